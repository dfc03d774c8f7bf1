// Stands in for the maker's IDL tie POA_OrderMaintenanceService_tie.
package com.norrerex.idl.internalBusinessServices;

/**
 * Unlike a generated tie, it forwards no calls to the delegate.
 */
public class POA_OrderMaintenanceService_tie extends org.omg.PortableServer.Servant
{
    private final OrderMaintenanceServiceOperations impl;

    public POA_OrderMaintenanceService_tie(OrderMaintenanceServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public OrderMaintenanceServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {OrderMaintenanceServiceHelper.id()};
    }
}
