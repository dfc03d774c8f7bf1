// Stands in for the maker's IDL helper OrderStatusSubscriptionServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class OrderStatusSubscriptionServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/OrderStatusSubscriptionService:1.0";
    }

    public static OrderStatusSubscriptionService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, OrderStatusSubscriptionService.class);
    }
}
