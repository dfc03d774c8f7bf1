// Stands in for the maker's service interface HAPSService: hands each HAPS message to the registered proxies.
package com.norrerex.interfaces.externalIntegrationServices;

public interface HAPSService extends HAPSProxyService
{
    void registerHAPSProxy(HAPSProxyService hapsProxy);

    void deregisterHAPSProxy(HAPSProxyService hapsProxy);
}
