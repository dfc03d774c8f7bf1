// Stands in for the maker's IDL tie POA_UserMaintenanceService_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_UserMaintenanceService_tie extends org.omg.PortableServer.Servant
{
    private final UserMaintenanceServiceOperations impl;

    public POA_UserMaintenanceService_tie(UserMaintenanceServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public UserMaintenanceServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {UserMaintenanceServiceHelper.id()};
    }
}
