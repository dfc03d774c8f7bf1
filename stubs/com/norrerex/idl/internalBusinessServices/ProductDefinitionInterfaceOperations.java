// Stands in for the maker's IDL operations interface ProductDefinitionInterfaceOperations (the product definition callback).
package com.norrerex.idl.internalBusinessServices;

public interface ProductDefinitionInterfaceOperations
{
}
