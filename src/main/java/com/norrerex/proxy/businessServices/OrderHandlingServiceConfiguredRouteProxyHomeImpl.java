/*
 * Builds an order handling proxy whose target is picked by a route name read from configuration.
 * initialize() reads the remoteServiceRoutename property into configuredRoutename and registers a
 * management command that sends a generated test order. find() then queries the trader service
 * with a constraint built from that name, resolves the first match to a CORBA object, wraps it in
 * an OrderHandlingServiceProxy and caches it. initialize() must run before the first find();
 * otherwise null is concatenated into the constraint, which then reads "routename == null".
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.OrderHandlingServiceHelper;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.interfaces.businessServices.OrderHandlingServiceHome;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.server.util.TestGenerator;
import com.norrerex.util.ExceptionBuilder;

/**
 *  This is a configured route proxy, home impl that is used for 
 *  the configured routes to find the targets a proxy.
 */

public class OrderHandlingServiceConfiguredRouteProxyHomeImpl extends ProxyHomeBase implements OrderHandlingServiceHome
{
    /**
     * Cached proxy; null until find() succeeds, and never reset after that.
     */
    protected OrderHandlingServiceProxy service;
    protected String configuredRoutename;

    public OrderHandlingServiceConfiguredRouteProxyHomeImpl()
    {
        super();

        if (Log.isDebugOn())
        {
            Log.debug("In OHSConfiguredRouteProxyHomeImpl constructor.");
        }

        setSmaType("GlobalLinkageOrderHSCRPHI.OrderHandlingServiceConfiguredRouteProxyHomeImpl");
    }

    /**
     * Initialize proxy factory
     */
    public void initialize()
    {
        super.initialize();

        try
        {
            String remoteServiceRoutename = getProperty("remoteServiceRoutename");
            setConfiguredRoutename(remoteServiceRoutename);
            registerCallbacks();
        }
        catch (Exception e)
        {
            // Any failure is logged and swallowed. If the property read failed,
            // configuredRoutename stays null and the command is not registered. If only the
            // registration failed, the route name is already set.
            Log.exception(this, "OHSConfiguredRouteProxy initialization failed.", e);
        }
    }

    protected void registerCallbacks() throws CBOELoggableException
    {
        // Exposes sendOutBoundTestOrder as a management command that takes one String argument
        // named testName.
        registerCommand(this, "sendOutBoundTestOrder", "sendOutBoundTestOrder", "Send outbound linkage test order", new String[]{"java.lang.String"}, new String[]{"testName"});
    }

    /**
     * Builds a test order from the given name and submits it through find(), so the first test
     * send also resolves and caches the target proxy.
     */
    public void sendOutBoundTestOrder(String testName) throws SystemException
    {
        OrderStruct orderStruct = TestGenerator.createTestOrderStruct(testName);

        try
        {
            find().acceptOrder(orderStruct);
        }
        catch (CommunicationException e)
        {
            // Each checked order exception is turned into a SystemException with the same message
            // and error code, so the command's caller only ever sees SystemException.
            throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
        catch (AuthorizationException e)
        {
            throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
        catch (DataValidationException e)
        {
            throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
        catch (NotAcceptedException e)
        {
            throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
        catch (TransactionFailedException e)
        {
            throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
    }

    public OrderHandlingService create(String arg0)
    {
        return find();
    }

    public OrderHandlingService find()
    {

        if (service == null)
        {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            // Looks up services of this type whose route name matches the configured one; for
            // example, configuredRoutename "R1" gives the constraint "routename == R1".
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint()); 

            if (responses.length == 0)
            {
                // No match is reported as a NullPointerException naming the type and constraint.
                // service stays null, so the next call queries again.
                throw new NullPointerException("Could not find target service: " + getServiceTypeName() + " with constraint:" + getConstraint());
            }

            if (responses.length > 1)
            {
                // Several matches only raise an alarm; the first result is used and the others are
                // ignored.
                Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }

            // Turns the first match's object reference into the CORBA order handling stub, using
            // the helper class name.
            com.norrerex.idl.businessServices.OrderHandlingService corbaService = 
                        (com.norrerex.idl.businessServices.OrderHandlingService) ObjectResolver.resolveObject(
                                                  responses[0].getObjectReference(),
                                                  OrderHandlingServiceHelper.class.getName());
           
            service = new OrderHandlingServiceProxy(corbaService);
            // The new proxy is named and added to the container. Later calls skip the directory
            // query and return this cached instance.
            service.create("OrderHandlingServiceConfiguredRouteProxy");
            addToContainer(service);
        }

        return service;
    }

    protected String getHelperClassName()
    {
        return OrderHandlingServiceHelper.class.getName();
    }

    protected  String getConstraint()
    {
        // Builds the trader constraint from the configured route name. Overriding this method
        // changes which service find() selects.
        return "routename == " + getConfiguredRoutename();
    }

    protected void setConfiguredRoutename(String aRoutename)
    {
        configuredRoutename = aRoutename;
    }

    protected String getConfiguredRoutename()
    {
        return configuredRoutename;
    }
}
