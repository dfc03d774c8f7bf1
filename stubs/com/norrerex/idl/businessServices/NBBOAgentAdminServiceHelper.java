// Stands in for the maker's IDL helper NBBOAgentAdminServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class NBBOAgentAdminServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/NBBOAgentAdminService:1.0";
    }

    public static NBBOAgentAdminService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, NBBOAgentAdminService.class);
    }
}
