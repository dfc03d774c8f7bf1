/*
 * Supplies AlertService instances through the routing-proxy home base. createRoutingProxy builds
 * an AlertServiceRoutingProxy, getServiceName reports the IDL repository id from the helper, and
 * createServant wraps the proxy returned by find() in a POA tie servant.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.AlertServiceHelper;
import com.norrerex.idl.internalBusinessServices.POA_AlertService_tie;
import com.norrerex.interfaces.internalBusinessServices.AlertService;
import com.norrerex.interfaces.internalBusinessServices.AlertServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class AlertServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements AlertServiceHome
{
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new AlertServiceRoutingProxy();
    }

    protected Servant createServant()
    {
        return new POA_AlertService_tie(find());
    }

    protected String getServiceName()
    {
        return AlertServiceHelper.id();
    }

    public AlertService create()
    {
        // create builds nothing of its own and hands back the same object as find().
        return find();
    }
    public AlertService find()
    {
        return (AlertService)getProxyInstance();
    }
}
