// Stands in for the maker's IDL tie POA_NBBOAgentService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_NBBOAgentService_tie extends org.omg.PortableServer.Servant
{
    private final NBBOAgentServiceOperations impl;

    public POA_NBBOAgentService_tie(NBBOAgentServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public NBBOAgentServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {NBBOAgentServiceHelper.id()};
    }
}
