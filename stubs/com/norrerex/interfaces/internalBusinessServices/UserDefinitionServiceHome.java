// Stands in for the maker's home interface UserDefinitionServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface UserDefinitionServiceHome
{
    UserDefinitionService create();

    UserDefinitionService find();
}
