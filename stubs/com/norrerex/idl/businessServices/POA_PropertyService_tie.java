// Stands in for the maker's IDL tie POA_PropertyService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_PropertyService_tie extends org.omg.PortableServer.Servant
{
    private final PropertyServiceOperations impl;

    public POA_PropertyService_tie(PropertyServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public PropertyServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {PropertyServiceHelper.id()};
    }
}
