// Stands in for the maker's IDL helper TradingPropertyServiceExtHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class TradingPropertyServiceExtHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/TradingPropertyServiceExt:1.0";
    }

    public static TradingPropertyServiceExt narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, TradingPropertyServiceExt.class);
    }
}
