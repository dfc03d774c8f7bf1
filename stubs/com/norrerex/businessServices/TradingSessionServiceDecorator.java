// Stands in for the maker's decorator TradingSessionServiceDecorator: a business object forwarding every call to the remote TradingSessionService.
package com.norrerex.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.TradingSessionServiceOperations;
import com.norrerex.idl.cmiOrder.PendingOrderStruct;
import com.norrerex.idl.cmiProduct.ProductNameStruct;
import com.norrerex.idl.cmiProduct.ProductTypeStruct;
import com.norrerex.idl.cmiSession.SessionClassDetailStruct;
import com.norrerex.idl.cmiSession.SessionClassStruct;
import com.norrerex.idl.cmiSession.SessionProductStruct;
import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.cmiStrategy.StrategyRequestStruct;
import com.norrerex.idl.cmiUtil.DateStruct;
import com.norrerex.idl.cmiUtil.TimeStruct;
import com.norrerex.idl.session.BusinessDayStruct;
import com.norrerex.idl.session.ClassStateDetailStruct;
import com.norrerex.idl.session.TemplateClassStruct;
import com.norrerex.idl.session.TradingSessionElementClassesDetailStruct;
import com.norrerex.idl.session.TradingSessionElementStruct;
import com.norrerex.idl.session.TradingSessionElementStructV2;
import com.norrerex.idl.session.TradingSessionElementTemplateStruct;
import com.norrerex.idl.session.TradingSessionElementTemplateStructV2;
import com.norrerex.idl.session.TradingSessionEventHistoryStruct;
import com.norrerex.idl.session.TradingSessionEventHistoryStructV2;
import com.norrerex.idl.session.TradingSessionGroupStruct;
import com.norrerex.idl.session.TradingSessionRegistrationStruct;
import com.norrerex.idl.session.TradingSessionServerEventStateStruct;
import com.norrerex.idl.session.TradingSessionStrategyDescriptionStruct;
import com.norrerex.idl.session.TradingSessionStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

public class TradingSessionServiceDecorator extends BObject implements TradingSessionServiceOperations
{
    private final com.norrerex.idl.businessServices.TradingSessionService delegate;

    public TradingSessionServiceDecorator(com.norrerex.idl.businessServices.TradingSessionService delegate)
    {
        this.delegate = delegate;
    }

