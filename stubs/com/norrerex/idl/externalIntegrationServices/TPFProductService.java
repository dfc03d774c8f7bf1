// Stands in for the maker's IDL interface TPFProductService.
package com.norrerex.idl.externalIntegrationServices;

public interface TPFProductService extends TPFProductServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
