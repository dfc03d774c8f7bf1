// Stands in for the maker's class AllocationStrategyHelper: conversions between the allocation strategy structs.
package com.norrerex.domain.util;

import com.norrerex.idl.tradingProperty.AllocationStrategyStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategyStructV2;

public class AllocationStrategyHelper
{
    /** The strategy of the list's default entry; null when the list has none. */
    public static AllocationStrategyStruct toDefaultStruct(AllocationStrategyStructV2[] strategies)
    {
        if (strategies != null)
        {
            for (AllocationStrategyStructV2 strategy : strategies)
            {
                if (strategy.isDefault)
                {
                    return strategy.allocationStrategy;
                }
            }
        }
        return null;
    }
}