    public SessionStrategyStruct acceptStrategy(String sessionName, StrategyRequestStruct strategyRequest) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.acceptStrategy(sessionName, strategyRequest);
    }

    public TradingSessionElementTemplateStruct[] getAllTemplates() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getAllTemplates();
    }

    public ClassStateDetailStruct[] getClassStatesForElement(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getClassStatesForElement(elementKey);
    }

    public ClassStateDetailStruct[] getClassStatesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getClassStatesForSession(sessionName);
    }

    public SessionClassDetailStruct[] getClassesForElement(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getClassesForElement(elementKey);
    }

    public SessionClassDetailStruct[] getClassesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getClassesForSession(sessionName);
    }

    public SessionClassDetailStruct[] getClassesForSessionByGroup(String sessionName, String group) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getClassesForSessionByGroup(sessionName, group);
    }

    public SessionClassStruct[] getClassesBySession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getClassesBySession(sessionName);
    }

    public SessionClassStruct[] getClassesBySessionForType(String sessionName, short productType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getClassesBySessionForType(sessionName, productType);
    }

    public TemplateClassStruct[] getClassesForTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getClassesForTemplate(templateName);
    }

    public TradingSessionElementStruct[] getCurrentElementsForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getCurrentElementsForSession(sessionName);
    }

    public BusinessDayStruct getCurrentBusinessDay() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getCurrentBusinessDay();
    }

    public boolean isBusinessDayCurrent(DateStruct dateIn) throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.isBusinessDayCurrent(dateIn);
    }

    public TradingSessionElementStruct[] getCurrentTradingSessionElements() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getCurrentTradingSessionElements();
    }

    public TradingSessionStruct[] getCurrentTradingSessionsForClasses(int[] classKeys) throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        return delegate.getCurrentTradingSessionsForClasses(classKeys);
    }

    public TradingSessionElementStruct getElementByKey(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getElementByKey(elementKey);
    }

    public TradingSessionElementStruct[] getElementsForSession(String sessionName, DateStruct businessDay) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getElementsForSession(sessionName, businessDay);
    }

    public TradingSessionElementStruct[] getElementsForTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getElementsForTemplate(templateName);
    }

    public TradingSessionStrategyDescriptionStruct[] getEndOfDayStrategies() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getEndOfDayStrategies();
    }

    public TradingSessionStrategyDescriptionStruct[] getEndOfSessionStrategies() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getEndOfSessionStrategies();
    }

    public TradingSessionEventHistoryStruct[] getEventHistory(String sessionName) throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException, DataValidationException
    {
        return delegate.getEventHistory(sessionName);
    }

    public ProductTypeStruct[] getProductTypesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getProductTypesForSession(sessionName);
    }

    public SessionStrategyStruct[] getStrategiesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getStrategiesForSession(sessionName);
    }

    public TradingSessionElementTemplateStruct getTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getTemplate(templateName);
    }

    public TradingSessionElementTemplateStruct[] getTemplatesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getTemplatesForSession(sessionName);
    }

    public TradingSessionStruct getTradingSessionByName(String sessionName) throws CommunicationException, SystemException, AuthorizationException, NotFoundException
    {
        return delegate.getTradingSessionByName(sessionName);
    }

    public TradingSessionStruct[] getTradingSessions() throws CommunicationException, SystemException, AuthorizationException
    {
        return delegate.getTradingSessions();
    }

    public TradingSessionStruct[] getTradingSessionsByTime(TimeStruct startTime, TimeStruct endTime) throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getTradingSessionsByTime(startTime, endTime);
    }

    public TradingSessionStruct[] getTradingSessionsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getTradingSessionsForClass(classKey);
    }

    public SessionClassStruct getClassBySessionForKey(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getClassBySessionForKey(sessionName, classKey);
    }

    public SessionClassStruct getClassBySessionForSymbol(String sessionName, short productType, String symbol) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getClassBySessionForSymbol(sessionName, productType, symbol);
    }

    public SessionProductStruct getProductBySessionForKey(String sessionName, int productKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getProductBySessionForKey(sessionName, productKey);
    }

    public SessionProductStruct[] getProductsBySessionForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getProductsBySessionForClass(sessionName, classKey);
    }

    public SessionStrategyStruct[] getStrategiesBySessionForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getStrategiesBySessionForClass(sessionName, classKey);
    }

    public SessionProductStruct getProductBySessionForName(String sessionName, ProductNameStruct productName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getProductBySessionForName(sessionName, productName);
    }

    public SessionStrategyStruct getStrategyBySessionForKey(String sessionName, int legProductKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getStrategyBySessionForKey(sessionName, legProductKey);
    }

    public SessionStrategyStruct[] getStrategiesByComponent(int productKey, String sessionName) throws SystemException, DataValidationException, AuthorizationException, CommunicationException
    {
        return delegate.getStrategiesByComponent(productKey, sessionName);
    }

    public TradingSessionRegistrationStruct[] getTradingSessionRegistrationNames() throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        return delegate.getTradingSessionRegistrationNames();
    }

    public TradingSessionGroupStruct[] getTradingSessionRoutingGroupNames() throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        return delegate.getTradingSessionRoutingGroupNames();
    }

    public TradingSessionEventHistoryStructV2[] getEventHistoryV2(String sessionName) throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        return delegate.getEventHistoryV2(sessionName);
    }

    public TradingSessionServerEventStateStruct[] getRegisteredServersEventState(String sessionName) throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        return delegate.getRegisteredServersEventState(sessionName);
    }

    public TradingSessionElementClassesDetailStruct[] getElementClassesForSessionByGroup(String sessionName, String group) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getElementClassesForSessionByGroup(sessionName, group);
    }

    public PendingOrderStruct[] getPendingAdjustmentOrders(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getPendingAdjustmentOrders(sessionName);
    }

    public TradingSessionElementStructV2[] getCurrentTradingSessionElementsV2() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getCurrentTradingSessionElementsV2();
    }

    public TradingSessionElementStructV2[] getCurrentElementsForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getCurrentElementsForSessionV2(sessionName);
    }

    public TradingSessionElementStructV2[] getElementsForSessionV2(String sessionName, DateStruct firstDateIn) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getElementsForSessionV2(sessionName, firstDateIn);
    }

    public TradingSessionElementStructV2 getElementByKeyV2(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getElementByKeyV2(elementKey);
    }

    public TradingSessionElementStructV2[] getElementsForTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getElementsForTemplateV2(templateName);
    }

    public TradingSessionElementTemplateStructV2[] getAllTemplatesV2() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getAllTemplatesV2();
    }

    public TradingSessionElementTemplateStructV2[] getTemplatesForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getTemplatesForSessionV2(sessionName);
    }

    public TradingSessionElementTemplateStructV2 getTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getTemplateV2(templateName);
    }
}
