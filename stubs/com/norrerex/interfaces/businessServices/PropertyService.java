// Stands in for the maker's service interface PropertyService.
package com.norrerex.interfaces.businessServices;

import com.norrerex.exceptions.SystemException;

public interface PropertyService extends com.norrerex.idl.businessServices.PropertyServiceOperations
{
    void startPropertyLoadingThread() throws SystemException;

    void buildPropertyGroupCache() throws SystemException;
}
