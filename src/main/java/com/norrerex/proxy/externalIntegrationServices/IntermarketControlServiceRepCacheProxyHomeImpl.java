/*
 * Home for the intermarket control routing proxy. createRoutingProxy supplies an
 * IntermarketControlServiceRepCacheProxy to RoutingProxyHomeBase, and find returns the instance
 * the base holds through getProxyInstance. createServant wraps that same object in a CORBA tie,
 * and getServiceName gives the IDL helper's repository id.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.externalIntegrationServices.IntermarketControlServiceHelper;
import com.norrerex.idl.externalIntegrationServices.POA_IntermarketControlService_tie;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlService;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class IntermarketControlServiceRepCacheProxyHomeImpl extends RoutingProxyHomeBase implements IntermarketControlServiceHome
{
    public IntermarketControlService create()
    {
        return find();
    }

    public IntermarketControlService create(String name)
    {
        /*
         * The proxy is a global service, so the name is not used.
         */
        return find();
    }

    public IntermarketControlService find()
    {
         // The cast holds because createRoutingProxy builds an
         // IntermarketControlServiceRepCacheProxy, which implements IntermarketControlService.
         return (IntermarketControlService) getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new IntermarketControlServiceRepCacheProxy();
    }

    protected Servant createServant()
    {
        // The tie passes each incoming CORBA call to the proxy that find returns.
        return new POA_IntermarketControlService_tie(find());
    }

    protected String getServiceName()
    {
        // The repository id comes from the IDL helper, so it changes only if the IDL interface
        // does.
        return IntermarketControlServiceHelper.id();
    }
}
