// Stands in for the maker's home interface UserActivityServiceHome.
package com.norrerex.interfaces.businessServices;

public interface UserActivityServiceHome
{
    UserActivityService find();
}
