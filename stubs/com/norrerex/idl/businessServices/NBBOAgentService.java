// Stands in for the maker's IDL interface NBBOAgentService.
package com.norrerex.idl.businessServices;

public interface NBBOAgentService extends NBBOAgentServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
