package com.norrerex.proxy.businessServices;

/**
 * Decorates the reference of a cross product order routing destination server for the outbound
 * calls of the cross product routing proxy, forwarding every call to it.
 */
public class OrderRoutingDestinationCrossProductRoutingProxyDecoratorInterceptor extends OrderRoutingDestinationRoutingProxyDecoratorInterceptor
{
    public OrderRoutingDestinationCrossProductRoutingProxyDecoratorInterceptor(org.omg.CORBA.Object anObjectReference)
    {
        super(anObjectReference);
    }
}
