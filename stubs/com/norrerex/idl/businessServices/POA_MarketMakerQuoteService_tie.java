// Stands in for the maker's IDL tie POA_MarketMakerQuoteService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_MarketMakerQuoteService_tie extends org.omg.PortableServer.Servant
{
    private final MarketMakerQuoteServiceOperations impl;

    public POA_MarketMakerQuoteService_tie(MarketMakerQuoteServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public MarketMakerQuoteServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {MarketMakerQuoteServiceHelper.id()};
    }
}
