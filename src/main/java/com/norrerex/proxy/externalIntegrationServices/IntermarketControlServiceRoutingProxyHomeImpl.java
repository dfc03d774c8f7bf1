/*
 * Supplies the intermarket control service as a routing proxy. createRoutingProxy gives
 * RoutingProxyHomeBase an IntermarketControlServiceRoutingProxy, which casts its service provider
 * to the IDL interface and forwards each call with the same arguments. find returns the instance
 * the base class holds, and create, with or without a name, returns that same instance.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.externalIntegrationServices.IntermarketControlServiceHelper;
import com.norrerex.idl.externalIntegrationServices.POA_IntermarketControlService_tie;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlService;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class IntermarketControlServiceRoutingProxyHomeImpl
        extends RoutingProxyHomeBase
        implements IntermarketControlServiceHome
{

    /**
     * Construct an Intermarket Control Service routing proxy home.
     */
    public IntermarketControlServiceRoutingProxyHomeImpl()
    {
        super();
    }

    /**
     * create
     *
     * @return IntermarketControlService
     *
     * @see IntermarketControlServiceHome#create()
     */
    public IntermarketControlService create()
    {
        // Creating and finding are the same operation here, so callers always share the base
        // class's single proxy rather than getting a new one.
        return find();
    }

    /**
     * create
     *
     * @return IntermarketControlService
     *
     * @see IntermarketControlServiceHome#create(String)
     */
    public IntermarketControlService create(String name)
    {
        // The name argument is ignored; the result is the same as create().
        return find();
    }
    /**
     * find
     *
     * @return IntermarketControlService
     *
     * @see IntermarketControlServiceHome#find()
     */
    public IntermarketControlService find()
    {
        return (IntermarketControlService)getProxyInstance();
    }
    /**
     * createRoutingProxy
     *
     * @return BusinessServiceRoutingProxy
     *
     * @see RoutingProxyHomeBase#createRoutingProxy()
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new IntermarketControlServiceRoutingProxy();
    }
    /**
     * getServiceName
     *
     * @return String
     *
     * @see RoutingProxyHomeBase#getServiceName()
     */
    protected String getServiceName()
    {
        // The helper's repository id serves as the service name for this home.
        return IntermarketControlServiceHelper.id();
    }
    /**
     * createServant
     *
     * @return Servant
     *
     * @see RoutingProxyHomeBase#createServant()
     */
    protected Servant createServant()
    {
        // Wraps the proxy returned by find in a POA tie, so CORBA calls that reach the servant are
        // delegated to that proxy.
        return new POA_IntermarketControlService_tie(find());
    }
}
