// Stands in for the maker's IDL tie POA_MarketDataService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_MarketDataService_tie extends org.omg.PortableServer.Servant
{
    private final MarketDataServiceOperations impl;

    public POA_MarketDataService_tie(MarketDataServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public MarketDataServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {MarketDataServiceHelper.id()};
    }
}
