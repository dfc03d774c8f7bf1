// Stands in for the maker's home interface ProductQueryServiceHome.
package com.norrerex.interfaces.businessServices;

public interface ProductQueryServiceHome
{
    ProductQueryService create();

    ProductQueryService find();
}
