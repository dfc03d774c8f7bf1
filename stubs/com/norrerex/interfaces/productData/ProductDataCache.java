// Stands in for the maker's interface ProductDataCache: the product classes known to this process.
package com.norrerex.interfaces.productData;

import com.norrerex.exceptions.NotFoundException;

public interface ProductDataCache
{
    ProductClassData getProductClassData(int classKey) throws NotFoundException;
}
