// Stands in for the maker's IDL helper HeartBeatCallbackServiceHelper.
package com.norrerex.idl.callbackServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Lacks a generated helper's read, write, insert and extract.
 */
public abstract class HeartBeatCallbackServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/callbackServices/HeartBeatCallbackService:1.0";
    }

    public static HeartBeatCallbackService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, HeartBeatCallbackService.class);
    }
}
