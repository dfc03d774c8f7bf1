// Stands in for the maker's IDL interface GroupService.
package com.norrerex.idl.internalBusinessServices;

public interface GroupService extends GroupServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
