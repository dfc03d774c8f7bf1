// Stands in for the maker's IDL helper AMI_MarketMakerQuoteServiceHandlerHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class AMI_MarketMakerQuoteServiceHandlerHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/AMI_MarketMakerQuoteServiceHandler:1.0";
    }

    public static AMI_MarketMakerQuoteServiceHandler narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, AMI_MarketMakerQuoteServiceHandler.class);
    }
}
