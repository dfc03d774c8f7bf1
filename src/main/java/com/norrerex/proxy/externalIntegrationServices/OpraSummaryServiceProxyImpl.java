/*
 * Adapts an Opra summary service object to the OpraSummaryService interface. Each call is
 * forwarded with its arguments unchanged to the wrapped operations object, with no checks or state
 * of its own. Any order among calls such as acceptBeginSummary, acceptSummaryData and
 * acceptEndSummary is left to the caller and the delegate, since this class keeps no record of
 * which calls were made.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.externalIntegrationServices.OpraSettlementReportStruct;
import com.norrerex.idl.externalIntegrationServices.OpraSummaryReportStruct;
import com.norrerex.idl.externalIntegrationServices.OpraSummaryServiceOperations;
import com.norrerex.idl.externalIntegrationServices.OpraVolumeByCategoryStruct;
import com.norrerex.interfaces.externalIntegrationServices.OpraSummaryService;

public class OpraSummaryServiceProxyImpl implements OpraSummaryService
{
	/**
	 * The one delegate for all eight forwarded methods, assigned only in the constructor.
	 */
	OpraSummaryServiceOperations delegate;

	public OpraSummaryServiceProxyImpl(OpraSummaryServiceOperations impl)
	{
		delegate = impl;
	}

	public void acceptBeginSummary (String id, String sessionName, int totalClasses, char sessionIndicator)
         throws SystemException, CommunicationException, AuthorizationException
	{
		// Arguments pass through unchanged, including the sessionIndicator char.
		delegate.acceptBeginSummary(id, sessionName, totalClasses, sessionIndicator);
	}

    public void acceptSummaryData (String id, String sessionName, OpraSummaryReportStruct[] block)
         throws SystemException, CommunicationException, AuthorizationException
    {
        delegate.acceptSummaryData(id, sessionName, block);
    }


	public void acceptEndSummary (String id, String sessionName, char sessionIndicator)
         throws SystemException, CommunicationException, AuthorizationException
	{
		delegate.acceptEndSummary(id, sessionName, sessionIndicator);
	}

	public void acceptEndOfReporting (String id, String sessionName, String message, char sessionIndicator)
         throws SystemException, CommunicationException, AuthorizationException
	{
		delegate.acceptEndOfReporting(id, sessionName, message, sessionIndicator);
	}

	public void acceptTextMessage (String id, String sessionName, String message, char sessionIndicator)
         throws SystemException, CommunicationException, AuthorizationException
	{
		delegate.acceptTextMessage(id, sessionName, message, sessionIndicator);
	}

	public void acceptSettlementData (String id, String sessionName, OpraSettlementReportStruct[] block)
         throws SystemException, CommunicationException, AuthorizationException
	{
		// Like acceptSummaryData and acceptSummaryTotals, this call carries no sessionIndicator.
		delegate.acceptSettlementData(id, sessionName, block);
	}

	public void acceptHalfHourlyReport (String id, String sessionName, OpraVolumeByCategoryStruct[] opraVolumeByCategories, char sessionIndicator)
         throws SystemException, CommunicationException, AuthorizationException
	{
		delegate.acceptHalfHourlyReport(id, sessionName, opraVolumeByCategories, sessionIndicator);
	}

	public void acceptSummaryTotals (String id, String sessionName, int totalVolume, int totalOpenInterest)
         throws SystemException, CommunicationException, AuthorizationException
	{
		// Totals are passed as int, so values are limited to the int range before they reach the
		// delegate.
		delegate.acceptSummaryTotals(id, sessionName, totalVolume, totalOpenInterest);
	}
}
