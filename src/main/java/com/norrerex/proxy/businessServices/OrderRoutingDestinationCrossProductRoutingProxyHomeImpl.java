package com.norrerex.proxy.businessServices;

import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;

/**
 * Home that creates the cross product routing proxy for the order routing destination.
 */
public class OrderRoutingDestinationCrossProductRoutingProxyHomeImpl extends OrderRoutingDestinationRoutingProxyHomeImpl implements OrderRoutingDestinationHome
{
	/**
	 * Keeps the parent home's behavior but creates the cross-product proxy in place of the plain
	 * one.
	 */
	protected BusinessServiceRoutingProxy createRoutingProxy()
	{
		return new OrderRoutingDestinationCrossProductRoutingProxy();
	}
}
