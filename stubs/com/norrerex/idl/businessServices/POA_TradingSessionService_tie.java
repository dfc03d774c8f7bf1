// Stands in for the maker's IDL tie POA_TradingSessionService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_TradingSessionService_tie extends org.omg.PortableServer.Servant
{
    private final TradingSessionServiceOperations impl;

    public POA_TradingSessionService_tie(TradingSessionServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public TradingSessionServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {TradingSessionServiceHelper.id()};
    }
}
