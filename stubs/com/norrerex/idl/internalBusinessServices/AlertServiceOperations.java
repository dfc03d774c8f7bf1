// Stands in for the maker's IDL operations interface AlertServiceOperations.
package com.norrerex.idl.internalBusinessServices;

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

public interface AlertServiceOperations
{
    void resolveAlert(CboeIdStruct alertId, String tflUserId, String resolution, String comments) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void alert(AlertStruct alert) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void createSatisfactionAlert(SatisfactionAlertStruct alert) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    AlertHistoryStruct getAlerts(AlertSearchCriteriaStruct searchCriteria) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    SatisfactionAlertStruct getSatisfactionAlertById(CboeIdStruct alertId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void alertV2(AlertStructV2 alertV2) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
