// Stands in for the maker's IDL helper MarketDataQueryServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class MarketDataQueryServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/MarketDataQueryService:1.0";
    }

    public static MarketDataQueryService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, MarketDataQueryService.class);
    }
}
