// Stands in for the maker's IDL AMI servant base POA_AMI_TextMessagingServiceHandler: the servant is its own delegate.
package com.norrerex.idl.businessServices;

public abstract class POA_AMI_TextMessagingServiceHandler extends org.omg.PortableServer.Servant implements AMI_TextMessagingServiceHandlerOperations
{
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {AMI_TextMessagingServiceHandlerHelper.id()};
    }
}
