/*
 * Supplies the admin routing proxy to callers and to CORBA. Both create methods and find return
 * whatever getProxyInstance yields, so the name argument has no effect. createRoutingProxy returns
 * a new proxy of this type, createServant wraps the found proxy in the POA tie servant, and
 * getServiceName gives the interface's repository id.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.NBBOAgentAdminServiceHelper;
import com.norrerex.idl.businessServices.POA_NBBOAgentAdminService_tie;
import com.norrerex.interfaces.businessServices.NBBOAgentAdminService;
import com.norrerex.interfaces.businessServices.NBBOAgentAdminServiceHome;

import org.omg.PortableServer.Servant;

public class NBBOAgentAdminServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements NBBOAgentAdminServiceHome
{
    public NBBOAgentAdminServiceRoutingProxyHomeImpl()
    {
        super();
    }
    
    public NBBOAgentAdminService create()
    {
        return find();
    }
    
    public NBBOAgentAdminService create(String name)
    {
        return find();
    }
    
    public NBBOAgentAdminService find()
    {
        return (NBBOAgentAdminService) getProxyInstance();
    }
    
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new NBBOAgentAdminServiceRoutingProxy();
    }

    protected Servant createServant()
    {
        return new POA_NBBOAgentAdminService_tie(find());
    }

    protected String getServiceName()
    {
        return NBBOAgentAdminServiceHelper.id();
    }
}
