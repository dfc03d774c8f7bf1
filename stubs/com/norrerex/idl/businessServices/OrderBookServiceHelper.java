// Stands in for the maker's IDL helper OrderBookServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class OrderBookServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/OrderBookService:1.0";
    }

    public static OrderBookService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, OrderBookService.class);
    }
}
