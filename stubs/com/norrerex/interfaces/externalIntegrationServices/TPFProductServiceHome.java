// Stands in for the maker's home interface TPFProductServiceHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface TPFProductServiceHome
{
    TPFProductService create();

    TPFProductService find();

    void registerImpl(TPFProductService anImpl);
}
