package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.POA_OrderMaintenanceService_tie;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

/**
 * This class is the Order Maintenance Home implementation for the needs of a TPF site. It always returns
 * the TPF Order Maintenance routing proxy.
 * @see com.norrerex.proxy.businessServices.RoutingProxyHomeBase
 */

public class TPFOrderMaintenanceServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase
 													 implements OrderMaintenanceServiceHome
{								  

	/**
	 * Both create variants return the single proxy from find(), so repeated calls share one
	 * instance.
	 */
	public OrderMaintenanceService create()
	{
		 return find();
	}

	// Generic create method to support interchangeable features
	public OrderMaintenanceService create(String whichService)
	{
		// whichService is ignored.
		return find();
	}

	public OrderMaintenanceService find()
	{
		return (OrderMaintenanceService)getProxyInstance();
	}

	protected BusinessServiceRoutingProxy createRoutingProxy()
	{  
		return new TPFOrderMaintenanceServiceRoutingProxy();
	}

	protected Servant createServant()
	{
		// The servant wraps the same proxy that find() returns, so remote calls and local calls
		// reach one routing proxy.
		return new POA_OrderMaintenanceService_tie(find());
	}

	protected String getServiceName()
	{
		return OrderMaintenanceServiceHelper.id();
	}

	// Get the session name of the external session from the configured session names
	private String findExternalSessionName()
	{
		// Returns the first configured name that is external, or null when none is.
		String externalSessionName = null;
		String[] sessions = TradingSessionNameHelper.getConfiguredSessionNames();
		for (int i = 0; i < sessions.length; i++)
		{
			if (TradingSessionNameHelper.isExternalSession(sessions[i]))
			{
				externalSessionName = sessions[i];
				break;
			}
		}
		return externalSessionName;
	}
}
