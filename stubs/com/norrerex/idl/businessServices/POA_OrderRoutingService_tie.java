// Stands in for the maker's IDL tie POA_OrderRoutingService_tie.
package com.norrerex.idl.businessServices;

/**
 * Unlike a generated tie, it forwards no calls to the delegate.
 */
public class POA_OrderRoutingService_tie extends org.omg.PortableServer.Servant
{
    private final OrderRoutingServiceOperations impl;

    public POA_OrderRoutingService_tie(OrderRoutingServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public OrderRoutingServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {OrderRoutingServiceHelper.id()};
    }
}
