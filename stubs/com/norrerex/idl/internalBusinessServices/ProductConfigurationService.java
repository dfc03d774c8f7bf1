// Stands in for the maker's IDL interface ProductConfigurationService.
package com.norrerex.idl.internalBusinessServices;

public interface ProductConfigurationService extends ProductConfigurationServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
