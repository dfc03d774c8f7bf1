// Stands in for the maker's IDL helper NBBOAgentServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class NBBOAgentServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/NBBOAgentService:1.0";
    }

    public static NBBOAgentService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, NBBOAgentService.class);
    }
}
