// Stands in for the maker's IDL tie POA_FirmMaintenanceService_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_FirmMaintenanceService_tie extends org.omg.PortableServer.Servant
{
    private final FirmMaintenanceServiceOperations impl;

    public POA_FirmMaintenanceService_tie(FirmMaintenanceServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public FirmMaintenanceServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {FirmMaintenanceServiceHelper.id()};
    }
}
