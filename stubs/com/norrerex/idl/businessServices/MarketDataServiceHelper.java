// Stands in for the maker's IDL helper MarketDataServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class MarketDataServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/MarketDataService:1.0";
    }

    public static MarketDataService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, MarketDataService.class);
    }
}
