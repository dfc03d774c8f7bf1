// Stands in for the maker's IDL helper ProductStateServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class ProductStateServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/ProductStateService:1.0";
    }

    public static ProductStateService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, ProductStateService.class);
    }
}
