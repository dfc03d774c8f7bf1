// Stands in for the maker's IDL helper QuoteHistoryServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class QuoteHistoryServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/QuoteHistoryService:1.0";
    }

    public static QuoteHistoryService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, QuoteHistoryService.class);
    }
}
