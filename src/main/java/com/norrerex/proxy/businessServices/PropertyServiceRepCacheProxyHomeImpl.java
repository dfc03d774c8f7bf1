package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_PropertyService_tie;
import com.norrerex.idl.businessServices.PropertyServiceHelper;
import com.norrerex.interfaces.businessServices.PropertyService;
import com.norrerex.interfaces.businessServices.PropertyServiceHome;

import org.omg.PortableServer.Servant;

/**
 * Home that hands out a PropertyServiceRepCacheProxy as the PropertyService.
 */
public class PropertyServiceRepCacheProxyHomeImpl extends RoutingProxyHomeBase implements PropertyServiceHome
{
    /**
     * this method creates a property service routing proxy
     *
     * @return BusinessServiceRoutingProxy
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new PropertyServiceRepCacheProxy();
    }

    /**
     * this method create the servant using a tie approach
     *
     * @return CORBA Servant
     */
    protected Servant createServant()
    {
        // The tie servant wraps the proxy from find, so remote calls arriving on it are forwarded
        // by that proxy.
        return new POA_PropertyService_tie( find() );
    }

    /**
     * this method returns the service name
     *
     * @return String service name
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
        // Builds nothing of its own and returns the same as find.
        return find();
    }

    /**
     * finds and returns the PropertyService proxy
     *
     */
    public PropertyService find()
    {
        // createRoutingProxy supplies a PropertyServiceRepCacheProxy, which implements
        // PropertyService as this cast requires.
        return (PropertyService)getProxyInstance();
    }
}
