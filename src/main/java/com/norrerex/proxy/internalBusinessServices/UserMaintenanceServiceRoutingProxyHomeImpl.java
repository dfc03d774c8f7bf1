/*
 * Supplies the user maintenance service home on top of the shared routing-proxy base, giving it
 * the proxy type to build, a CORBA tie servant around that proxy, and the IDL repository id as the
 * service name.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

public class UserMaintenanceServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements UserMaintenanceServiceHome
{
public UserMaintenanceService create()
{
	return find();
}
/**
 * The key is ignored, so both create overloads return the same as find().
 */
public UserMaintenanceService create(String key)
{
	return find();
}
public UserMaintenanceService find()
{
	return (UserMaintenanceService) getProxyInstance();
} 
protected BusinessServiceRoutingProxy createRoutingProxy()
{
	return new UserMaintenanceServiceRoutingProxy();
}
protected org.omg.PortableServer.Servant createServant()
{
	// The POA tie forwards incoming CORBA calls to the proxy returned by find().
	return new com.norrerex.idl.internalBusinessServices.POA_UserMaintenanceService_tie(find());
}
protected java.lang.String getServiceName()
{
	return com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceHelper.id();
}
}
