// Stands in for the maker's IDL interface OpraSummaryService.
package com.norrerex.idl.externalIntegrationServices;

public interface OpraSummaryService extends OpraSummaryServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
