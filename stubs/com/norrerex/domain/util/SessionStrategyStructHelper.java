// Stands in for the maker's class SessionStrategyStructHelper: converts session strategy structs.
package com.norrerex.domain.util;

import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.cmiStrategy.StrategyLegStruct;
import com.norrerex.idl.cmiStrategy.StrategyStruct;

public class SessionStrategyStructHelper
{
    /** The strategy of a session strategy: its product (the session strategy of this stand-in carries no legs). */
    public static StrategyStruct toStrategyStruct(SessionStrategyStruct sessionStrategy)
    {
        StrategyStruct strategy = new StrategyStruct();
        strategy.product = sessionStrategy.sessionProductStruct.productStruct;
        strategy.strategyLegs = new StrategyLegStruct[0];
        return strategy;
    }
}
