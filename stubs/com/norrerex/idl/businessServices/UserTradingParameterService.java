// Stands in for the maker's IDL interface UserTradingParameterService.
package com.norrerex.idl.businessServices;

public interface UserTradingParameterService extends UserTradingParameterServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
