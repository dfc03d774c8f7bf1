// Stands in for the maker's home interface ClientProductConfigurationServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface ClientProductConfigurationServiceHome
{
    ClientProductConfigurationService create(String name);

    ClientProductConfigurationService find();
}
