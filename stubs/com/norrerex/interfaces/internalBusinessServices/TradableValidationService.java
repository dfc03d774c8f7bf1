// Stands in for the maker's service interface TradableValidationService.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.interfaces.productData.ProductClassData;

public interface TradableValidationService
{
    /** @return how orders for the product are routed: 0 normal, 1 cross product, 2 spread */
    short getProductRoutingInfo(int productKey) throws SystemException;

    ProductClassData getProductClassInfo(int productKey) throws SystemException, NotFoundException;

    /** Told that an AMI call of the caller got no answer in time. */
    void validateAMITimeout(String caller);
}
