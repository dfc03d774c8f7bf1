// Stands in for the maker's IDL interface OpraService.
package com.norrerex.idl.externalIntegrationServices;

public interface OpraService extends OpraServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
