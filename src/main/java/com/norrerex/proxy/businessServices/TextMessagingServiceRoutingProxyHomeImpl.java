/*
 * Supplies the text messaging routing proxy to callers and builds the CORBA servant around it.
 * Both create overloads ignore any argument and return find's result, which comes from
 * getProxyInstance. The protected factories supply the concrete proxy type, a tie servant wrapping
 * that same instance, and the service name taken from the helper's repository id.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_TextMessagingService_tie;
import com.norrerex.idl.businessServices.TextMessagingServiceHelper;
import com.norrerex.interfaces.businessServices.TextMessagingService;
import com.norrerex.interfaces.businessServices.TextMessagingServiceHome;

import org.omg.PortableServer.Servant;

public class TextMessagingServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase
		implements TextMessagingServiceHome {
	public TextMessagingService create() {
		return find();
	}

	public TextMessagingService create(String routeName) {
		return find();
	}

	public TextMessagingService find() {
		return (TextMessagingService) getProxyInstance();
	}

	protected BusinessServiceRoutingProxy createRoutingProxy() {
		return new TextMessagingServiceRoutingProxy();
	}

	protected Servant createServant() {
		return new POA_TextMessagingService_tie(find());
	}

	protected String getServiceName() {
		return TextMessagingServiceHelper.id();
	}
}
