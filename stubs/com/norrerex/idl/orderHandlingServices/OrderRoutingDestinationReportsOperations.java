// Stands in for the maker's IDL operations interface OrderRoutingDestinationReportsOperations.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.order.OrderRoutingParameterStruct;

public interface OrderRoutingDestinationReportsOperations
{
    void acceptLinkageOrderCancelReport(int[] productKeys, short statusChange, OrderStruct orderStruct, CancelReportStruct[] cancelReports) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptLinkageOrderFillReport(int[] productKeys, short statusChange, OrderStruct orderStruct, FilledReportStruct[] fillReports) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptAutoLinkFillReport(OrderRoutingParameterStruct orderRoutingStruct, int[] productKeys, OrderIdStruct underlyingOrderId, FilledReportStruct[] filledReports, OrderStruct linkageOrder, String executingBroker) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, NotAcceptedException;
}
