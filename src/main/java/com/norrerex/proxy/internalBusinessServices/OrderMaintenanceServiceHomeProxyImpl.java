/*
 * Locates the order maintenance service for this machine's remote route name and hands out one
 * cached proxy to it. create ignores its name and defers to find, whose first successful call
 * queries the Trader service, resolves the CORBA reference, wraps it in a proxy, registers that
 * proxy with the container and keeps it for later calls. No setup call is needed, since the route
 * name comes from RouteNameHelper when the lookup runs.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

/**
 * OrderMaintenanceService Proxy Home
 */
public class OrderMaintenanceServiceHomeProxyImpl extends ProxyHomeBase
                                implements OrderMaintenanceServiceHome {

  private OrderMaintenanceServiceProxy service;

  protected String getHelperClassName(){
      return com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceHelper.class.getName();

  }

  /**
* Home create ignores name and calls find.
  */
  public OrderMaintenanceService create(String name) {
      return find();
  }

  /**
  * Return remote object reference.
  */
  public OrderMaintenanceService find(){
    // Only a call with no cached proxy queries the Trader; a lookup that throws leaves service
    // null, so the next call retries.
    if (service == null) {
        Log.information(this, "Finding remote interface....");
        FoundationFramework ff = FoundationFramework.getInstance();
        TraderService ts = ff.getTraderService();
        DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(),getConstraint());
        // No match is reported as a NullPointerException carrying a message rather than as a
        // framework exception.
        if (responses.length == 0) {
	     throw new NullPointerException("Could not find Order maintenance service");
        }
        // Several matches only raise an alarm; the first result is the one resolved and cached.
        if (responses.length > 1)
        {
             Log.alarm(this,"Found " + responses.length + " order maintenance services - using first service");
        }
        com.norrerex.idl.internalBusinessServices.OrderMaintenanceService corbaService = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceService)
             ObjectResolver.resolveObject(responses[0].getObjectReference(),
                                            OrderMaintenanceServiceHelper.class.getName());
        service = new OrderMaintenanceServiceProxy(corbaService);
        addToContainer(service);
    }
    return service;
  }

  /**
* Lets Trader find the remote service by finding the service with routename the one configured in this machine.
  @return remote route name for this proxy home.
  */
  private String getConstraint(){
      // The route name is fetched on each call, so the constraint reflects RouteNameHelper's value
      // at lookup time, e.g. routename == R.
      return "routename == " + RouteNameHelper.getRemoteRouteName();
  }


}
