// Stands in for the maker's home interface OpraServiceHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface OpraServiceHome
{
    OpraService create();

    OpraService find();
}
