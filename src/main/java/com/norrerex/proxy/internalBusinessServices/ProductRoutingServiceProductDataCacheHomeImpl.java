/*
 * Differs from ProductRoutingServiceHomeImpl only in the factory hook, so create() builds and
 * stores a ProductRoutingServiceProductDataCacheImpl.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;

public class ProductRoutingServiceProductDataCacheHomeImpl extends
		ProductRoutingServiceHomeImpl implements ProductRoutingServiceHome	{
	
	@Override
	protected ProductRoutingServiceImpl createInstance()
	{
		return new ProductRoutingServiceProductDataCacheImpl();
	}
}
