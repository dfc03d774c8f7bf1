// Stands in for the maker's home interface PropertyServiceHome.
package com.norrerex.interfaces.businessServices;

public interface PropertyServiceHome
{
    PropertyService create();

    PropertyService find();
}
