// Stands in for the maker's IDL AMI servant POA_AMI_OrderRoutingDestinationHandler: a reply handler servant is its own delegate.
package com.norrerex.idl.orderHandlingServices;

public abstract class POA_AMI_OrderRoutingDestinationHandler extends org.omg.PortableServer.Servant implements AMI_OrderRoutingDestinationHandlerOperations
{
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {AMI_OrderRoutingDestinationHandlerHelper.id()};
    }
}
