// Stands in for the maker's IDL tie POA_AlertService_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_AlertService_tie extends org.omg.PortableServer.Servant
{
    private final AlertServiceOperations impl;

    public POA_AlertService_tie(AlertServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public AlertServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {AlertServiceHelper.id()};
    }
}
