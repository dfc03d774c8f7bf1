// Stands in for the maker's home interface ProductStateServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface ProductStateServiceHome
{
    ProductStateService create();

    ProductStateService find();
}
