// Stands in for the maker's IDL AMI reply handler interface AMI_OrderHandlingServiceHandler.
package com.norrerex.idl.businessServices;

public interface AMI_OrderHandlingServiceHandler extends AMI_OrderHandlingServiceHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
