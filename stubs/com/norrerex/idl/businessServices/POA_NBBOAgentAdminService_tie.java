// Stands in for the maker's IDL tie POA_NBBOAgentAdminService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_NBBOAgentAdminService_tie extends org.omg.PortableServer.Servant
{
    private final NBBOAgentAdminServiceOperations impl;

    public POA_NBBOAgentAdminService_tie(NBBOAgentAdminServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public NBBOAgentAdminServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {NBBOAgentAdminServiceHelper.id()};
    }
}
