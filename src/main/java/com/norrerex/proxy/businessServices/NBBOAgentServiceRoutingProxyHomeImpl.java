/*
 * Supplies the NBBO agent routing proxy to callers and to CORBA. Both create methods and find
 * return whatever getProxyInstance yields, ignoring any name. createRoutingProxy returns a new
 * proxy of this type, createServant wraps the found proxy in the POA tie servant, and
 * getServiceName supplies the interface's repository id.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.NBBOAgentServiceHelper;
import com.norrerex.idl.businessServices.POA_NBBOAgentService_tie;
import com.norrerex.interfaces.businessServices.NBBOAgentService;
import com.norrerex.interfaces.businessServices.NBBOAgentServiceHome;

import org.omg.PortableServer.Servant;

public class NBBOAgentServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements NBBOAgentServiceHome
{
    public NBBOAgentServiceRoutingProxyHomeImpl()
    {
        super();
    }
    
    public NBBOAgentService create()
    {
        return find();
    }

    public NBBOAgentService create(String name)
    {
        return find();
    }

    public NBBOAgentService find()
    {
        return (NBBOAgentService) getProxyInstance();
    }
    
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new NBBOAgentServiceRoutingProxy();
    }

    protected Servant createServant()
    {
        return new POA_NBBOAgentService_tie(find());
    }

    protected String getServiceName()
    {
        return NBBOAgentServiceHelper.id();
    }

}
