// Stands in for the maker's home interface HAPSProxyServiceTextMessageHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface HAPSProxyServiceTextMessageHome
{
    HAPSProxyService create();

    HAPSProxyService find();

    void registerImpl(HAPSProxyService anImpl);
}
