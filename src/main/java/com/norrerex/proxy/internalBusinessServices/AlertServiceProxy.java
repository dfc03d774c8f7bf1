/*
 * Gives local code the AlertService interface for raising, looking up and resolving alerts. Each
 * call is handed, with its arguments as received, to a remote alert service set at construction.
 * Every method wraps the delegate call in a try block that catches unchecked exceptions and throws
 * whatever the inherited convert method returns for them. Declared checked exceptions pass through
 * unchanged, and besides the delegate the proxy keeps no state.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.alert.AlertHistoryStruct;
import com.norrerex.idl.alert.AlertSearchCriteriaStruct;
import com.norrerex.idl.cmiIntermarketMessages.AlertStruct;
import com.norrerex.idl.cmiIntermarketMessages.AlertStructV2;
import com.norrerex.idl.cmiIntermarketMessages.SatisfactionAlertStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.interfaces.internalBusinessServices.AlertService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote AlertService: forwards each call and converts CORBA failures
 */
public class AlertServiceProxy extends ProxyBaseImpl implements AlertService
{
    /**
     * Remote alert service receiving all calls; assigned only in the constructor.
     */
    private com.norrerex.idl.internalBusinessServices.AlertService delegate;

    public AlertServiceProxy(com.norrerex.idl.internalBusinessServices.AlertService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Closes one alert by its id, forwarding tflUserId, the resolution text and comments in the
     * order given; the strings are not checked here.
     */
    public void resolveAlert(CboeIdStruct alertId, String tflUserId, String resolution, String comments) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.resolveAlert(alertId, tflUserId, resolution, comments);
        }
        catch (RuntimeException e)
        {
            // CORBA system exceptions extend RuntimeException, so a broken remote call lands in
            // this catch.
            throw convert(e);
        }
    }

    /**
     * alert and alertV2 each forward a single struct and return nothing; they differ only in the
     * struct version they carry.
     */
    public void alert(AlertStruct alert) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.alert(alert);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void createSatisfactionAlert(SatisfactionAlertStruct alert) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.createSatisfactionAlert(alert);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns one history struct for the criteria rather than an array; an empty match is whatever
     * the delegate builds.
     */
    public AlertHistoryStruct getAlerts(AlertSearchCriteriaStruct searchCriteria) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getAlerts(searchCriteria);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Looks up a satisfaction alert by the same id type resolveAlert takes; nothing is cached, so
     * each call goes to the delegate.
     */
    public SatisfactionAlertStruct getSatisfactionAlertById(CboeIdStruct alertId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getSatisfactionAlertById(alertId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void alertV2(AlertStructV2 alertV2) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.alertV2(alertV2);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
