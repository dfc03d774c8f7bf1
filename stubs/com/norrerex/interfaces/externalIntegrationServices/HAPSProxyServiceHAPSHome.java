// Stands in for the maker's home interface HAPSProxyServiceHAPSHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface HAPSProxyServiceHAPSHome
{
    HAPSProxyService create();

    HAPSProxyService find();

    void registerImpl(HAPSProxyService anImpl);
}
