/*
 * Presents the remote trading session service through the TradingSessionService interface,
 * covering business-day checks, session and element lookups, templates, class states, products,
 * strategies, event histories and pending adjustment orders. Each method makes one call on the
 * operations delegate with its arguments unchanged and returns the delegate's result as is. A
 * RuntimeException from that call, which covers CORBA system exceptions, is replaced by whatever
 * the inherited convert returns. Declared checked exceptions such as NotFoundException propagate
 * untouched. The proxy holds no cache and no state besides the delegate, so every call reaches the
 * delegate again.
 */
package com.norrerex.proxy.businessServices;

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
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote trading session service
 */
public class TradingSessionServiceProxy extends ProxyBaseImpl implements TradingSessionService
{
    /**
     * Typed as the IDL operations interface, so a remote stub or any local implementation of the
     * same operations can stand behind the proxy; it is set once by the constructor and never
     * reassigned.
     */
    private TradingSessionServiceOperations delegate;

    public TradingSessionServiceProxy(TradingSessionServiceOperations delegate)
    {
        // Not checked for null; with a null delegate, every call throws NullPointerException
        // inside the try, and convert then handles it like a remote failure.
        this.delegate = delegate;
    }

    /**
     * Hands the strategy request to the delegate for the named session and returns the
     * SessionStrategyStruct the delegate gives back; the proxy builds nothing itself.
     */
    public SessionStrategyStruct acceptStrategy(String sessionName, StrategyRequestStruct strategyRequest) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.acceptStrategy(sessionName, strategyRequest);
        }
        catch (RuntimeException e)
        {
            // convert's result is thrown rather than returned, which lets the method end on this
            // path without a return statement.
            throw convert(e);
        }
    }

    /**
     * Takes no arguments, so every call fetches the full template list from the delegate afresh;
     * results are not cached here.
     */
    public TradingSessionElementTemplateStruct[] getAllTemplates() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getAllTemplates();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Lookups here come in pairs, keyed either by an int elementKey or by a sessionName string;
     * the proxy passes either form straight through without resolving one into the other.
     */
    public ClassStateDetailStruct[] getClassStatesForElement(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getClassStatesForElement(elementKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ClassStateDetailStruct[] getClassStatesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getClassStatesForSession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionClassDetailStruct[] getClassesForElement(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            // Returns detail structs for the classes of one element, exactly as the delegate
            // returned the array.
            return delegate.getClassesForElement(elementKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionClassDetailStruct[] getClassesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getClassesForSession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Passes sessionName and group in that order; neither is checked for null or emptiness here.
     */
    public SessionClassDetailStruct[] getClassesForSessionByGroup(String sessionName, String group) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getClassesForSessionByGroup(sessionName, group);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns SessionClassStruct rather than the SessionClassDetailStruct returned by
     * getClassesForSession; the two are different delegate operations.
     */
    public SessionClassStruct[] getClassesBySession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getClassesBySession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionClassStruct[] getClassesBySessionForType(String sessionName, short productType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            // productType is forwarded as the raw short, with no mapping or range check.
            return delegate.getClassesBySessionForType(sessionName, productType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TemplateClassStruct[] getClassesForTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getClassesForTemplate(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementStruct[] getCurrentElementsForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getCurrentElementsForSession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public BusinessDayStruct getCurrentBusinessDay() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            // The business day is requested from the delegate on each call; nothing is remembered
            // between calls.
            return delegate.getCurrentBusinessDay();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the delegate's boolean unchanged. If the call fails, there is no default value,
     * because the catch always throws.
     */
    public boolean isBusinessDayCurrent(DateStruct dateIn) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.isBusinessDayCurrent(dateIn);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementStruct[] getCurrentTradingSessionElements() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getCurrentTradingSessionElements();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * classKeys goes to the delegate as the same array reference; an empty array is forwarded like
     * any other.
     */
    public TradingSessionStruct[] getCurrentTradingSessionsForClasses(int[] classKeys) throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        try
        {
            return delegate.getCurrentTradingSessionsForClasses(classKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * NotFoundException is checked, so if the delegate throws it, it reaches the caller as thrown;
     * only unchecked failures go through convert.
     */
    public TradingSessionElementStruct getElementByKey(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getElementByKey(elementKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The DateStruct is passed as given; no date normalisation or defaulting happens here.
     */
    public TradingSessionElementStruct[] getElementsForSession(String sessionName, DateStruct businessDay) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getElementsForSession(sessionName, businessDay);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementStruct[] getElementsForTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getElementsForTemplate(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The end-of-day and end-of-session strategy lists come from separate delegate operations and
     * share no code here.
     */
    public TradingSessionStrategyDescriptionStruct[] getEndOfDayStrategies() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getEndOfDayStrategies();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionStrategyDescriptionStruct[] getEndOfSessionStrategies() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getEndOfSessionStrategies();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * This throws clause adds TransactionFailedException, which, being checked, also passes
     * through untouched.
     */
    public TradingSessionEventHistoryStruct[] getEventHistory(String sessionName) throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getEventHistory(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ProductTypeStruct[] getProductTypesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getProductTypesForSession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionStrategyStruct[] getStrategiesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getStrategiesForSession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementTemplateStruct getTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getTemplate(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementTemplateStruct[] getTemplatesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getTemplatesForSession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Unlike most lookups here, its throws clause has no DataValidationException. The proxy checks
     * nothing itself either, so an empty or null sessionName goes to the delegate as is.
     */
    public TradingSessionStruct getTradingSessionByName(String sessionName) throws CommunicationException, SystemException, AuthorizationException, NotFoundException
    {
        try
        {
            return delegate.getTradingSessionByName(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionStruct[] getTradingSessions() throws CommunicationException, SystemException, AuthorizationException
    {
        try
        {
            return delegate.getTradingSessions();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * startTime and endTime are forwarded in that order; the proxy does not check that the start
     * precedes the end.
     */
    public TradingSessionStruct[] getTradingSessionsByTime(TimeStruct startTime, TimeStruct endTime) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getTradingSessionsByTime(startTime, endTime);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionStruct[] getTradingSessionsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getTradingSessionsForClass(classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * This and the next two single-item lookups declare NotFoundException; the two array-returning
     * lookups that follow them do not.
     */
    public SessionClassStruct getClassBySessionForKey(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getClassBySessionForKey(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The lookup by symbol needs the productType as well as the sessionName, and all three values
     * are forwarded as given.
     */
    public SessionClassStruct getClassBySessionForSymbol(String sessionName, short productType, String symbol) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getClassBySessionForSymbol(sessionName, productType, symbol);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProductStruct getProductBySessionForKey(String sessionName, int productKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getProductBySessionForKey(sessionName, productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProductStruct[] getProductsBySessionForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getProductsBySessionForClass(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionStrategyStruct[] getStrategiesBySessionForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getStrategiesBySessionForClass(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProductStruct getProductBySessionForName(String sessionName, ProductNameStruct productName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getProductBySessionForName(sessionName, productName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * legProductKey is passed positionally after sessionName; the proxy does not check what kind
     * of product the key refers to.
     */
    public SessionStrategyStruct getStrategyBySessionForKey(String sessionName, int legProductKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getStrategyBySessionForKey(sessionName, legProductKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The argument order here is productKey first, then sessionName, the reverse of the
     * neighbouring lookups. The call keeps that order when forwarding, so callers must follow it.
     */
    public SessionStrategyStruct[] getStrategiesByComponent(int productKey, String sessionName) throws SystemException, DataValidationException, AuthorizationException, CommunicationException
    {
        try
        {
            return delegate.getStrategiesByComponent(productKey, sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no input; registration names and routing group names are each fetched whole, and their
     * throws clauses add TransactionFailedException.
     */
    public TradingSessionRegistrationStruct[] getTradingSessionRegistrationNames() throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        try
        {
            return delegate.getTradingSessionRegistrationNames();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionGroupStruct[] getTradingSessionRoutingGroupNames() throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        try
        {
            return delegate.getTradingSessionRoutingGroupNames();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The V2 history and server event state calls take only a sessionName and return their structs
     * straight from the delegate.
     */
    public TradingSessionEventHistoryStructV2[] getEventHistoryV2(String sessionName) throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        try
        {
            return delegate.getEventHistoryV2(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionServerEventStateStruct[] getRegisteredServersEventState(String sessionName) throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        try
        {
            return delegate.getRegisteredServersEventState(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * sessionName and group are forwarded in that order, unchecked, and the element class details
     * come back as the delegate returned them.
     */
    public TradingSessionElementClassesDetailStruct[] getElementClassesForSessionByGroup(String sessionName, String group) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getElementClassesForSessionByGroup(sessionName, group);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The pending adjustment orders are returned as the delegate's PendingOrderStruct array; the
     * proxy does not filter them.
     */
    public PendingOrderStruct[] getPendingAdjustmentOrders(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getPendingAdjustmentOrders(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The V2 methods from here on mirror earlier ones but return the V2 struct types. Each reaches
     * its own V2 delegate operation, so switching a caller between versions changes which remote
     * operation runs.
     */
    public TradingSessionElementStructV2[] getCurrentTradingSessionElementsV2() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getCurrentTradingSessionElementsV2();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementStructV2[] getCurrentElementsForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getCurrentElementsForSessionV2(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The date parameter is named firstDateIn here, but it is forwarded in the same position and
     * form as businessDay in the non-V2 call.
     */
    public TradingSessionElementStructV2[] getElementsForSessionV2(String sessionName, DateStruct firstDateIn) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getElementsForSessionV2(sessionName, firstDateIn);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * This single-element V2 lookup declares NotFoundException, like getElementByKey, and that
     * exception passes through uncaught.
     */
    public TradingSessionElementStructV2 getElementByKeyV2(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getElementByKeyV2(elementKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementStructV2[] getElementsForTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getElementsForTemplateV2(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementTemplateStructV2[] getAllTemplatesV2() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getAllTemplatesV2();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public TradingSessionElementTemplateStructV2[] getTemplatesForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getTemplatesForSessionV2(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * This last template read returns one V2 template; as with the others, any RuntimeException is
     * replaced by convert's result.
     */
    public TradingSessionElementTemplateStructV2 getTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getTemplateV2(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
