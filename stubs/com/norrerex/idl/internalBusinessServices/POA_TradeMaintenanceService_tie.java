// Stands in for the maker's IDL tie POA_TradeMaintenanceService_tie.
package com.norrerex.idl.internalBusinessServices;

/**
 * Unlike a generated tie, it forwards no calls to the delegate.
 */
public class POA_TradeMaintenanceService_tie extends org.omg.PortableServer.Servant
{
    private final TradeMaintenanceServiceOperations impl;

    public POA_TradeMaintenanceService_tie(TradeMaintenanceServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public TradeMaintenanceServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {TradeMaintenanceServiceHelper.id()};
    }
}
