// Stands in for the maker's IDL tie POA_ProductMaintenanceService_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_ProductMaintenanceService_tie extends org.omg.PortableServer.Servant
{
    private final ProductMaintenanceServiceOperations impl;

    public POA_ProductMaintenanceService_tie(ProductMaintenanceServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public ProductMaintenanceServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {ProductMaintenanceServiceHelper.id()};
    }
}
