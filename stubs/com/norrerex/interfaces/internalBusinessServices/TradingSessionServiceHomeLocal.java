// Stands in for the maker's home interface TradingSessionServiceHomeLocal.
package com.norrerex.interfaces.internalBusinessServices;

public interface TradingSessionServiceHomeLocal extends com.norrerex.interfaces.businessServices.TradingSessionServiceHome
{
    TradingSessionServiceLocal createLocal();

    TradingSessionServiceLocal findLocal();
}
