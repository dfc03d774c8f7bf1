// Stands in for the maker's IDL tie POA_TradingPropertyServiceExt_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_TradingPropertyServiceExt_tie extends org.omg.PortableServer.Servant
{
    private final TradingPropertyServiceExtOperations impl;

    public POA_TradingPropertyServiceExt_tie(TradingPropertyServiceExtOperations delegate)
    {
        this.impl = delegate;
    }

    public TradingPropertyServiceExtOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {TradingPropertyServiceExtHelper.id()};
    }
}
