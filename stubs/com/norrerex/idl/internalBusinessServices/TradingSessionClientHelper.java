// Stands in for the maker's IDL helper TradingSessionClientHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class TradingSessionClientHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/TradingSessionClient:1.0";
    }

    public static TradingSessionClient narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, TradingSessionClient.class);
    }
}
