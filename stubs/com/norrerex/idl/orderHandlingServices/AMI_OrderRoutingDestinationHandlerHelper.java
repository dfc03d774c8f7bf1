// Stands in for the maker's IDL helper AMI_OrderRoutingDestinationHandlerHelper.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class AMI_OrderRoutingDestinationHandlerHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/orderHandlingServices/AMI_OrderRoutingDestinationHandler:1.0";
    }

    public static AMI_OrderRoutingDestinationHandler narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, AMI_OrderRoutingDestinationHandler.class);
    }
}
