// Stands in for the maker's home interface GroupServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface GroupServiceHome
{
    GroupService create();

    GroupService find();
}
