// Stands in for the maker's IDL helper ProductConfigurationServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class ProductConfigurationServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/ProductConfigurationService:1.0";
    }

    public static ProductConfigurationService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, ProductConfigurationService.class);
    }
}
