// Stands in for the maker's event consumer interface TradingSessionConsumer: the events of the trading session channel.
package com.norrerex.interfaces.events;

import com.norrerex.idl.cmiSession.ClassStateStruct;
import com.norrerex.idl.cmiSession.ProductStateStruct;
import com.norrerex.idl.cmiSession.SessionClassStruct;
import com.norrerex.idl.cmiSession.SessionProductStruct;
import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.cmiSession.TradingSessionStateStruct;
import com.norrerex.idl.session.BusinessDayStruct;
import com.norrerex.idl.session.TradingSessionElementStruct;
import com.norrerex.idl.session.TradingSessionElementStructV2;

public interface TradingSessionConsumer
{
    void updateProduct(SessionProductStruct product);

    void updateProductClass(SessionClassStruct productClass);

    void updateProductStrategy(SessionStrategyStruct strategy);

    void acceptBusinessDayEvent(BusinessDayStruct businessDay);

    void acceptTradingSessionState(TradingSessionStateStruct state);

    void setProductStates(int classKey, String sessionName, ProductStateStruct[] productStates);

    void setClassState(ClassStateStruct classState);

    void acceptTradingSessionElementUpdate(TradingSessionElementStruct sessionElement);

    void acceptTradingSessionElementUpdateV2(TradingSessionElementStructV2 sessionElement);
}
