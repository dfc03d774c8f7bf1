// Stands in for the maker's IDL tie POA_GroupService_tie: a servant holding the operations object.
package com.norrerex.idl.internalBusinessServices;

public class POA_GroupService_tie extends org.omg.PortableServer.Servant
{
    private final GroupServiceOperations impl;

    public POA_GroupService_tie(GroupServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public GroupServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {GroupServiceHelper.id()};
    }
}
