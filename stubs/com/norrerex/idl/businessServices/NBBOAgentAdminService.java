// Stands in for the maker's IDL interface NBBOAgentAdminService.
package com.norrerex.idl.businessServices;

public interface NBBOAgentAdminService extends NBBOAgentAdminServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
