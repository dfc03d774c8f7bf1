// Stands in for the maker's IDL helper MarketDataSummaryServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class MarketDataSummaryServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/MarketDataSummaryService:1.0";
    }

    public static MarketDataSummaryService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, MarketDataSummaryService.class);
    }
}
