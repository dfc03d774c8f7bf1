/*
 * A RoutingProxyHomeBase subclass for the group service. It has the base build a
 * GroupServiceRepCacheProxy and names the service by the IDL repository id. Both create and find
 * return the base class's proxy instance.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.internalBusinessServices.GroupServiceHelper;
import com.norrerex.idl.internalBusinessServices.POA_GroupService_tie;
import com.norrerex.interfaces.internalBusinessServices.GroupService;
import com.norrerex.interfaces.internalBusinessServices.GroupServiceHome;

import org.omg.PortableServer.Servant;

public class GroupServiceRepCacheProxyHomeImpl extends RoutingProxyHomeBase implements GroupServiceHome
{
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new GroupServiceRepCacheProxy();
    }

    protected Servant createServant()
    {
        // Ties the servant to whatever find returns, so incoming CORBA requests are delegated to
        // the rep-cache routing proxy.
        return new POA_GroupService_tie(find());
    }

    protected String getServiceName()
    {
        return GroupServiceHelper.id();
    }

    public GroupService create()
    {
        return find();    
    }

    public GroupService find()
    {
        return (GroupService)getProxyInstance();
    }
}
