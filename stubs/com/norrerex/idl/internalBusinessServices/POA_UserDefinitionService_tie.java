// Stands in for the maker's IDL tie POA_UserDefinitionService_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_UserDefinitionService_tie extends org.omg.PortableServer.Servant
{
    private final UserDefinitionServiceOperations impl;

    public POA_UserDefinitionService_tie(UserDefinitionServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public UserDefinitionServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {UserDefinitionServiceHelper.id()};
    }
}
