// Stands in for the maker's IDL interface UserDefinitionService.
package com.norrerex.idl.internalBusinessServices;

public interface UserDefinitionService extends UserDefinitionServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
