/*
 * Hands out the user-activity routing proxy: both create methods delegate to find(), which casts
 * getProxyInstance() from RoutingProxyHomeBase. createServant ties that proxy to the POA skeleton
 * under the helper's repository id.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_UserActivityService_tie;
import com.norrerex.idl.businessServices.UserActivityServiceHelper;
import com.norrerex.interfaces.businessServices.UserActivityService;
import com.norrerex.interfaces.businessServices.UserActivityServiceHome;

import org.omg.PortableServer.Servant;

public class UserActivityServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements UserActivityServiceHome
{
    public UserActivityService create()
    {
        return find();
    }

    /**
     * name is not used; the result matches create().
     */
    public UserActivityService create(String name)
    {
        return find();
    }

    public UserActivityService find()
    {
        return (UserActivityService) getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return (new UserActivityServiceRoutingProxy());
    }

    protected Servant createServant()
    {
        return new POA_UserActivityService_tie(find());
    }

    protected String getServiceName()
    {
        return UserActivityServiceHelper.id();
    }
}
