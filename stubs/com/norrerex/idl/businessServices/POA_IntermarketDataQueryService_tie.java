// Stands in for the maker's IDL tie POA_IntermarketDataQueryService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_IntermarketDataQueryService_tie extends org.omg.PortableServer.Servant
{
    private final IntermarketDataQueryServiceOperations impl;

    public POA_IntermarketDataQueryService_tie(IntermarketDataQueryServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public IntermarketDataQueryServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {IntermarketDataQueryServiceHelper.id()};
    }
}
