// Stands in for the maker's IDL interface OrderRoutingDestination.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderRoutingParameterStruct;

public interface OrderRoutingDestination extends OrderRoutingDestinationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    /** AMI: runs acceptCrossProductLegOrder on the server and answers the reply handler. */
    void sendc_acceptCrossProductLegOrder(AMI_OrderRoutingDestinationHandler ami_handler, OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct originalCrossProductOrder, OrderHandlingStruct legOrder);
}
