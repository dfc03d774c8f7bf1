// Stands in for the maker's IDL interface QuoteHistoryService.
package com.norrerex.idl.internalBusinessServices;

public interface QuoteHistoryService extends QuoteHistoryServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
