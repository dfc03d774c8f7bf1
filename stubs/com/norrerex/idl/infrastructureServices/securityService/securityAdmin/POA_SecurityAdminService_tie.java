// Stands in for the maker's IDL tie POA_SecurityAdminService_tie: a servant holding the operations object.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

/**
 * Unlike a generated tie, this stub dispatches no requests, so calls never reach the held
 * delegate.
 */
public class POA_SecurityAdminService_tie extends org.omg.PortableServer.Servant
{
    private final SecurityAdminServiceOperations impl;

    public POA_SecurityAdminService_tie(SecurityAdminServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public SecurityAdminServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {SecurityAdminServiceHelper.id()};
    }
}
