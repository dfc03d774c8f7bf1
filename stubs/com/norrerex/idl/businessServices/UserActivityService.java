// Stands in for the maker's IDL interface UserActivityService.
package com.norrerex.idl.businessServices;

public interface UserActivityService extends UserActivityServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
