// Stands in for the maker's IDL operations interface TradingSessionMaintenanceServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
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

public interface TradingSessionMaintenanceServiceOperations
{
    void abortEndOfSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void addClassToTemplate(String templateName, TemplateClassStruct templateClass) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void addTradingSession(TradingSessionStruct session) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void addTradingSessionTemplate(TradingSessionElementTemplateStruct template) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    String buildTemplateClassMapping() throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    String createCurrentBusinessDay() throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    TradingSessionElementStruct[] createElementsForSession(String sessionName, DateStruct businessDay) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    boolean fireEvent(int eventType, String sessionName, String elementName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    ClassStruct[] getUnassignedClasses(String templateName) throws CommunicationException, SystemException, AuthorizationException, DataValidationException;

    void modifyTradingSession(TradingSessionStruct oldSession) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void modifyTradingSessionElement(TradingSessionElementStruct newElement) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void modifyTradingSessionTemplate(TradingSessionElementTemplateStruct newElementTemplate) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void priceAdjustmentsComplete() throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void registerClient(String clientName, TradingSessionClient client) throws DataValidationException, CommunicationException, SystemException, AuthorizationException;

    void removeTradingSession(String sessionName) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void removeTradingSessionElement(int elementId) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void removeTradingSessionTemplate(String templateName) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void serviceEstablished(String serviceName, String serviceType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void serviceLost(String oldServiceName, String serviceType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void setProductStatesForElement(int elementId, short productState) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void setProductStatesForSession(String sessionName, short productState) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void startEndOfDay(boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void startEndOfSession(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void startPriceAdjustments() throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void startSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    ErrorCodeResultStruct[] setProductStatesForSessionForGroup(String sessionName, String productGroup, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    GroupErrorCodeResultStruct[] setProductStatesForSessionV2(String sessionName, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    GroupErrorCodeResultStruct[] setProductStatesForElementV2(int elementId, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    boolean fireEventForServers(int eventType, String sessionName, String elementName, boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void startSessionForServers(String sessionName, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void startEndOfSessionForServers(String sessionName, boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void startEndOfDayForServers(boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void startPriceAdjustmentsForServers(String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void priceAdjustmentsCompleteForServers(String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void registerClientWithSessions(String[] sessionNames, String clientName, TradingSessionClient client, KeyValueStruct[] properties) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void startEndOfSales(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void startClearEndOfSales(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void modifyTradingSessionElementV2(TradingSessionElementStructV2 struct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    TradingSessionElementStructV2[] createElementsForSessionV2(String sessionName, DateStruct dateStruct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void addTradingSessionTemplateV2(TradingSessionElementTemplateStructV2 struct) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;

    void modifyTradingSessionTemplateV2(TradingSessionElementTemplateStructV2 struct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException;
}
