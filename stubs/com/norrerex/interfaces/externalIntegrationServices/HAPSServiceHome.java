// Stands in for the maker's home interface HAPSServiceHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface HAPSServiceHome
{
    HAPSService create();

    HAPSService find();

    void registerImpl(HAPSService anImpl);

    int getCurrentSequenceNumber();
}
