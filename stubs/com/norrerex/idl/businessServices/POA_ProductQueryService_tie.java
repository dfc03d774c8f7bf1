// Stands in for the maker's IDL tie POA_ProductQueryService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_ProductQueryService_tie extends org.omg.PortableServer.Servant
{
    private final ProductQueryServiceOperations impl;

    public POA_ProductQueryService_tie(ProductQueryServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public ProductQueryServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {ProductQueryServiceHelper.id()};
    }
}
