// Stands in for the maker's home interface NBBOAgentAdminServiceHome.
package com.norrerex.interfaces.businessServices;

public interface NBBOAgentAdminServiceHome
{
    NBBOAgentAdminService create();
    NBBOAgentAdminService find();
}
