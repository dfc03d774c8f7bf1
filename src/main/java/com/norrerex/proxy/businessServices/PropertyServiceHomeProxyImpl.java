/*
 * Finds the property service through the trader directory using the remote route name, then builds
 * a layered proxy cached in a static field shared by every instance. On the first find, the
 * resolved IDL object is wrapped in a PropertyServiceDecorator, and an interceptor is built around
 * that decorator when possible. A PropertyServiceProxy is then created over the interceptor or, if
 * that step fails, over the decorator. Both the decorator and the proxy are named
 * PropertyServiceProxy and added to the container; create simply returns find.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.businessServices.PropertyServiceDecorator;
import com.norrerex.idl.businessServices.PropertyServiceHelper;
import com.norrerex.idl.businessServices.PropertyServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.PropertyService;
import com.norrerex.interfaces.businessServices.PropertyServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class PropertyServiceHomeProxyImpl extends ProxyHomeBase implements PropertyServiceHome
{
    /**
     * Because this field is static, one proxy serves all instances of this class and its
     * subclasses; the first find on any of them does the lookup.
     */
    private static PropertyServiceProxy propertyService;
    
    protected String getHelperClassName()
    {
        return PropertyServiceHelper.class.getName();
    }
  /**
   * Create a service refernce
   * <p>
   * @return service references
   * <p>
   */
    public PropertyService create()
    {
        return find();
    }

  /**
   * Find a service refernce
   * <p>
   * @return service references
   * <p>
   */
    public PropertyService find()
    {
        if (propertyService == null)
        {
            Log.information(this, "Finding remote interface....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(),getConstraint());
            if (responses.length == 0)
            {
                // With no match, this throws a NullPointerException naming the type and constraint
                // and leaves the cache null, so the next call retries the lookup.
                throw new NullPointerException("Could not find Property Service for type: " + getServiceTypeName() + " and constraint: " + getConstraint());
            }
            if (responses.length > 1)
            {
                // With several matches, an alarm is logged and the first entry is used.
                Log.alarm(this, "Found " + responses.length +" property services, using first one");
            }
            com.norrerex.idl.businessServices.PropertyService corbaService = (com.norrerex.idl.businessServices.PropertyService)ObjectResolver.resolveObject(responses[0].getObjectReference(),PropertyServiceHelper.class.getName());
            PropertyServiceDecorator delegate = new PropertyServiceDecorator( corbaService );
            // The decorator is created and added to the container before the interceptor step, so
            // it is registered even if interception fails.
            delegate.create( "PropertyServiceProxy" );
            addToContainer(delegate);
            // Add interceptor if available
            PropertyServiceOperations interceptor = null;
            try
            {
                // The cast sits inside the try, so a ClassCastException from an interceptor of an
                // unexpected type is also caught and leads to the fallback.
                interceptor = (PropertyServiceOperations)createInterceptor(delegate);
            }
            catch(Exception e)
            {
                // Any failure falls back to the decorator itself, which is also a
                // PropertyServiceOperations, so the proxy is still built and the lookup does not
                // fail.
                interceptor = delegate;
                Log.exception(this,"Failed to create interceptor, continue without one",e);
            }
            propertyService = new PropertyServiceProxy(interceptor);
            // The outer proxy gets the same name, PropertyServiceProxy, as the decorator.
            propertyService.create( "PropertyServiceProxy" );
    
            addToContainer(propertyService);
        }
    
        return propertyService;
    }
    
    private String getConstraint()
    {
        // Uses getRemoteRouteName; with a route name X, the constraint reads routename == X.
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
