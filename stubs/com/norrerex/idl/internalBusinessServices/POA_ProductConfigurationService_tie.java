// Stands in for the maker's IDL tie POA_ProductConfigurationService_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_ProductConfigurationService_tie extends org.omg.PortableServer.Servant
{
    private final ProductConfigurationServiceOperations impl;

    public POA_ProductConfigurationService_tie(ProductConfigurationServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public ProductConfigurationServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {ProductConfigurationServiceHelper.id()};
    }
}
