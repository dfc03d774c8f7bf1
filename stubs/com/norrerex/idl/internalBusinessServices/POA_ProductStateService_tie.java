// Stands in for the maker's IDL tie POA_ProductStateService_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_ProductStateService_tie extends org.omg.PortableServer.Servant
{
    private final ProductStateServiceOperations impl;

    public POA_ProductStateService_tie(ProductStateServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public ProductStateServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {ProductStateServiceHelper.id()};
    }
}
