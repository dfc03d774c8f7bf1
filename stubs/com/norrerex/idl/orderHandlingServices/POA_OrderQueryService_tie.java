// Stands in for the maker's IDL tie POA_OrderQueryService_tie.
package com.norrerex.idl.orderHandlingServices;

/**
 * Standard tie classes also have a delegate setter and _default_POA.
 */
public class POA_OrderQueryService_tie extends org.omg.PortableServer.Servant
{
    private final OrderQueryServiceOperations impl;

    public POA_OrderQueryService_tie(OrderQueryServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public OrderQueryServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {OrderQueryServiceHelper.id()};
    }
}
