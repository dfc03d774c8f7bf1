// Stands in for the maker's service interface SecurityAdminService.
package com.norrerex.interfaces.infrastructureServices;

public interface SecurityAdminService extends com.norrerex.idl.infrastructureServices.securityService.securityAdmin.SecurityAdminServiceOperations
{
}
