// Stands in for the maker's IDL tie POA_MarketDataReportService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_MarketDataReportService_tie extends org.omg.PortableServer.Servant
{
    private final MarketDataReportServiceOperations impl;

    public POA_MarketDataReportService_tie(MarketDataReportServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public MarketDataReportServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {MarketDataReportServiceHelper.id()};
    }
}
