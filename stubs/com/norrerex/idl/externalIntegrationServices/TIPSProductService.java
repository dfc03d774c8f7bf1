// Stands in for the maker's IDL interface TIPSProductService.
package com.norrerex.idl.externalIntegrationServices;

public interface TIPSProductService extends TIPSProductServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
