// Stands in for the maker's IDL interface ProductDefinitionInterface (the product definition callback).
package com.norrerex.idl.internalBusinessServices;

public interface ProductDefinitionInterface extends ProductDefinitionInterfaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
