// Stands in for the maker's home interface SecurityAdminServiceHome.
package com.norrerex.interfaces.infrastructureServices;

public interface SecurityAdminServiceHome
{
    SecurityAdminService create();

    SecurityAdminService find();
}
