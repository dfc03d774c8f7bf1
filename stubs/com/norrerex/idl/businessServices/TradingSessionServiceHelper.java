// Stands in for the maker's IDL helper TradingSessionServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Only id and narrow are given here; OMG-mapped IDL helpers also have insert, extract, type, read
 * and write.
 */
public abstract class TradingSessionServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/TradingSessionService:1.0";
    }

    public static TradingSessionService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, TradingSessionService.class);
    }
}
