// Stands in for the maker's IDL helper SecurityAdminServiceHelper.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Unlike IDL helpers, lacks read and write.
 */
public abstract class SecurityAdminServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/infrastructureServices/securityService/securityAdmin/SecurityAdminService:1.0";
    }

    public static SecurityAdminService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, SecurityAdminService.class);
    }
}
