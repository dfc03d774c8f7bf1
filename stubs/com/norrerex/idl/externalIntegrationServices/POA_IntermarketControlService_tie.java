// Stands in for the maker's IDL tie POA_IntermarketControlService_tie: a servant holding the operations object.
package com.norrerex.idl.externalIntegrationServices;

/**
 * Unlike a generated tie, this stub dispatches no requests, so calls never reach the held
 * delegate.
 */
public class POA_IntermarketControlService_tie extends org.omg.PortableServer.Servant
{
    private final IntermarketControlServiceOperations impl;

    public POA_IntermarketControlService_tie(IntermarketControlServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public IntermarketControlServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {IntermarketControlServiceHelper.id()};
    }
}
