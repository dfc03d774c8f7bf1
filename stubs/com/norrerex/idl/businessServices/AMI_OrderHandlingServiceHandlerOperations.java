// Stands in for the maker's IDL AMI reply handler operations AMI_OrderHandlingServiceHandlerOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.idl.cmiOrder.OrderIdStruct;

public interface AMI_OrderHandlingServiceHandlerOperations
{
    void acceptOrder(OrderIdStruct ami_return_val);

    void acceptOrder_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder);

    void acceptCancel();

    void acceptCancel_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder);

    void acceptCancelV2(boolean ami_return_val);

    void acceptCancelV2_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder);

    void acceptCancelReplace(OrderIdStruct ami_return_val);

    void acceptCancelReplace_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder);

    void acceptDirectRoute();

    void acceptDirectRoute_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder);
}
