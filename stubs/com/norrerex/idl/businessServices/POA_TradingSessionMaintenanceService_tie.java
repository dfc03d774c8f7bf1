// Stands in for the maker's IDL tie POA_TradingSessionMaintenanceService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_TradingSessionMaintenanceService_tie extends org.omg.PortableServer.Servant
{
    private final TradingSessionMaintenanceServiceOperations impl;

    public POA_TradingSessionMaintenanceService_tie(TradingSessionMaintenanceServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public TradingSessionMaintenanceServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {TradingSessionMaintenanceServiceHelper.id()};
    }
}
