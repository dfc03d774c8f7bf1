// Stands in for the maker's IDL helper AlertServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Unlike IDL helpers, lacks read and write.
 */
public abstract class AlertServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/AlertService:1.0";
    }

    public static AlertService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, AlertService.class);
    }
}
