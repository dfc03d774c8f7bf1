/*
 * Hands out a single TPFOrderRoutingServiceV2ProxyNullImpl, built lazily under the home's lock. It
 * uses the same SMA type string and helper class name as TPFOrderRoutingServiceV2HomeProxyImpl,
 * but does no trader-service lookup. create() only returns find().
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.businessServices.OrderRoutingServiceV2Helper;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceV2;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceV2Home;
import com.norrerex.proxy.businessServices.ProxyHomeBase;

public class TPFOrderRoutingServiceV2HomeProxyNullImpl extends ProxyHomeBase implements OrderRoutingServiceV2Home
{
	private OrderRoutingServiceV2 instance = null;

    public TPFOrderRoutingServiceV2HomeProxyNullImpl()
    {
        setSmaType("GlobalTpfOrderRoutingServiceV2Home.TpfOrderRoutingServiceV2HomeImpl");
    }

    @Override
    protected String getHelperClassName()
    {
        return OrderRoutingServiceV2Helper.class.getName();
    }

	public synchronized OrderRoutingServiceV2 create()
	{
	   return find();
	}

    /**
     * Returns a TPFOrderRoutingServiceV2ProxyNullImpl, creating it on first use.
     */
     public synchronized OrderRoutingServiceV2 find()
    {
       // The check and assignment run under the method's lock, so concurrent callers cannot build
       // two instances.
       if (instance == null)
       {
           instance = new TPFOrderRoutingServiceV2ProxyNullImpl();
       }
       return instance;
    }

    /**
     * Do nothing.
     */
	public void registerImpl(OrderRoutingServiceV2 localImpl)
	{
	}
}
