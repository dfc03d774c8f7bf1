/*
 * Gives the routing home base the group service routing proxy. Both create overloads return find,
 * which casts the base's proxy instance, and the name argument is ignored. createServant ties that
 * same proxy to a POA servant, and getServiceName supplies the helper's repository id.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.GroupServiceHelper;
import com.norrerex.idl.internalBusinessServices.POA_GroupService_tie;
import com.norrerex.interfaces.internalBusinessServices.GroupService;
import com.norrerex.interfaces.internalBusinessServices.GroupServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class GroupServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements GroupServiceHome
{
    public GroupService create()
    {
        return find();
    }

    public GroupService create(String name)
    {
        // The name is ignored, so each call returns the shared proxy.
        return find();
    }

    public GroupService find()
    {
        return (GroupService)getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new GroupServiceRoutingProxy();
    }

    protected Servant createServant()
    {
        // find is used here so the exported servant and direct callers share one proxy.
        return new POA_GroupService_tie(find());
    }

    protected String getServiceName()
    {
        return GroupServiceHelper.id();
    }
}
