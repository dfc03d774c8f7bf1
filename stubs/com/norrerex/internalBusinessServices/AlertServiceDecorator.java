// Stands in for the maker's class AlertServiceDecorator: a business object forwarding every call to the alert service.
package com.norrerex.internalBusinessServices;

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
import com.norrerex.idl.internalBusinessServices.AlertServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

public class AlertServiceDecorator extends BObject implements AlertServiceOperations
{
    private final AlertServiceOperations delegate;

    public AlertServiceDecorator(AlertServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    public void resolveAlert(CboeIdStruct alertId, String tflUserId, String resolution, String comments) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.resolveAlert(alertId, tflUserId, resolution, comments);
    }

    public void alert(AlertStruct alert) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.alert(alert);
    }

    public void createSatisfactionAlert(SatisfactionAlertStruct alert) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.createSatisfactionAlert(alert);
    }

    public AlertHistoryStruct getAlerts(AlertSearchCriteriaStruct searchCriteria) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getAlerts(searchCriteria);
    }

    public SatisfactionAlertStruct getSatisfactionAlertById(CboeIdStruct alertId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getSatisfactionAlertById(alertId);
    }

    public void alertV2(AlertStructV2 alertV2) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.alertV2(alertV2);
    }
}
