// Stands in for the maker's home interface TIPSProductServiceHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface TIPSProductServiceHome
{
    TIPSProductService create();

    TIPSProductService find();

    void registerImpl(TIPSProductService anImpl);
}
