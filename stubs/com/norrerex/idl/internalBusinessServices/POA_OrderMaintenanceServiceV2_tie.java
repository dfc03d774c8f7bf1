// Stands in for the maker's IDL tie POA_OrderMaintenanceServiceV2_tie.
package com.norrerex.idl.internalBusinessServices;

/**
 * Unlike a generated tie, it forwards no calls to the delegate.
 */
public class POA_OrderMaintenanceServiceV2_tie extends org.omg.PortableServer.Servant
{
    private final OrderMaintenanceServiceV2Operations impl;

    public POA_OrderMaintenanceServiceV2_tie(OrderMaintenanceServiceV2Operations delegate)
    {
        this.impl = delegate;
    }

    public OrderMaintenanceServiceV2Operations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {OrderMaintenanceServiceV2Helper.id()};
    }
}
