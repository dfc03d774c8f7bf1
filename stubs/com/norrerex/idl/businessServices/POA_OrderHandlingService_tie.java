// Stands in for the maker's IDL tie POA_OrderHandlingService_tie.
package com.norrerex.idl.businessServices;

/**
 * Unlike a generated tie, it forwards no calls to the delegate.
 */
public class POA_OrderHandlingService_tie extends org.omg.PortableServer.Servant
{
    private final OrderHandlingServiceOperations impl;

    public POA_OrderHandlingService_tie(OrderHandlingServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public OrderHandlingServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {OrderHandlingServiceHelper.id()};
    }
}
