// Stands in for the maker's IDL interface AlertService.
package com.norrerex.idl.internalBusinessServices;

public interface AlertService extends AlertServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
