// Stands in for the maker's home interface ProductConfigurationServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface ProductConfigurationServiceHome
{
    ProductConfigurationService create(String name);

    ProductConfigurationService find();
}
