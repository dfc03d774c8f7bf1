// Stands in for the maker's IDL AMI reply handler interface AMI_TextMessagingServiceHandler.
package com.norrerex.idl.businessServices;

public interface AMI_TextMessagingServiceHandler extends AMI_TextMessagingServiceHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
