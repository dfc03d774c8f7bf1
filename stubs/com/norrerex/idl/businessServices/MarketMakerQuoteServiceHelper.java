// Stands in for the maker's IDL helper MarketMakerQuoteServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class MarketMakerQuoteServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/MarketMakerQuoteService:1.0";
    }

    public static MarketMakerQuoteService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, MarketMakerQuoteService.class);
    }
}
