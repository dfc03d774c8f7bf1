// Stands in for the maker's IDL interface SecurityAdminService.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

public interface SecurityAdminService extends SecurityAdminServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
