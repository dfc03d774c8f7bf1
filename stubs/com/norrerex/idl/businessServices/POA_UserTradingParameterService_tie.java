// Stands in for the maker's IDL tie POA_UserTradingParameterService_tie: a servant holding the operations object.
package com.norrerex.idl.businessServices;

public class POA_UserTradingParameterService_tie extends org.omg.PortableServer.Servant
{
    private final UserTradingParameterServiceOperations impl;

    public POA_UserTradingParameterService_tie(UserTradingParameterServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public UserTradingParameterServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {UserTradingParameterServiceHelper.id()};
    }
}
