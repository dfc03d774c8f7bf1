// Stands in for the maker's IDL helper OrderRoutingDestinationHelper.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class OrderRoutingDestinationHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/orderHandlingServices/OrderRoutingDestination:1.0";
    }

    public static OrderRoutingDestination narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, OrderRoutingDestination.class);
    }
}
