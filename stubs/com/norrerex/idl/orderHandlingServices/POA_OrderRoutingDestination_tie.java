// Stands in for the maker's IDL tie POA_OrderRoutingDestination_tie: a servant holding the operations object.
package com.norrerex.idl.orderHandlingServices;

public class POA_OrderRoutingDestination_tie extends org.omg.PortableServer.Servant
{
    private final OrderRoutingDestinationOperations impl;

    public POA_OrderRoutingDestination_tie(OrderRoutingDestinationOperations delegate)
    {
        this.impl = delegate;
    }

    public OrderRoutingDestinationOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {OrderRoutingDestinationHelper.id()};
    }
}
