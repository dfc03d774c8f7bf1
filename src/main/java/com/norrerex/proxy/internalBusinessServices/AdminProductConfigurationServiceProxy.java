package com.norrerex.proxy.internalBusinessServices;

/**
 * Proxy of the product configuration service for administration: every call goes to the remote service.
 */
public class AdminProductConfigurationServiceProxy extends ProductConfigurationServiceProxy
{
    public AdminProductConfigurationServiceProxy(com.norrerex.idl.internalBusinessServices.ProductConfigurationService delegate)
    {
        super(delegate);
    }
}
