/*
 * Routes OrderRoutingDestination calls for spread products. It reuses the cross-product proxy, but
 * wraps outbound references in a decorator interceptor and uses a service type name ending in
 * SpreadProduct.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.GenericName;

public class OrderRoutingDestinationSpreadProductRoutingProxy extends OrderRoutingDestinationCrossProductRoutingProxy
{
    public OrderRoutingDestinationSpreadProductRoutingProxy()
    {
        super();
    }

    protected org.omg.CORBA.Object createDecoratorForOutboundCalls(org.omg.CORBA.Object anObjectReference)
    {
        return new OrderRoutingDestinationRoutingProxyDecoratorInterceptor(anObjectReference);

    }

    protected String getServiceTypeName()
    {
        // Example: with base name X, a null from GenericName yields XSpreadProduct, while a
        // generic name G yields GSpreadProduct.
        String serviceName = getServiceTypeName(true);
        String genericName = null;

        // use the generic name for this service when one can be obtained
        genericName = GenericName.getGenericName(serviceName, 58);
        if (null != genericName) 
        {
            return genericName + "SpreadProduct";
        }
        else 
        {
            return serviceName + "SpreadProduct";
        }
    }
}
