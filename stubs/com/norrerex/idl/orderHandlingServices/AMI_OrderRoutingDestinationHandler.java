// Stands in for the maker's IDL AMI reply handler interface AMI_OrderRoutingDestinationHandler.
package com.norrerex.idl.orderHandlingServices;

public interface AMI_OrderRoutingDestinationHandler extends AMI_OrderRoutingDestinationHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
