/*
 * Builds the routing home that RoutingProxyHomeBase needs: a new
 * UserTradingParameterServiceRoutingProxy as the proxy, a POA tie servant around the instance from
 * find, and the IDL repository id as the service name. Each create and find variant returns
 * getProxyInstance cast to the trading parameter interface.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_UserTradingParameterService_tie;
import com.norrerex.idl.businessServices.UserTradingParameterServiceHelper;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;
import com.norrerex.interfaces.businessServices.UserTradingParameterServiceHome;

import org.omg.PortableServer.Servant;

/**
 * Factory for UserTradingParameterService routing proxy instances
 */
public class UserTradingParameterServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase
                                                      implements UserTradingParameterServiceHome
{
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new UserTradingParameterServiceRoutingProxy();
    }

    protected Servant createServant()
    {
        // Incoming CORBA calls on the tie go to the object returned by find.
        return new POA_UserTradingParameterService_tie(find());
    }

    protected String getServiceName()
    {
        // The repository id from the generated helper is used as the service name.
        return UserTradingParameterServiceHelper.id();
    }

    public UserTradingParameterService create()
    {
        return find();
    }

    /**
     * The name argument is ignored, so any name yields the same instance as create().
     */
    public UserTradingParameterService create(String name)
    {
        return find();
    }

    /**
     * No locking here; how instances are shared rests on getProxyInstance.
     */
    public UserTradingParameterService find()
    {
        return (UserTradingParameterService) getProxyInstance();
    }
}
