// Stands in for the maker's IDL helper IntermarketDataQueryServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class IntermarketDataQueryServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/IntermarketDataQueryService:1.0";
    }

    public static IntermarketDataQueryService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, IntermarketDataQueryService.class);
    }
}
