// Stands in for the maker's IDL skeleton POA_AMI_MarketMakerQuoteServiceHandler: an AMI reply handler servant, its own delegate.
package com.norrerex.idl.businessServices;

public abstract class POA_AMI_MarketMakerQuoteServiceHandler extends org.omg.PortableServer.Servant implements AMI_MarketMakerQuoteServiceHandlerOperations
{
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {AMI_MarketMakerQuoteServiceHandlerHelper.id()};
    }
}
