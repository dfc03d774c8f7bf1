// Stands in for the maker's service interface TradingSessionServiceLocal: the trading session service with listeners of this process.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.interfaces.businessServices.TradingSessionEventType;
import com.norrerex.interfaces.businessServices.TradingSessionService;

public interface TradingSessionServiceLocal extends TradingSessionService
{
    void addListener(TradingSessionEventType type, int priority, TradingSessionListener listener);

    void removeListener(TradingSessionEventType type, TradingSessionListener listener);

    void removeListener(TradingSessionListener listener);
}
