// Stands in for the maker's IDL interface ProductStateService.
package com.norrerex.idl.internalBusinessServices;

public interface ProductStateService extends ProductStateServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
