// Stands in for the maker's IDL helper TextMessagingServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Only id and narrow exist here; standard IDL helpers also define insert, extract, type, read and
 * write.
 */
public abstract class TextMessagingServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/TextMessagingService:1.0";
    }

    public static TextMessagingService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, TextMessagingService.class);
    }
}
