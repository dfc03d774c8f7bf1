/*
 * Lazily finds the product configuration service in the trader directory, limited to the remote
 * route name, and hands out one cached admin proxy that wraps it. find() queries the directory and
 * resolves the first match into a CORBA stub. It then wraps the stub, registers the wrapper with
 * the container and initializes it; create() just delegates to find(). Until a match is found the
 * cache stays empty, so each later call repeats the lookup.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class AdminProductConfigurationServiceHomeProxyImpl extends ProxyHomeBase implements ProductConfigurationServiceHome
{
    /**
     * Cached proxy built on the first successful lookup; it stays null while the directory lists
     * no service.
     */
    private AdminProductConfigurationServiceProxy pcsService;

	public AdminProductConfigurationServiceHomeProxyImpl()
	{
		super();
		setSmaType("GlobalProductConfigurationService.AdminProductConfigurationServiceHomeProxyImpl");
	}

	/**
	 * The channel argument is ignored, and every caller gets the proxy that find() returns.
	 */
	public synchronized ProductConfigurationService create(String channel)
	{
		// no-op for admin
		return find();
	}

	public ProductConfigurationService find()
	{
		if (pcsService == null)
		{
			synchronized (this)
			{
				FoundationFramework ff = FoundationFramework.getInstance();
		
				TraderService traderService = ff.getTraderService();
				DirectoryQueryResult[] svcList = traderService.queryDirectory(getServiceTypeName(), getConstraint());
			        
				// With no listing, only an alarm is logged and the caller receives null.
				if (svcList.length == 0)
				{
					Log.alarm(this, "ProductConfigurationService not found");
				}
				else
				{
					// When several services match, only an alarm is logged and the first listing
					// is used.
					if (svcList.length > 1)
					{
						Log.alarm(this, "Found " + svcList.length+ " PCS services - using first service");
					}
			
					com.norrerex.idl.internalBusinessServices.ProductConfigurationService service =
						(com.norrerex.idl.internalBusinessServices.ProductConfigurationService) ObjectResolver.resolveObject(svcList[0].getObjectReference(),
																														  ProductConfigurationServiceHelper.class.getName());
			
					// The proxy is registered with the container before it is initialized.
					pcsService = new AdminProductConfigurationServiceProxy (service);
					addToContainer(pcsService);

					// Initializes the proxy under the inherited name before it is handed out.
					pcsService.create(name);
					Log.information(this, "Initialization complete");
				}
			}
		}

		return pcsService;
	  }

	  /**
	   * Builds a trader constraint of the form "routename == " followed by the remote route name.
	   */
	  private String getConstraint()
	  {
		return "routename == " + RouteNameHelper.getRemoteRouteName();
	  }

	  public void initialize()
	  {
		FoundationFramework ff = FoundationFramework.getInstance();
		ff.getConfigService();
	  }


	  protected String getHelperClassName()
	  {
		return ProductConfigurationServiceHelper.class.getName();
	  }

}
