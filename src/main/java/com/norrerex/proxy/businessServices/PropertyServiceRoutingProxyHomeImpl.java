package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_PropertyService_tie;
import com.norrerex.idl.businessServices.PropertyServiceHelper;
import com.norrerex.interfaces.businessServices.PropertyService;
import com.norrerex.interfaces.businessServices.PropertyServiceHome;

import org.omg.PortableServer.Servant;

/**
 * This is the home for PropertyServiceRoutingProxy.  
 *
 */
public class PropertyServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements PropertyServiceHome
{
    /**
     * creates and returns a PropertyServiceRoutingProxy Object
     *
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new PropertyServiceRoutingProxy();
    }

    /**
     * Create and return a servant
     *
     */
    protected Servant createServant()
    {
        // The tie servant passes incoming calls on to the proxy returned by find.
        return new POA_PropertyService_tie(find());
    }

    /**
     * Returns the service name
     *
     */
    protected String getServiceName()
    {
        return PropertyServiceHelper.id();
    }

    /**
     * creates and returns a PropertyService object
     *
     */
    public PropertyService create()
    {
        // Same as find; no separate instance is built here.
        return find();
    }

    /**
     * finds and returns the PropertyService proxy
     *
     */
    public PropertyService find()
    {
        // createRoutingProxy supplies a PropertyServiceRoutingProxy, which implements
        // PropertyService as this cast requires.
        return (PropertyService)getProxyInstance();
    }
}
