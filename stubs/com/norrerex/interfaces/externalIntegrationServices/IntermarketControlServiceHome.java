// Stands in for the maker's home interface IntermarketControlServiceHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface IntermarketControlServiceHome
{
    IntermarketControlService create();
    IntermarketControlService find();
}
