/*
 * Adapts an Opra service object to the OpraService interface by forwarding each call unchanged to
 * the wrapped operations object, so the delegate's exceptions reach the caller as they are.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.externalIntegrationServices.OpraReportStruct;
import com.norrerex.idl.externalIntegrationServices.OpraServiceOperations;
import com.norrerex.interfaces.externalIntegrationServices.OpraService;

public class OpraServiceProxyImpl implements OpraService
{
	/**
	 * Target of both forwarded calls, assigned only in the constructor.
	 */
	OpraServiceOperations delegate;

	public OpraServiceProxyImpl(OpraServiceOperations impl)
	{
		delegate = impl;
	}

	public void sendData(String senderId, OpraReportStruct[] block) throws SystemException, CommunicationException, AuthorizationException
	{
		delegate.sendData(senderId, block);
	}

	public void sendPing(String senderId) throws SystemException, CommunicationException, AuthorizationException
	{
		delegate.sendPing(senderId);
	}
}
