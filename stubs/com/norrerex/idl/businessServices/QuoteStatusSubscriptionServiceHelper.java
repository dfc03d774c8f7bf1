// Stands in for the maker's IDL helper QuoteStatusSubscriptionServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Only id and narrow exist here; standard IDL helpers also define insert, extract, type, read and
 * write.
 */
public abstract class QuoteStatusSubscriptionServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/QuoteStatusSubscriptionService:1.0";
    }

    public static QuoteStatusSubscriptionService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, QuoteStatusSubscriptionService.class);
    }
}
