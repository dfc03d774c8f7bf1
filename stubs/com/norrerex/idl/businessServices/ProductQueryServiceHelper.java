// Stands in for the maker's IDL helper ProductQueryServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Lacks a generated helper's read, write, insert and extract.
 */
public abstract class ProductQueryServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/ProductQueryService:1.0";
    }

    public static ProductQueryService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, ProductQueryService.class);
    }
}
