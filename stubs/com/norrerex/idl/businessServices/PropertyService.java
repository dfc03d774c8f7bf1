// Stands in for the maker's IDL interface PropertyService.
package com.norrerex.idl.businessServices;

public interface PropertyService extends PropertyServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
