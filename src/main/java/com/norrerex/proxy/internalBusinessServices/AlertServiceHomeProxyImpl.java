/*
 * Finds the remote alert service in the trader directory, limited to the remote route name, and
 * caches one proxy around the first match. The cache is static, so after the first successful
 * find() every instance of this home returns that same proxy. create() simply returns find(). A
 * lookup that finds nothing throws instead of returning null and caches nothing, so a later call
 * tries again.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.AlertServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.AlertService;
import com.norrerex.interfaces.internalBusinessServices.AlertServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

/**
 * This class is the proxy to use to get a reference to the Alert Service
 */

public class AlertServiceHomeProxyImpl extends ProxyHomeBase
    implements AlertServiceHome {
  /**
   * Shared by all instances, and set only once the stub has been resolved and wrapped.
   */
  private static AlertServiceProxy alertService;

  protected String getHelperClassName() {
    return AlertServiceHelper.class.getName();
  }

  /**
  * Returns the remote service, same as find().
  */
  public AlertService create() {
    return find();
  }

  /**
  * Finds an existing remote corba object
  */
  public AlertService find() {
    if (alertService == null) {
      Log.information(this, "Finding remote interface....");
      FoundationFramework ff = FoundationFramework.getInstance();
      TraderService ts = ff.getTraderService();
      DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());

      if (responses.length == 0) {
        // An empty directory result ends the lookup with a NullPointerException whose message
        // names the type and the constraint.
        throw new NullPointerException("Could not find Alert Service for type: " + getServiceTypeName() + " and constraint: " + getConstraint());
      }

      if (responses.length > 1) {
        // Several matches only raise an alarm, and the first listing is used.
        Log.alarm(this, "Found " + responses.length + " alert services, using first one");
      }

      // Turns the object reference of the first listing into a typed stub, using the helper class
      // name.
      com.norrerex.idl.internalBusinessServices.AlertService corbaService = (com.norrerex.idl.internalBusinessServices.AlertService) ObjectResolver.resolveObject(responses[0].getObjectReference(),
                                                                                                                                                        AlertServiceHelper.class.getName());
      alertService = new AlertServiceProxy(corbaService);
      // Registered with the container; later calls skip the lookup and return this same instance.
      addToContainer(alertService);
    }
    return alertService;
  }

  /**
   * The constraint has the form "routename == " followed by the route name from RouteNameHelper.
   */
  private String getConstraint() {
    return"routename == " + RouteNameHelper.getRemoteRouteName();
  }
}
