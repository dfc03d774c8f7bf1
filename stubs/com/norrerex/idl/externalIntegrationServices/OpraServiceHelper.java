// Stands in for the maker's IDL helper OpraServiceHelper.
package com.norrerex.idl.externalIntegrationServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Only id and narrow here; helpers generated by the IDL-to-Java mapping also have type, insert,
 * extract, read and write.
 */
public abstract class OpraServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/externalIntegrationServices/OpraService:1.0";
    }

    public static OpraService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, OpraService.class);
    }
}
