// Stands in for the maker's IDL tie POA_TextMessagingService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_TextMessagingService_tie extends org.omg.PortableServer.Servant
{
    private final TextMessagingServiceOperations impl;

    public POA_TextMessagingService_tie(TextMessagingServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public TextMessagingServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {TextMessagingServiceHelper.id()};
    }
}
