// Stands in for the maker's service interface TradingPropertyServiceExtLocal: the service with its event publishers.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.exceptions.SystemException;

public interface TradingPropertyServiceExtLocal extends TradingPropertyServiceExt
{
    TradingPropertyPublisher getTradingPropertyPublisher() throws SystemException;

    TradingPropertyPublisherExt getTradingPropertyPublisherExt() throws SystemException;
}
