/*
 * Exposes the trading-session maintenance operations through the local business interface and
 * forwards each call to a remote object held in the inherited serviceProvider field. Every method
 * body casts serviceProvider to the IDL TradingSessionMaintenanceService type and makes the call
 * with the same name. Arguments, return values and exceptions pass straight through, with no
 * checks, copying or retries in between. Beyond delegation, the class adds only the helper class
 * name returned by getHelperClassName. Adding an operation means adding a method here with the
 * same name and a throws clause no wider than the interface's.
 */
package com.norrerex.proxy.businessServices;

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
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceService;

/**
 * The IDL interface has the same simple name, TradingSessionMaintenanceService, as the imported
 * local interface. For that reason each cast below spells out the fully qualified IDL name, since
 * importing it as well would clash.
 */
public class TradingSessionMaintenanceServiceRoutingProxy extends GlobalServiceRoutingProxy implements TradingSessionMaintenanceService
{
    /**
     * If serviceProvider is null, the cast still succeeds and the call throws
     * NullPointerException. If it holds an object of another type, every method here throws
     * ClassCastException rather than one of the declared exceptions.
     */
    public void abortEndOfSession(String sessionName) throws SystemException,
        CommunicationException, AuthorizationException, DataValidationException,
        TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).abortEndOfSession(sessionName);
    }

    /**
     * The template name and class struct reach the remote side exactly as given. Null names or
     * duplicate classes are not checked here; those cases are left to the remote service.
     */
    public void addClassToTemplate(String templateName, TemplateClassStruct templateClass) throws SystemException,
        CommunicationException, AuthorizationException, DataValidationException,
        TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).addClassToTemplate(templateName,
                                                                                                              templateClass);
    }

    /**
     * AlreadyExistsException is declared only on the add methods for sessions and templates. It
     * comes from the remote call and propagates unchanged.
     */
    public void addTradingSession(TradingSessionStruct session) throws AlreadyExistsException,
        DataValidationException, CommunicationException, SystemException,
        TransactionFailedException, AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).addTradingSession(session);
    }

    /**
     * This is the counterpart of addTradingSessionTemplateV2 for the original template struct. The
     * two forward to different remote operations, and neither converts between struct versions.
     */
    public void addTradingSessionTemplate(TradingSessionElementTemplateStruct template) throws AlreadyExistsException,
        DataValidationException, CommunicationException, SystemException,
        TransactionFailedException, AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).addTradingSessionTemplate(template);
    }

    public String buildTemplateClassMapping() throws CommunicationException,
        SystemException, TransactionFailedException, AuthorizationException
    {
        // This method takes no arguments and, unlike most methods here, declares no
        // DataValidationException. The mapping string is whatever the remote operation returns.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).buildTemplateClassMapping();
    }

    public String createCurrentBusinessDay() throws CommunicationException,
        SystemException, TransactionFailedException, AuthorizationException
    {
        // No business day is supplied by the caller. The string returned by the remote side is
        // passed back as is.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).createCurrentBusinessDay();
    }

    public TradingSessionElementStruct[] createElementsForSession(String sessionName, DateStruct businessDay) throws DataValidationException,
                                                                                                                     CommunicationException,
                                                                                                                     SystemException,
                                                                                                                     TransactionFailedException,
                                                                                                                     AuthorizationException
    {
        // The element array comes back as the remote call produced it. No copy is made, and an
        // empty array stays empty.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).createElementsForSession(sessionName, businessDay);
    }

    public boolean fireEvent(int eventType, String sessionName, String elementName,
        boolean isForced, boolean enableThrottle) throws SystemException,
        CommunicationException, AuthorizationException, DataValidationException,
        TransactionFailedException
    {
        // The boolean is the remote operation's answer, returned without interpretation. eventType
        // is an int code passed through untouched, so which values are valid is settled only by
        // the remote service.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).fireEvent(eventType,
                                                                                                            sessionName,
                                                                                                            elementName,
                                                                                                            isForced,
                                                                                                            enableThrottle);
    }

    public ClassStruct[] getUnassignedClasses(String templateName) throws CommunicationException,
        SystemException, AuthorizationException, DataValidationException
    {
        // Unlike most methods here, this one declares no TransactionFailedException. The array of
        // unassigned classes is returned untouched.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).getUnassignedClasses(templateName);
    }

    /**
     * Whatever struct the caller passes is sent as the modification. Nothing is read back or
     * compared before or after the call.
     */
    public void modifyTradingSession(TradingSessionStruct oldSession) throws DataValidationException,
        CommunicationException, SystemException, TransactionFailedException,
        AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).modifyTradingSession(oldSession);
    }

    /**
     * Element changes here use the original struct type. modifyTradingSessionElementV2 further
     * down forwards the V2 struct to a separate remote operation.
     */
    public void modifyTradingSessionElement(TradingSessionElementStruct newElement) throws DataValidationException,
        CommunicationException, SystemException, TransactionFailedException,
        AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).modifyTradingSessionElement(newElement);
    }

    public void modifyTradingSessionTemplate(TradingSessionElementTemplateStruct newElementTemplate) throws DataValidationException,
        CommunicationException, SystemException, TransactionFailedException,
        AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).modifyTradingSessionTemplate(newElementTemplate);
    }

    /**
     * This class declares no state of its own, so it does not enforce that startPriceAdjustments
     * runs before priceAdjustmentsComplete. The remote service sees calls in whatever order the
     * caller makes them.
     */
    public void priceAdjustmentsComplete() throws SystemException,
        CommunicationException, AuthorizationException, DataValidationException,
        TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).priceAdjustmentsComplete();
    }

    /**
     * The client callback reference is handed to the remote service as given. Registering the same
     * clientName twice is not detected here.
     */
    public void registerClient(String clientName, TradingSessionClient client) throws DataValidationException,
        CommunicationException, SystemException, AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).registerClient(clientName,
                                                                                                          client);
    }

    public void removeTradingSession(String sessionName) throws DataValidationException,
        CommunicationException, SystemException, TransactionFailedException,
        AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).removeTradingSession(sessionName);
    }

    /**
     * Elements are removed by numeric id, while sessions and templates are removed by name. No
     * range or sign check is made on elementId before forwarding.
     */
    public void removeTradingSessionElement(int elementId) throws DataValidationException,
        CommunicationException, SystemException, TransactionFailedException,
        AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).removeTradingSessionElement(elementId);
    }

    public void removeTradingSessionTemplate(String templateName) throws DataValidationException,
        CommunicationException, SystemException, TransactionFailedException,
        AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).removeTradingSessionTemplate(templateName);
    }

    /**
     * serviceEstablished and serviceLost only relay the notification, together with the service
     * type. The proxy keeps no record of its own about which services are up or lost.
     */
    public void serviceEstablished(String serviceName, String serviceType) throws SystemException,
        CommunicationException, AuthorizationException, DataValidationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).serviceEstablished(serviceName,
                                                                                                              serviceType);
    }

    public void serviceLost(String oldServiceName, String serviceType) throws SystemException,
        CommunicationException, AuthorizationException, DataValidationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).serviceLost(oldServiceName,
                                                                                                      serviceType);
    }

    /**
     * productState is a short code passed through unchecked, so any value, including a negative
     * one, reaches the remote service.
     */
    public void setProductStatesForElement(int elementId, short productState) throws DataValidationException,
        CommunicationException, SystemException, TransactionFailedException,
        AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).setProductStatesForElement(elementId,
                                                                                                                      productState);
    }

    /**
     * The non-V2 form returns void, so per-product failures cannot come back through a return
     * value. setProductStatesForSessionV2 returns group error results instead.
     */
    public void setProductStatesForSession(String sessionName, short productState) throws DataValidationException,
        CommunicationException, SystemException, TransactionFailedException,
        AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).setProductStatesForSession(sessionName,
                                                                                                                      productState);
    }

    /**
     * The isForced and enableThrottle flags are forwarded verbatim; this proxy never reads them
     * itself.
     */
    public void startEndOfDay(boolean isForced, boolean enableThrottle)  throws SystemException, CommunicationException,
                                                      AuthorizationException, DataValidationException,
                                                      TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startEndOfDay(isForced, enableThrottle);
    }

    public void startEndOfSession(String sessionName, boolean isForced, boolean enableThrottle)  throws SystemException, CommunicationException,
                                                      AuthorizationException, DataValidationException,
                                                      TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startEndOfSession(sessionName, isForced, enableThrottle);
    }

    public void startPriceAdjustments()  throws SystemException, CommunicationException,
                                                      AuthorizationException, DataValidationException,
                                                      TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startPriceAdjustments();
    }

    /**
     * Starts a session on the remote service. startSessionForServers below is the variant that
     * also passes a server list.
     */
    public void startSession(String sessionName)  throws SystemException, CommunicationException,
                                                      AuthorizationException, DataValidationException,
                                                      TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startSession(sessionName);
    }

    public ErrorCodeResultStruct[] setProductStatesForSessionForGroup(String sessionName, String productGroup, short productState) throws SystemException,
            CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException
    {
        // Returns the remote per-product error code results for the group exactly as received. An
        // empty array is passed back unchanged.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).setProductStatesForSessionForGroup(sessionName,
                                                                                                                                     productGroup,
                                                                                                                                     productState);
    }

    public GroupErrorCodeResultStruct[] setProductStatesForSessionV2(String sessionName, short productState) throws SystemException,
            CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException
    {
        // Unlike setProductStatesForSession, this V2 form returns group error code results from
        // the remote call instead of void.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).setProductStatesForSessionV2(sessionName,
                                                                                                                                productState);
    }

    public GroupErrorCodeResultStruct[] setProductStatesForElementV2(int elementId, short productState) throws SystemException,
            CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException
    {
        // This is the element-level counterpart of setProductStatesForSessionV2. elementId and
        // productState go through unchecked, and the group results come back as received.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).setProductStatesForElementV2(elementId,
                                                                                                             productState);
    }

    public boolean fireEventForServers(int eventType, String sessionName, String elementName, boolean isForced, boolean enableThrottle, String[] servers) throws
        SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        // The servers array is forwarded by reference without checking for null, empty or
        // duplicate names. What the list selects is up to the remote operation.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).fireEventForServers(eventType,
                sessionName, elementName, isForced, enableThrottle, servers);
    }

    public void startSessionForServers(String sessionName, String[] servers) throws
        SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startSessionForServers(sessionName, servers);
    }

    public void startEndOfSessionForServers(String sessionName, boolean isForced, boolean enableThrottle, String[] servers)throws
        SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startEndOfSessionForServers(sessionName,
                isForced, enableThrottle, servers);
    }

    /**
     * Each ForServers method matches its plain counterpart above except for the trailing servers
     * array, which it forwards as the last argument.
     */
    public void startEndOfDayForServers(boolean isForced, boolean enableThrottle, String[] servers) throws
        SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startEndOfDayForServers(isForced,
                enableThrottle, servers);
    }

    public void startPriceAdjustmentsForServers(String[] servers) throws
        SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startPriceAdjustmentsForServers(servers);
    }

    public void priceAdjustmentsCompleteForServers(String[] servers) throws
        SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).priceAdjustmentsCompleteForServers(servers);
    }

    /**
     * Session names, client reference and key-value properties go to the remote service together
     * in one call. Neither array is copied or validated here.
     */
    public void registerClientWithSessions (String[] sessionNames, String clientName,
                                            TradingSessionClient client,
                                            KeyValueStruct[] properties) throws SystemException,
        CommunicationException, AuthorizationException, DataValidationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService)serviceProvider).registerClientWithSessions(sessionNames,
                                                                                                                     clientName,
                                                                                                                     client,
                                                                                                                     properties);
    }

    /**
     * Returns the IDL helper's fully qualified name as a string literal, naming the helper of the
     * same IDL interface every cast in this class uses. Because it is a string, renaming the
     * helper class would not be caught by the compiler.
     */
    protected String getHelperClassName()
    {
        return "com.norrerex.idl.businessServices.TradingSessionMaintenanceServiceHelper";
    }

    /**
     * startEndOfSales and startClearEndOfSales take the same arguments and forward them to
     * separate remote operations of the same names.
     */
    public void startEndOfSales(String sessionName, boolean isForced, boolean enableThrottle)  throws SystemException, CommunicationException,
                                                      AuthorizationException, DataValidationException,
                                                      TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startEndOfSales(sessionName, isForced, enableThrottle);
    }

    public void startClearEndOfSales(String sessionName, boolean isForced, boolean enableThrottle)  throws SystemException, CommunicationException,
                                                      AuthorizationException, DataValidationException,
                                                      TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).startClearEndOfSales(sessionName, isForced, enableThrottle);
    }

    /**
     * The V2 element struct has its own method and remote operation, so struct versions are never
     * mixed or converted in this class.
     */
    public void modifyTradingSessionElementV2(TradingSessionElementStructV2 struct)
            throws DataValidationException, CommunicationException, SystemException, TransactionFailedException,
            AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).modifyTradingSessionElementV2(struct);
    }

    public TradingSessionElementStructV2[] createElementsForSessionV2(String sessionName, DateStruct dateStruct)
            throws DataValidationException, CommunicationException, SystemException, TransactionFailedException,
            AuthorizationException
    {
        // Returns the V2 element array from the remote call. The DateStruct is passed as given,
        // with no check here that it holds a valid date.
        return ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).createElementsForSessionV2(sessionName, dateStruct);
    }

    /**
     * The V2 template methods mirror addTradingSessionTemplate and modifyTradingSessionTemplate
     * with the V2 struct. As with the originals, only the add form declares
     * AlreadyExistsException.
     */
    public void addTradingSessionTemplateV2(TradingSessionElementTemplateStructV2 struct)
            throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException,
            AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).addTradingSessionTemplateV2(struct);
    }

    public void modifyTradingSessionTemplateV2(TradingSessionElementTemplateStructV2 struct)
            throws DataValidationException, CommunicationException, SystemException, TransactionFailedException,
            AuthorizationException
    {
        ((com.norrerex.idl.businessServices.TradingSessionMaintenanceService) serviceProvider).modifyTradingSessionTemplateV2(struct);
    }
}
