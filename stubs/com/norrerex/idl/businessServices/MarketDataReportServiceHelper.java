// Stands in for the maker's IDL helper MarketDataReportServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class MarketDataReportServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/MarketDataReportService:1.0";
    }

    public static MarketDataReportService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, MarketDataReportService.class);
    }
}
