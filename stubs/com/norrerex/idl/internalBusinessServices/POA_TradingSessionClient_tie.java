// Stands in for the maker's IDL tie POA_TradingSessionClient_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_TradingSessionClient_tie extends org.omg.PortableServer.Servant
{
    private final TradingSessionClientOperations impl;

    public POA_TradingSessionClient_tie(TradingSessionClientOperations delegate)
    {
        this.impl = delegate;
    }

    public TradingSessionClientOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {TradingSessionClientHelper.id()};
    }
}
