// Stands in for the maker's home interface UserServiceHome.
package com.norrerex.interfaces.businessServices;

public interface UserServiceHome
{
    UserService create();

    UserService find();
}
