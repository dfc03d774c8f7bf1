// Stands in for the maker's IDL interface ProductQueryService.
package com.norrerex.idl.businessServices;

public interface ProductQueryService extends ProductQueryServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
