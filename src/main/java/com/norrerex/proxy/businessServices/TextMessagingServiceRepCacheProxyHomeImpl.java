/*
 * Concrete routing proxy home for text messaging. It supplies a TextMessagingServiceRepCacheProxy
 * as the routing proxy, wraps the result of find in a POA tie as the servant, and registers under
 * the TextMessagingServiceHelper repository id. Both create variants ignore any argument and
 * return the same instance as find.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_TextMessagingService_tie;
import com.norrerex.idl.businessServices.TextMessagingServiceHelper;
import com.norrerex.interfaces.businessServices.TextMessagingServiceHome;

import org.omg.PortableServer.Servant;

public class TextMessagingServiceRepCacheProxyHomeImpl extends RoutingProxyHomeBase implements TextMessagingServiceHome
{
    public com.norrerex.interfaces.businessServices.TextMessagingService create()
	{
		return find();
	}

	public com.norrerex.interfaces.businessServices.TextMessagingService create(java.lang.String name)
	{
		return find();
	}

	public com.norrerex.interfaces.businessServices.TextMessagingService find()
	{
		// Returns the interceptor when one exists, otherwise the rep cache proxy; before
		// initialize it returns null.
		return (com.norrerex.interfaces.businessServices.TextMessagingService)getProxyInstance();
	}

	protected BusinessServiceRoutingProxy createRoutingProxy()
	{
		return new TextMessagingServiceRepCacheProxy();
	}

	protected Servant createServant()
	{
		// The tie wraps the result of find, so incoming CORBA calls pass through the interceptor
		// when one was created.
		return new POA_TextMessagingService_tie(find());
	}

	protected String getServiceName()
	{
		return TextMessagingServiceHelper.id();
	}

}
