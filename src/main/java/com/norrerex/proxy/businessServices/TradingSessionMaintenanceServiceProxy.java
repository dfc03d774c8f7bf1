/*
 * Exposes the trading session maintenance operations through the local
 * TradingSessionMaintenanceService interface by forwarding each call, with the same arguments in
 * the same order, to one delegate and returning its result untouched. The delegate is typed as the
 * IDL operations interface. Any object that implements those operations can therefore sit behind
 * it, whether a remote stub or a local implementation. Checked exceptions from the delegate pass
 * straight through. Every RuntimeException is handed to the inherited convert, and the object
 * convert returns is thrown. The proxy keeps no state of its own, so it imposes no order between
 * calls.
 */
package com.norrerex.proxy.businessServices;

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
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote trading session maintenance service
 */
public class TradingSessionMaintenanceServiceProxy extends ProxyBaseImpl implements TradingSessionMaintenanceService
{
    /**
     * Fixed at construction and never reassigned here, so every method reaches the same target
     * object.
     */
    private TradingSessionMaintenanceServiceOperations delegate;

    /**
     * The delegate is stored without a null check. With a null delegate, each call throws
     * NullPointerException inside its try block and reaches the caller through convert.
     */
    public TradingSessionMaintenanceServiceProxy(TradingSessionMaintenanceServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    /**
     * sessionName is passed on as given; this proxy does not test it for null or empty.
     */
    public void abortEndOfSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.abortEndOfSession(sessionName);
        }
        catch (RuntimeException e)
        {
            // The caught e is replaced by the object convert returns. Declared checked exceptions
            // never reach this catch, because only RuntimeException is caught.
            throw convert(e);
        }
    }

    /**
     * The template name and class struct are forwarded by reference; this proxy makes no copy
     * before the call.
     */
    public void addClassToTemplate(String templateName, TemplateClassStruct templateClass) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.addClassToTemplate(templateName, templateClass);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * AlreadyExistsException is declared here as well. Like the other checked exceptions, it is
     * not caught and reaches the caller as the delegate threw it.
     */
    public void addTradingSession(TradingSessionStruct session) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.addTradingSession(session);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same pass-through as addTradingSession, applied to a template struct. AlreadyExistsException
     * is likewise left uncaught.
     */
    public void addTradingSessionTemplate(TradingSessionElementTemplateStruct template) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.addTradingSessionTemplate(template);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The returned String is the delegate's; this proxy neither parses nor checks it.
     */
    public String buildTemplateClassMapping() throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            return delegate.buildTemplateClassMapping();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no arguments. Whatever String the delegate returns is passed back unchanged.
     */
    public String createCurrentBusinessDay() throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            return delegate.createCurrentBusinessDay();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The element array is returned as the delegate built it, whether empty or not. businessDay is
     * forwarded by reference.
     */
    public TradingSessionElementStruct[] createElementsForSession(String sessionName, DateStruct businessDay) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            return delegate.createElementsForSession(sessionName, businessDay);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * eventType is an int forwarded without a range check. The boolean result is the delegate's
     * answer, passed back unread.
     */
    public boolean fireEvent(int eventType, String sessionName, String elementName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            return delegate.fireEvent(eventType, sessionName, elementName, isForced, enableThrottle);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Declares no TransactionFailedException, unlike the modifying calls around it. The class
     * array comes back unchanged.
     */
    public ClassStruct[] getUnassignedClasses(String templateName) throws CommunicationException, SystemException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getUnassignedClasses(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Forwards the session struct as given. A normal return means only that the delegate returned
     * without throwing.
     */
    public void modifyTradingSession(TradingSessionStruct oldSession) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.modifyTradingSession(oldSession);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The element struct is passed by reference; no field of it is checked or copied here.
     */
    public void modifyTradingSessionElement(TradingSessionElementStruct newElement) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.modifyTradingSessionElement(newElement);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Forwards the template struct unchanged. Its failures are handled the same way as in the
     * other modify calls.
     */
    public void modifyTradingSessionTemplate(TradingSessionElementTemplateStruct newElementTemplate) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.modifyTradingSessionTemplate(newElementTemplate);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no arguments and returns nothing, so the caller learns of failure only through the
     * declared exceptions or what convert throws.
     */
    public void priceAdjustmentsComplete() throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.priceAdjustmentsComplete();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The TradingSessionClient reference is forwarded as is. This proxy does not hold it, so it
     * keeps no record of registered clients.
     */
    public void registerClient(String clientName, TradingSessionClient client) throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        try
        {
            delegate.registerClient(clientName, client);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Removal is only forwarded; this proxy keeps no cache of sessions that could go stale.
     */
    public void removeTradingSession(String sessionName) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.removeTradingSession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * elementId is an int forwarded with no range or sign check.
     */
    public void removeTradingSessionElement(int elementId) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.removeTradingSessionElement(elementId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The template name is passed through unchanged, including null.
     */
    public void removeTradingSessionTemplate(String templateName) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.removeTradingSessionTemplate(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Both names are forwarded as given. The proxy itself does not react to the notice.
     */
    public void serviceEstablished(String serviceName, String serviceType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.serviceEstablished(serviceName, serviceType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Mirrors serviceEstablished, with the same exceptions and the same pass-through.
     */
    public void serviceLost(String oldServiceName, String serviceType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.serviceLost(oldServiceName, serviceType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * productState is a short forwarded with no range check, alongside the int elementId.
     */
    public void setProductStatesForElement(int elementId, short productState) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.setProductStatesForElement(elementId, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes the same state argument as the element variant, keyed by session name instead of
     * element id.
     */
    public void setProductStatesForSession(String sessionName, short productState) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.setProductStatesForSession(sessionName, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Both flags are forwarded as given. Their meaning is left to the delegate.
     */
    public void startEndOfDay(boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startEndOfDay(isForced, enableThrottle);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes the session name plus the same two flags as startEndOfDay, forwarded in that order.
     */
    public void startEndOfSession(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startEndOfSession(sessionName, isForced, enableThrottle);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no arguments; a normal return means only that the delegate did not throw.
     */
    public void startPriceAdjustments() throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startPriceAdjustments();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The session name is the only argument and is forwarded unchanged.
     */
    public void startSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startSession(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The ErrorCodeResultStruct array is returned as the delegate built it; this proxy does not
     * scan it for errors.
     */
    public ErrorCodeResultStruct[] setProductStatesForSessionForGroup(String sessionName, String productGroup, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            return delegate.setProductStatesForSessionForGroup(sessionName, productGroup, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the delegate's GroupErrorCodeResultStruct array unchanged, instead of the void
     * result of setProductStatesForSession.
     */
    public GroupErrorCodeResultStruct[] setProductStatesForSessionV2(String sessionName, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            return delegate.setProductStatesForSessionV2(sessionName, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Element-keyed counterpart of setProductStatesForSessionV2, with the same kind of array
     * returned unread.
     */
    public GroupErrorCodeResultStruct[] setProductStatesForElementV2(int elementId, short productState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            return delegate.setProductStatesForElementV2(elementId, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes the same arguments as fireEvent plus a servers array. The array is forwarded by
     * reference without a null or empty check.
     */
    public boolean fireEventForServers(int eventType, String sessionName, String elementName, boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            return delegate.fireEventForServers(eventType, sessionName, elementName, isForced, enableThrottle, servers);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes the same argument as startSession plus the servers array, forwarded as given.
     */
    public void startSessionForServers(String sessionName, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startSessionForServers(sessionName, servers);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Argument order matches startEndOfSession, with servers last.
     */
    public void startEndOfSessionForServers(String sessionName, boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startEndOfSessionForServers(sessionName, isForced, enableThrottle, servers);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes the two flags of startEndOfDay followed by the servers array, all passed through
     * unchanged.
     */
    public void startEndOfDayForServers(boolean isForced, boolean enableThrottle, String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startEndOfDayForServers(isForced, enableThrottle, servers);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The servers array is the only argument and reaches the delegate uncopied.
     */
    public void startPriceAdjustmentsForServers(String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startPriceAdjustmentsForServers(servers);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Counterpart of priceAdjustmentsComplete that takes a servers array; it has the same
     * exceptions and the same pass-through.
     */
    public void priceAdjustmentsCompleteForServers(String[] servers) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.priceAdjustmentsCompleteForServers(servers);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The sessionNames and properties arrays are forwarded by reference, so a change made to them
     * later by the caller is not guarded against here.
     */
    public void registerClientWithSessions(String[] sessionNames, String clientName, TradingSessionClient client, KeyValueStruct[] properties) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.registerClientWithSessions(sessionNames, clientName, client, properties);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The session name and two flags are forwarded in declared order, with no checks in this
     * proxy.
     */
    public void startEndOfSales(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startEndOfSales(sessionName, isForced, enableThrottle);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same argument shape as startEndOfSales. The proxy adds nothing between the two calls.
     */
    public void startClearEndOfSales(String sessionName, boolean isForced, boolean enableThrottle) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.startClearEndOfSales(sessionName, isForced, enableThrottle);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Forwards the V2 element struct unchanged, as modifyTradingSessionElement does for the older
     * struct.
     */
    public void modifyTradingSessionElementV2(TradingSessionElementStructV2 struct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.modifyTradingSessionElementV2(struct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The V2 element array is returned as the delegate built it. dateStruct is forwarded by
     * reference.
     */
    public TradingSessionElementStructV2[] createElementsForSessionV2(String sessionName, DateStruct dateStruct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            return delegate.createElementsForSessionV2(sessionName, dateStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * AlreadyExistsException is declared and left uncaught, as in addTradingSessionTemplate.
     */
    public void addTradingSessionTemplateV2(TradingSessionElementTemplateStructV2 struct) throws AlreadyExistsException, DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.addTradingSessionTemplateV2(struct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Forwards the V2 template struct unchanged. Any RuntimeException goes through convert like
     * every other method here.
     */
    public void modifyTradingSessionTemplateV2(TradingSessionElementTemplateStructV2 struct) throws DataValidationException, CommunicationException, SystemException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.modifyTradingSessionTemplateV2(struct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
