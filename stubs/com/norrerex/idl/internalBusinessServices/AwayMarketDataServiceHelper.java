// Stands in for the maker's IDL helper AwayMarketDataServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Unlike IDL helpers, lacks read and write.
 */
public abstract class AwayMarketDataServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/AwayMarketDataService:1.0";
    }

    public static AwayMarketDataService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, AwayMarketDataService.class);
    }
}
