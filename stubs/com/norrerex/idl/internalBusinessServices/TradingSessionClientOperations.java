// Stands in for the maker's IDL operations interface TradingSessionClientOperations: the callbacks of the trading session maintenance service.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.idl.cmiSession.TradingSessionStateStruct;
import com.norrerex.idl.session.BusinessDayStruct;

public interface TradingSessionClientOperations
{
    String getClientId() throws AuthorizationException;

    void acceptBusinessDayEvent(BusinessDayStruct businessDay);

    void acceptTradingSessionState(TradingSessionStateStruct sessionState);
}
