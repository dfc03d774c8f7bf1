// Stands in for the maker's IDL operations interface OrderBookServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.OrderStruct;

public interface OrderBookServiceOperations
{
    OrderStruct[] getOrdersForProduct(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
