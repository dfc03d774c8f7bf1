// Stands in for the maker's IDL interface UserService.
package com.norrerex.idl.businessServices;

public interface UserService extends UserServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
