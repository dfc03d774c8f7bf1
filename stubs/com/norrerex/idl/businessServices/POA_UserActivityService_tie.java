// Stands in for the maker's IDL tie POA_UserActivityService_tie.
package com.norrerex.idl.businessServices;

/**
 * Unlike a generated tie, it forwards no calls to the delegate.
 */
public class POA_UserActivityService_tie extends org.omg.PortableServer.Servant
{
    private final UserActivityServiceOperations impl;

    public POA_UserActivityService_tie(UserActivityServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public UserActivityServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {UserActivityServiceHelper.id()};
    }
}
