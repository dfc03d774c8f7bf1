// Stands in for the maker's home interface ProductDataCacheHome.
package com.norrerex.interfaces.productData;

public interface ProductDataCacheHome
{
    ProductDataCache find();
}
