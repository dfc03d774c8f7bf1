// Stands in for the maker's IDL tie POA_UserService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_UserService_tie extends org.omg.PortableServer.Servant
{
    private final UserServiceOperations impl;

    public POA_UserService_tie(UserServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public UserServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {UserServiceHelper.id()};
    }
}
