// Stands in for the maker's IDL helper UserDefinitionServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class UserDefinitionServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/UserDefinitionService:1.0";
    }

    public static UserDefinitionService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, UserDefinitionService.class);
    }
}
