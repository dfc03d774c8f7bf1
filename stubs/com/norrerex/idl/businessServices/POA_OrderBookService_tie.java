// Stands in for the maker's IDL tie POA_OrderBookService_tie.
package com.norrerex.idl.businessServices;

/**
 * Unlike a generated tie, it forwards no calls to the delegate.
 */
public class POA_OrderBookService_tie extends org.omg.PortableServer.Servant
{
    private final OrderBookServiceOperations impl;

    public POA_OrderBookService_tie(OrderBookServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public OrderBookServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {OrderBookServiceHelper.id()};
    }
}
