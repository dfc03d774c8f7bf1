// Stands in for the maker's IDL operations interface TradingSessionServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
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

public interface TradingSessionServiceOperations
{
    SessionStrategyStruct acceptStrategy(String sessionName, StrategyRequestStruct strategyRequest) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionElementTemplateStruct[] getAllTemplates() throws SystemException, CommunicationException, AuthorizationException;

    ClassStateDetailStruct[] getClassStatesForElement(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    ClassStateDetailStruct[] getClassStatesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionClassDetailStruct[] getClassesForElement(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionClassDetailStruct[] getClassesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionClassDetailStruct[] getClassesForSessionByGroup(String sessionName, String group) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionClassStruct[] getClassesBySession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionClassStruct[] getClassesBySessionForType(String sessionName, short productType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TemplateClassStruct[] getClassesForTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionElementStruct[] getCurrentElementsForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    BusinessDayStruct getCurrentBusinessDay() throws SystemException, CommunicationException, AuthorizationException;

    boolean isBusinessDayCurrent(DateStruct dateIn) throws SystemException, CommunicationException, AuthorizationException;

    TradingSessionElementStruct[] getCurrentTradingSessionElements() throws SystemException, CommunicationException, AuthorizationException;

    TradingSessionStruct[] getCurrentTradingSessionsForClasses(int[] classKeys) throws DataValidationException, CommunicationException, SystemException, AuthorizationException;

    TradingSessionElementStruct getElementByKey(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    TradingSessionElementStruct[] getElementsForSession(String sessionName, DateStruct businessDay) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionElementStruct[] getElementsForTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionStrategyDescriptionStruct[] getEndOfDayStrategies() throws SystemException, CommunicationException, AuthorizationException;

    TradingSessionStrategyDescriptionStruct[] getEndOfSessionStrategies() throws SystemException, CommunicationException, AuthorizationException;

    TradingSessionEventHistoryStruct[] getEventHistory(String sessionName) throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException, DataValidationException;

    ProductTypeStruct[] getProductTypesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionStrategyStruct[] getStrategiesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionElementTemplateStruct getTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    TradingSessionElementTemplateStruct[] getTemplatesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionStruct getTradingSessionByName(String sessionName) throws CommunicationException, SystemException, AuthorizationException, NotFoundException;

    TradingSessionStruct[] getTradingSessions() throws CommunicationException, SystemException, AuthorizationException;

    TradingSessionStruct[] getTradingSessionsByTime(TimeStruct startTime, TimeStruct endTime) throws SystemException, CommunicationException, AuthorizationException;

    TradingSessionStruct[] getTradingSessionsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionClassStruct getClassBySessionForKey(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionClassStruct getClassBySessionForSymbol(String sessionName, short productType, String symbol) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionProductStruct getProductBySessionForKey(String sessionName, int productKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionProductStruct[] getProductsBySessionForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionStrategyStruct[] getStrategiesBySessionForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionProductStruct getProductBySessionForName(String sessionName, ProductNameStruct productName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionStrategyStruct getStrategyBySessionForKey(String sessionName, int legProductKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionStrategyStruct[] getStrategiesByComponent(int productKey, String sessionName) throws SystemException, DataValidationException, AuthorizationException, CommunicationException;

    TradingSessionRegistrationStruct[] getTradingSessionRegistrationNames() throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException;

    TradingSessionGroupStruct[] getTradingSessionRoutingGroupNames() throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException;

    TradingSessionEventHistoryStructV2[] getEventHistoryV2(String sessionName) throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException;

    TradingSessionServerEventStateStruct[] getRegisteredServersEventState(String sessionName) throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException;

    TradingSessionElementClassesDetailStruct[] getElementClassesForSessionByGroup(String sessionName, String group) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PendingOrderStruct[] getPendingAdjustmentOrders(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    TradingSessionElementStructV2[] getCurrentTradingSessionElementsV2() throws SystemException, CommunicationException, AuthorizationException;

    TradingSessionElementStructV2[] getCurrentElementsForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionElementStructV2[] getElementsForSessionV2(String sessionName, DateStruct firstDateIn) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionElementStructV2 getElementByKeyV2(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    TradingSessionElementStructV2[] getElementsForTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionElementTemplateStructV2[] getAllTemplatesV2() throws SystemException, CommunicationException, AuthorizationException;

    TradingSessionElementTemplateStructV2[] getTemplatesForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TradingSessionElementTemplateStructV2 getTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;
}
