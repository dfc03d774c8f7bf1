// Stands in for the maker's IDL helper AMI_OrderHandlingServiceHandlerHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class AMI_OrderHandlingServiceHandlerHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/AMI_OrderHandlingServiceHandler:1.0";
    }

    public static AMI_OrderHandlingServiceHandler narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, AMI_OrderHandlingServiceHandler.class);
    }
}
