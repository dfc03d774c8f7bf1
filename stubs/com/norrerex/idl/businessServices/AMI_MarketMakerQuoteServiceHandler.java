// Stands in for the maker's IDL interface AMI_MarketMakerQuoteServiceHandler.
package com.norrerex.idl.businessServices;

public interface AMI_MarketMakerQuoteServiceHandler extends AMI_MarketMakerQuoteServiceHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
