// Stands in for the maker's decorator TradingSessionMaintenanceServiceDecorator: a business object forwarding every call to the remote TradingSessionMaintenanceService.
package com.norrerex.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.TradingSessionMaintenanceServiceOperations;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.idl.cmiUtil.DateStruct;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.internalBusinessServices.TradingSessionClient;
import com.norrerex.idl.product.ErrorCodeResultStruct;
import com.norrerex.idl.product.GroupErrorCodeResultStruct;
import com.norrerex.idl.session.TemplateClassStruct;
import com.norrerex.idl.session.TradingSessionElementStruct;
import com.norrerex.idl.session.TradingSessionElementStructV2;
import com.norrerex.idl.session.TradingSessionElementTemplateStruct;
import com.norrerex.idl.session.TradingSessionElementTemplateStructV2;
import com.norrerex.idl.session.TradingSessionStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

/**
 * Each method forwards its arguments unchanged to the delegate set in the constructor, and returns
 * the delegate's result or lets its exception propagate. This includes the server-array and V2
 * variants, whose arrays and structs are handed on as the same references. The delegate is typed
 * as the remote TradingSessionMaintenanceService rather than its Operations interface. The
 * constructor does not check for null, so a null delegate shows up only as a NullPointerException
 * on the first call.
 */
public class TradingSessionMaintenanceServiceDecorator extends BObject implements TradingSessionMaintenanceServiceOperations
{
    private final com.norrerex.idl.businessServices.TradingSessionMaintenanceService delegate;

    public TradingSessionMaintenanceServiceDecorator(com.norrerex.idl.businessServices.TradingSessionMaintenanceService delegate)
    {
        this.delegate = delegate;
    }

    public void abortEndOfSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.abortEndOfSession(sessionName);
    }

    public void addClassToTemplate(String templateName, TemplateClassStruct templateClass) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.addClassToTemplate(templateName, templateClass);
    }

    public void addTradingSession(TradingSessionStruct session) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.addTradingSession(session);
    }

    public void addTradingSessionTemplate(TradingSessionElementTemplateStruct template) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.addTradingSessionTemplate(template);
    }

    public String buildTemplateClassMapping() throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        return delegate.buildTemplateClassMapping();
    }

    public String createCurrentBusinessDay() throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        return delegate.createCurrentBusinessDay();
    }

    public TradingSessionElementStruct[] createElementsForSession(String sessionName, DateStruct businessDay) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        return delegate.createElementsForSession(sessionName, businessDay);
    }

    public boolean fireEvent(int eventType, String sessionName, String elementName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        return delegate.fireEvent(eventType, sessionName, elementName, isForced, enableThrottle);
    }

    public ClassStruct[] getUnassignedClasses(String templateName) throws CommunicationException, SystemException, AuthorizationException, DataValidationException
    {
        return delegate.getUnassignedClasses(templateName);
    }

    public void modifyTradingSession(TradingSessionStruct oldSession) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.modifyTradingSession(oldSession);
    }

    public void modifyTradingSessionElement(TradingSessionElementStruct newElement) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.modifyTradingSessionElement(newElement);
    }

    public void modifyTradingSessionTemplate(TradingSessionElementTemplateStruct newElementTemplate) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.modifyTradingSessionTemplate(newElementTemplate);
    }

    public void priceAdjustmentsComplete() throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.priceAdjustmentsComplete();
    }

    public void registerClient(String clientName, TradingSessionClient client) throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        delegate.registerClient(clientName, client);
    }

    public void removeTradingSession(String sessionName) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.removeTradingSession(sessionName);
    }

    public void removeTradingSessionElement(int elementId) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.removeTradingSessionElement(elementId);
    }

    public void removeTradingSessionTemplate(String templateName) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.removeTradingSessionTemplate(templateName);
    }

    public void serviceEstablished(String serviceName, String serviceType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        delegate.serviceEstablished(serviceName, serviceType);
    }

    public void serviceLost(String oldServiceName, String serviceType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        delegate.serviceLost(oldServiceName, serviceType);
    }

    public void setProductStatesForElement(int elementId, short productState) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.setProductStatesForElement(elementId, productState);
    }

    public void setProductStatesForSession(String sessionName, short productState) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.setProductStatesForSession(sessionName, productState);
    }

    public void startEndOfDay(boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startEndOfDay(isForced, enableThrottle);
    }

    public void startEndOfSession(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startEndOfSession(sessionName, isForced, enableThrottle);
    }

    public void startPriceAdjustments() throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startPriceAdjustments();
    }

    public void startSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startSession(sessionName);
    }

    public ErrorCodeResultStruct[] setProductStatesForSessionForGroup(String sessionName, String productGroup, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        return delegate.setProductStatesForSessionForGroup(sessionName, productGroup, productState);
    }

    public GroupErrorCodeResultStruct[] setProductStatesForSessionV2(String sessionName, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        return delegate.setProductStatesForSessionV2(sessionName, productState);
    }

    public GroupErrorCodeResultStruct[] setProductStatesForElementV2(int elementId, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        return delegate.setProductStatesForElementV2(elementId, productState);
    }

    public boolean fireEventForServers(int eventType, String sessionName, String elementName, boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        return delegate.fireEventForServers(eventType, sessionName, elementName, isForced, enableThrottle, servers);
    }

    public void startSessionForServers(String sessionName, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startSessionForServers(sessionName, servers);
    }

    public void startEndOfSessionForServers(String sessionName, boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startEndOfSessionForServers(sessionName, isForced, enableThrottle, servers);
    }

    public void startEndOfDayForServers(boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startEndOfDayForServers(isForced, enableThrottle, servers);
    }

    public void startPriceAdjustmentsForServers(String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startPriceAdjustmentsForServers(servers);
    }

    public void priceAdjustmentsCompleteForServers(String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.priceAdjustmentsCompleteForServers(servers);
    }

    public void registerClientWithSessions(String[] sessionNames, String clientName, TradingSessionClient client, KeyValueStruct[] properties) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        delegate.registerClientWithSessions(sessionNames, clientName, client, properties);
    }

    public void startEndOfSales(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startEndOfSales(sessionName, isForced, enableThrottle);
    }

    public void startClearEndOfSales(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.startClearEndOfSales(sessionName, isForced, enableThrottle);
    }

    public void modifyTradingSessionElementV2(TradingSessionElementStructV2 struct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.modifyTradingSessionElementV2(struct);
    }

    public TradingSessionElementStructV2[] createElementsForSessionV2(String sessionName, DateStruct dateStruct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        return delegate.createElementsForSessionV2(sessionName, dateStruct);
    }

    public void addTradingSessionTemplateV2(TradingSessionElementTemplateStructV2 struct) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.addTradingSessionTemplateV2(struct);
    }

    public void modifyTradingSessionTemplateV2(TradingSessionElementTemplateStructV2 struct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        delegate.modifyTradingSessionTemplateV2(struct);
    }
}
