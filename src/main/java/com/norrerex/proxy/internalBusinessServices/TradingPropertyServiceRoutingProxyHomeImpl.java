package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.POA_TradingPropertyServiceExt_tie;
import com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtHelper;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

/**
 * Factory that provides a CORBA reference to TradingPropertyService.
 * Remote access to this service will be via the routing proxy
 * TradingPropertyServiceRoutingProxy.
 */
public class TradingPropertyServiceRoutingProxyHomeImpl
    extends    RoutingProxyHomeBase
    implements TradingPropertyServiceExtHome
{
    /**
     * Construct a TradingPropertyServiceRoutingProxyHomeImpl
     */
    public TradingPropertyServiceRoutingProxyHomeImpl()
    {
    }

    /**
     * Returns the one shared proxy instance from find(); no new object is built per call.
     */
    public TradingPropertyServiceExt create()
    {
        return find();
    }

    // The argument is ignored; the single shared proxy instance is returned.
    public TradingPropertyServiceExt create(String tradingPropertiesKey)
    {
    	return find();
    }

    public TradingPropertyServiceExt find()
    {
    	// Throws ClassCastException if the base-class proxy instance does not implement
    	// TradingPropertyServiceExt.
    	return (TradingPropertyServiceExt) getProxyInstance();
    }

    /**
     * factory creator for RemoteProxy objects
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        // Called by the base class to build the routing proxy that getProxyInstance() hands out.
        return new TradingPropertyServiceRoutingProxy();
    }

    /**
     * Hook that allows specializations of this class to create the thread
     * safe implementation style that they need.
     *
     * @return Servant
     */
    protected Servant createServant()
    {
        // The tie servant forwards every call to the same shared proxy instance that find()
        // returns.
        return new POA_TradingPropertyServiceExt_tie(find());
    }

    /**
     * Get the service specific string for this service to be registered with.
     *
     * @return String
     */
    protected String getServiceName()
    {
        // The IDL repository id from the helper is used as the registration name.
        return TradingPropertyServiceExtHelper.id();
    }
}
