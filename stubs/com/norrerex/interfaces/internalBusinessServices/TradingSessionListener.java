// Stands in for the maker's interface TradingSessionListener: a receiver of the trading session callbacks of this process.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.idl.cmiSession.TradingSessionStateStruct;
import com.norrerex.idl.session.BusinessDayStruct;

public interface TradingSessionListener
{
    void acceptBusinessDayEvent(BusinessDayStruct businessDay);

    void acceptTradingSessionState(TradingSessionStateStruct sessionState);
}
