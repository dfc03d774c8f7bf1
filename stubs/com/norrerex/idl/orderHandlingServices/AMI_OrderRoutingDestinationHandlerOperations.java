// Stands in for the maker's IDL AMI reply handler operations AMI_OrderRoutingDestinationHandlerOperations.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.idl.cmiOrder.FilledReportStruct;

public interface AMI_OrderRoutingDestinationHandlerOperations
{
    void acceptCrossProductLegOrder(FilledReportStruct[] ami_return_val);

    void acceptCrossProductLegOrder_excep(AMI_OrderRoutingDestinationExceptionHolder excep_holder);
}
