// Stands in for the maker's IDL helper MarketDataHistoryServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Unlike IDL helpers, lacks read and write.
 */
public abstract class MarketDataHistoryServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/MarketDataHistoryService:1.0";
    }

    public static MarketDataHistoryService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, MarketDataHistoryService.class);
    }
}
