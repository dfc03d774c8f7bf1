// Stands in for the maker's IDL operations interface OrderRoutingServiceV2Operations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiMarketData.BookDepthStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;

public interface OrderRoutingServiceV2Operations extends OrderRoutingServiceOperations
{
    void acceptCancelWithReason(String userId, CancelRequestStruct cancelRequest, OrderStruct orig, short reason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    OrderIdStruct acceptCancelReplaceWithReason(CancelRequestStruct cancelRequest, OrderStruct anOrder, OrderStruct orig, short reason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    OrderIdStruct acceptOrderWithReason(OrderStruct anOrder, short reason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptOrderAndBookDepthWithReason(OrderStruct orderStruct, BookDepthStruct bookDepthStruct, short reasonCode) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptCancelReplaceAndBookDepthWithReason(CancelRequestStruct cancelRequestStruct, OrderStruct anOrder, OrderStruct orig, BookDepthStruct bookDepthStruct, short reasonCode) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;
}
