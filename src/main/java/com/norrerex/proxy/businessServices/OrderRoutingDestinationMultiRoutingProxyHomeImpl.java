/*
 * Holds a single OrderRoutingDestinationMultiProxy, created during initialization and handed out
 * by find, under the type string set in the constructor.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;
import com.norrerex.server.dependencyFramework.DIFSingletonHome;

public class OrderRoutingDestinationMultiRoutingProxyHomeImpl extends DIFSingletonHome<OrderRoutingDestinationMultiProxy> implements OrderRoutingDestinationHome
{
    public OrderRoutingDestinationMultiRoutingProxyHomeImpl()
    {
        super();
        setSmaType("GlobalOrderRoutingDestinationProxy.OrderRoutingDestinationHomeImpl");
    }

    /**
     * Finds the associated <code>OrderRoutingDestinationMultiProxy</code>.
     *
     * @return OrderRoutingDestination
     */
    public OrderRoutingDestination find()
    {
        // Returns the instance set in onInitialize; the same object serves every caller.
        return getSingleton();
    }

    protected void onInitialize() throws FatalFoundationFrameworkException, NoSuchPropertyException
    {
       // Created with new, so its delegates and validation service come only from its annotated
       // setters.
       setSingleton(new OrderRoutingDestinationMultiProxy());
    }

    protected void onStart() throws FatalFoundationFrameworkException
    {
    }

    protected void onGoSlave() throws FatalFoundationFrameworkException
    {
    }

    /**
     * Master, slave and failover transitions need no action, because the proxy holds nothing but
     * injected references.
     */
    protected void onGoMaster(boolean p_isFailover) throws FatalFoundationFrameworkException
    {
    }
}
