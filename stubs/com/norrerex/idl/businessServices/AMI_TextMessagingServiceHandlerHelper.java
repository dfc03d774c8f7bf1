// Stands in for the maker's IDL helper AMI_TextMessagingServiceHandlerHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class AMI_TextMessagingServiceHandlerHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/AMI_TextMessagingServiceHandler:1.0";
    }

    public static AMI_TextMessagingServiceHandler narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, AMI_TextMessagingServiceHandler.class);
    }
}
