// Stands in for the maker's IDL interface IntermarketControlService.
package com.norrerex.idl.externalIntegrationServices;

public interface IntermarketControlService extends IntermarketControlServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
