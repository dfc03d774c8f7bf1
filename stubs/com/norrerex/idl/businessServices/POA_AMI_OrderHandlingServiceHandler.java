// Stands in for the maker's IDL AMI servant base POA_AMI_OrderHandlingServiceHandler.
package com.norrerex.idl.businessServices;

public abstract class POA_AMI_OrderHandlingServiceHandler extends org.omg.PortableServer.Servant implements AMI_OrderHandlingServiceHandlerOperations
{
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {AMI_OrderHandlingServiceHandlerHelper.id()};
    }
}
