// Stands in for the maker's service interface ProductRoutingService: the routes of products and classes.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.exceptions.DataValidationException;

import java.util.HashSet;

public interface ProductRoutingService
{
    HashSet getRouteNamesByClass(int classKey) throws DataValidationException;

    HashSet getRouteNamesByProduct(int productKey) throws DataValidationException;

    void saveStrategyProduct(com.norrerex.idl.cmiSession.SessionStrategyStruct sessionStrategy);

    void requestProductBySessionForKey(String sessionName, int productKey);
}
