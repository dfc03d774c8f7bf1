// Stands in for the maker's IDL operations interface IntermarketDataQueryServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.idl.cmiIntermarketMessages.CurrentIntermarketStruct;

public interface IntermarketDataQueryServiceOperations
{
    CurrentIntermarketStruct getIntermarketForProduct(int productKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    CurrentIntermarketStruct[] getIntermarketForClass(int classKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
