// Stands in for the maker's IDL helper IntermarketDataServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class IntermarketDataServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/IntermarketDataService:1.0";
    }

    public static IntermarketDataService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, IntermarketDataService.class);
    }
}
