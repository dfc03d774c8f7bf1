// Stands in for the maker's IDL helper TIPSProductServiceHelper.
package com.norrerex.idl.externalIntegrationServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Only id and narrow here; helpers generated by the IDL-to-Java mapping also have type, insert,
 * extract, read and write.
 */
public abstract class TIPSProductServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/externalIntegrationServices/TIPSProductService:1.0";
    }

    public static TIPSProductService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, TIPSProductService.class);
    }
}
