/*
 * Implements the internal AlertService interface by forwarding every call, with the same
 * arguments, to the inherited serviceProvider object and returning its result unchanged. Before
 * each call, serviceProvider is cast to the generated IDL AlertService type. No state is kept here
 * and no exception is translated, so the declared checked exceptions reach the caller exactly as
 * the remote operation raises them. Because the cast happens on each call, a serviceProvider of
 * any other type fails with ClassCastException when a method is invoked, not when the proxy is
 * built.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.alert.AlertHistoryStruct;
import com.norrerex.idl.alert.AlertSearchCriteriaStruct;
import com.norrerex.idl.cmiIntermarketMessages.AlertStruct;
import com.norrerex.idl.cmiIntermarketMessages.AlertStructV2;
import com.norrerex.idl.cmiIntermarketMessages.SatisfactionAlertStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.interfaces.internalBusinessServices.AlertService;
import com.norrerex.proxy.businessServices.GlobalServiceRoutingProxy;

public class AlertServiceRoutingProxy extends GlobalServiceRoutingProxy implements AlertService
{
/**
 * Overrides the base-class hook with the fully qualified name of the generated helper class for
 * the IDL AlertService, returned as a plain string rather than a class reference.
 */
protected String getHelperClassName() {return "com.norrerex.idl.internalBusinessServices.AlertServiceHelper";}

public void resolveAlert(CboeIdStruct alertId, String tflUserId, String resolution, String comments) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException {
    ((com.norrerex.idl.internalBusinessServices.AlertService)serviceProvider).resolveAlert(alertId, tflUserId, resolution, comments);
}

public void alert(AlertStruct alert) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException {
    ((com.norrerex.idl.internalBusinessServices.AlertService)serviceProvider).alert(alert);
}

public void createSatisfactionAlert(SatisfactionAlertStruct alert) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException {
    ((com.norrerex.idl.internalBusinessServices.AlertService)serviceProvider).createSatisfactionAlert(alert);
}

/**
 * The result is passed back exactly as the remote call returns it, with no caching in this proxy,
 * so repeated searches each reach the remote service.
 */
public AlertHistoryStruct getAlerts(AlertSearchCriteriaStruct searchCriteria) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException {
    return ((com.norrerex.idl.internalBusinessServices.AlertService)serviceProvider).getAlerts(searchCriteria);
}

public SatisfactionAlertStruct getSatisfactionAlertById(CboeIdStruct alertId) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException {
    return ((com.norrerex.idl.internalBusinessServices.AlertService)serviceProvider).getSatisfactionAlertById(alertId);
}

public void alertV2(AlertStructV2 p_alertV2) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
{
    ((com.norrerex.idl.internalBusinessServices.AlertService)serviceProvider).alertV2(p_alertV2);
}
}
