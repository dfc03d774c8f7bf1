// Stands in for the maker's IDL tie POA_IntermarketDataService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_IntermarketDataService_tie extends org.omg.PortableServer.Servant
{
    private final IntermarketDataServiceOperations impl;

    public POA_IntermarketDataService_tie(IntermarketDataServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public IntermarketDataServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {IntermarketDataServiceHelper.id()};
    }
}
