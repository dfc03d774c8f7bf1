/*
 * Serves trading-session queries by forwarding almost every call unchanged to a remote
 * TradingSessionService held in serviceProvider, caching only the current business day.
 * getCurrentBusinessDay keeps one BusinessDayStruct and fetches a new one only when none is held
 * or the server reports that the held date is no longer current. initialize warms that cache once
 * the proxy is ready. create registers an admin command whose callback,
 * currentBusinessDayArCallback, can print the cached day, show the call counters or force a
 * reload, and shutdown logs the counters through the same callback. Four query methods are not
 * offered here and throw UnsupportedOperationException.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.PendingOrderStruct;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.idl.cmiProduct.ProductNameStruct;
import com.norrerex.idl.cmiProduct.ProductTypeStruct;
import com.norrerex.idl.cmiSession.SessionClassDetailStruct;
import com.norrerex.idl.cmiSession.SessionClassStruct;
import com.norrerex.idl.cmiSession.SessionProductStruct;
import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.cmiStrategy.StrategyRequestStruct;
import com.norrerex.idl.cmiUtil.DateStruct;
import com.norrerex.idl.cmiUtil.TimeStruct;
import com.norrerex.idl.session.BusinessDaySessionStruct;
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
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.TradingSessionService;

/**
 * serviceProvider and lifecycle hooks such as create and initialize come from the base class.
 * Every forwarding method here casts serviceProvider to the IDL TradingSessionService interface,
 * so a provider of any other type makes those calls fail with ClassCastException.
 */
public class TradingSessionServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy
        implements TradingSessionService
{

    /**
     * Cached business day, shared by getCurrentBusinessDay and the admin reload command. It stays
     * null until the first successful fetch. A failed fetch leaves the previous value in place,
     * because the assignment happens only after the remote call returns.
     */
    private BusinessDayStruct currentBusinessDay;
    /**
     * Counts every call to getCurrentBusinessDay, cached or not, including the one made during
     * initialize. Admin reloads do not add to it, so after reloads callsToServer can exceed
     * callsReceived.
     */
    private long numCallsGetCurrentBusinessDay;
    /**
     * Counts full fetches of the business day, from both cache misses and admin reloads. It is
     * incremented before the remote call, so a fetch that throws is still counted.
     */
    private long numServerCallsGetCurrentBusinessDay;

    /**
     * Method create
     * registers the currentBusinessDay admin command.
     *
     * @param name
     */
    @Override
    public void create(String name)
    {
        // Calls the base create before registering, so the base setup runs ahead of any use of
        // getBOHome below.
        super.create(name);
        try
        {
            // Registers currentBusinessDayArCallback by its method name. The parameter-type array
            // names two String parameters, matching that method's (command, arg) signature. The
            // last array gives help text for each argument: an empty command, RELOAD or STATS,
            // then YES to confirm a reload.
            getBOHome().registerCommand(this,
                    "currentBusinessDay",
                    "currentBusinessDayArCallback",
                    "Print/reload cached BusinessDay",
                    new String[]{String.class.getName(), String.class.getName()},
                    new String[]{"(empty) | RELOAD | STATS", " [RELOAD] YES"}
            );
        }
        catch (Exception e)
        {
            // A registration failure is logged and swallowed, so create still completes and the
            // proxy works without the admin command.
            Log.information(this, "Could not register currentBusinessDay admin commands.");
            // The same failure is logged a second time with the exception attached, so its stack
            // trace is kept alongside the short notice.
            Log.exception(this, "Could not register currentBusinessDay admin commands.", e);
        }
    }

    /**
     * Method initialize
     * loads the cached current business day if the proxy is ready.
     */
    @Override
    public void initialize()
    {
        super.initialize();
        // The cache is warmed only when isReady reports true; otherwise the first caller of
        // getCurrentBusinessDay triggers the fetch.
        if (isReady())
        {
            try
            {
                // The returned struct is discarded. The call is made for its side effects: filling
                // currentBusinessDay and counting one call.
                getCurrentBusinessDay();
            }
            catch (SystemException se)
            {
                // Each checked failure of the warm-up is logged and not rethrown, so initialize
                // finishes. The cache keeps its prior value, and the next getCurrentBusinessDay
                // call tries the fetch again.
                Log.exception(this, "Error initializing TradingSessionServiceRepCacheProxy Cache ", se);
            }
            catch (CommunicationException ce)
            {
                Log.exception(this, "Error initializing TradingSessionServiceRepCacheProxy Cache", ce);
            }
            catch (AuthorizationException ae)
            {
                Log.exception(this, "Error initializing TradingSessionServiceRepCacheProxy Cache", ae);
            }
        }
    }

    /**
     * Method shutdown
     */
    public void shutdown()
    {
        // Logs the call counters by calling the admin callback with lowercase stats, which it
        // matches case-insensitively. The empty arg is ignored for that command.
        Log.information(this, currentBusinessDayArCallback("stats", ""));
    }

    /**
     * Method acceptStrategy
     *
     * @param sessionName
     * @param strategyRequest
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception DataValidationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public SessionStrategyStruct acceptStrategy(String sessionName, StrategyRequestStruct strategyRequest) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Forwards the strategy request unchanged. Nothing is cached, and any declared exception
        // from the remote call reaches the caller as thrown.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).acceptStrategy(sessionName, strategyRequest);
    }

    /**
     * Method getAllTemplates
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionElementTemplateStruct[] getAllTemplates() throws SystemException, CommunicationException, AuthorizationException
    {
        // Fetches the full template list from the server on each call. Results are not kept, so
        // each repeated call costs a remote round trip.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getAllTemplates();
    }

    /**
     * Method getClassStatesForElement
     *
     * @param elementKey
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     */
    @Override
    public ClassStateDetailStruct[] getClassStatesForElement(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Passes the element key straight through. No range check is made here, so any int,
        // including zero or a negative value, reaches the server.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassStatesForElement(elementKey);
    }

    /**
     * Method getClassStatesForSession
     *
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     */
    @Override
    public ClassStateDetailStruct[] getClassStatesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Returns class states for the named session as the server sends them. sessionName is
        // forwarded without null or blank checks.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassStatesForSession(sessionName);
    }

    /**
     * Method getClassesForElement
     *
     * @param elementKey
     *
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     */
    @Override
    public SessionClassDetailStruct[] getClassesForElement(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Takes the same element-key lookup as getClassStatesForElement but is typed to return
        // SessionClassDetailStruct entries. No local validation is done.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesForElement(elementKey);
    }

    /**
     * Method getClassesForSession
     *
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     */
    @Override
    public SessionClassDetailStruct[] getClassesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Session-name counterpart of getClassesForElement, forwarded without caching.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesForSession(sessionName);
    }

    /**
     * Method getClassesForSessionByGroup
     *
     * @param sessionName
     * @param groupName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     */
    @Override
    public SessionClassDetailStruct[] getClassesForSessionByGroup(String sessionName, String groupName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Both names are forwarded in the order received, and neither is checked here.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesForSessionByGroup(sessionName, groupName);
    }

    /**
     * Method getClassesBySession
     *
     * @param sessionName
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     */
    @Override
    public SessionClassStruct[] getClassesBySession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Returns SessionClassStruct rather than the detail struct returned by
        // getClassesForSession. Each call goes to the server.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesBySession(sessionName);
    }

    /**
     * Method getClassesBySessionForType
     *
     * @param sessionName
     * @param productType
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     */
    @Override
    public SessionClassStruct[] getClassesBySessionForType(String sessionName, short productType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // The productType short is passed through as is, so any filtering by type is left to the
        // server rather than done in this proxy.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesBySessionForType(sessionName, productType);
    }

    /**
     * Method getClassesForTemplate
     *
     * @param templateName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TemplateClassStruct[] getClassesForTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Template class lookups are not cached; templateName goes to the server unchanged.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesForTemplate(templateName);
    }

    /**
     * Method getCurrentElementsForSession
     *
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionElementStruct[] getCurrentElementsForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Unlike getCurrentBusinessDay, current elements are fetched on every call, and nothing
        // here holds them between calls.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentElementsForSession(sessionName);
    }

    /**
     * Method getCurrentBusinessDay
     * get the cached current business day, reloading it from the server when it is no longer current
     *
     * @return BusinessDayStruct
     */
    @Override
    public BusinessDayStruct getCurrentBusinessDay() throws SystemException, CommunicationException, AuthorizationException
    {
        // A reload happens when nothing is cached, the cached struct has no date, or the server
        // says the cached date is no longer current. The null checks come first, so
        // isBusinessDayCurrent is never handed a null date. That currency check is itself a remote
        // call, so even a cache hit costs one round trip, which callsToServer does not count.
        numCallsGetCurrentBusinessDay++;

        //check if loaded and still current
        if (currentBusinessDay == null || currentBusinessDay.currentDay == null || !isBusinessDayCurrent(currentBusinessDay.currentDay))
        {
            //try to load current business day
            numServerCallsGetCurrentBusinessDay++;
            // A fetch that throws propagates to the caller and leaves the old cache intact. If the
            // server returns null, the next call sees a null cache and fetches again. Example:
            // three calls in one day give callsReceived 3 and callsToServer 1.
            currentBusinessDay = ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentBusinessDay();
        }
        // Returns the shared cached instance itself, so a caller that edits its fields changes
        // what later callers receive.
        return currentBusinessDay;
    }

    /**
     * Method isBusinessDayCurrent
     *
     * @param dateIn
     *
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @return boolean
     */
    @Override
    public boolean isBusinessDayCurrent(DateStruct dateIn) throws SystemException, CommunicationException, AuthorizationException
    {
        // Asks the server every time and keeps no answer. getCurrentBusinessDay relies on this
        // call to decide when its cache is stale.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).isBusinessDayCurrent(dateIn);
    }

    /**
     * Method getCurrentTradingSessionElements
     *
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionElementStruct[] getCurrentTradingSessionElements() throws SystemException, CommunicationException, AuthorizationException
    {
        // Fetches all current elements from the server on each call, with no session filter
        // applied here.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentTradingSessionElements();
    }

    /**
     * Method getCurrentTradingSessionsForClasses
     *
     * @param classKeys
     */
    @Override
    public TradingSessionStruct[] getCurrentTradingSessionsForClasses(int[] classKeys) throws DataValidationException, com.norrerex.exceptions.CommunicationException, SystemException, AuthorizationException
    {
        // The classKeys array is passed as given. An empty or null array is not handled here, so
        // the outcome is whatever the remote call does.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentTradingSessionsForClasses(classKeys);
    }

    /**
     * Method getElementByKey
     *
     * @param elementKey
     *
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception NotFoundException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception CommunicationException
     */
    @Override
    public TradingSessionElementStruct getElementByKey(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // Looks up a single element by key. A NotFoundException from the remote call reaches the
        // caller unchanged.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementByKey(elementKey);
    }

    /**
     * Method getElementsForSession
     *
     * @param sessionName
     * @param businessDay
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionElementStruct[] getElementsForSession(String sessionName, DateStruct businessDay) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // businessDay is forwarded as given, so the caller chooses which day's elements to read.
        // It is not defaulted to the cached current day.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementsForSession(sessionName, businessDay);
    }

    /**
     * Method getElementsForTemplate
     *
     * @param templateName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionElementStruct[] getElementsForTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Forwards templateName to look up elements by template, with no caching.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementsForTemplate(templateName);
    }

    /**
     * Method getEndOfDayStrategies
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionStrategyDescriptionStruct[] getEndOfDayStrategies() throws SystemException, CommunicationException, AuthorizationException
    {
        // End-of-day strategy descriptions come straight from the server on each call.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getEndOfDayStrategies();
    }

    /**
     * Method getEndOfSessionStrategies
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionStrategyDescriptionStruct[] getEndOfSessionStrategies() throws SystemException, CommunicationException, AuthorizationException
    {
        // Same as getEndOfDayStrategies but for end-of-session strategies; nothing is cached.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getEndOfSessionStrategies();
    }

    /**
     * Method getEventHistory
     *
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.SystemException
     * @exception TransactionFailedException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionEventHistoryStruct[] getEventHistory(String sessionName) throws CommunicationException, com.norrerex.exceptions.SystemException, TransactionFailedException, AuthorizationException, DataValidationException
    {
        // Declares TransactionFailedException on top of the common set. Every exception passes
        // through from the remote call unchanged.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getEventHistory(sessionName);
    }

    /**
     * Method getProductTypesForSession
     *
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     */
    @Override
    public ProductTypeStruct[] getProductTypesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Product types are fetched on each call. The types held in the cached business day's
        // active sessions are not reused here.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getProductTypesForSession(sessionName);
    }

    /**
     * Method getStrategiesForSession
     *
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     */
    @Override
    public SessionStrategyStruct[] getStrategiesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Returns strategies for a whole session; getStrategiesBySessionForClass narrows them to
        // one class.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getStrategiesForSession(sessionName);
    }

    /**
     * Method getTemplate
     *
     * @param templateName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionElementTemplateStruct getTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // A missing template surfaces as NotFoundException from the remote call, passed through
        // unchanged.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTemplate(templateName);
    }

    /**
     * Method getTemplatesForSession
     *
     * @param sessionName
     *
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionElementTemplateStruct[] getTemplatesForSession(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Session-filtered counterpart of getAllTemplates, forwarded with no caching.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTemplatesForSession(sessionName);
    }

    /**
     * Method getTradingSessionByName
     *
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception NotFoundException
     */
    @Override
    public TradingSessionStruct getTradingSessionByName(String sessionName) throws CommunicationException, com.norrerex.exceptions.SystemException, AuthorizationException, NotFoundException
    {
        // Looks up one session by name on the server. It does not consult the sessions held in the
        // cached business day.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionByName(sessionName);
    }

    /**
     * Method getTradingSessions
     *
     * @exception CommunicationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionStruct[] getTradingSessions() throws CommunicationException, com.norrerex.exceptions.SystemException, AuthorizationException
    {
        // Returns the session list from the server, fetched on each call.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessions();
    }

    /**
     * Method getTradingSessionsByTime
     *
     * @param startTime
     * @param endTime
     *
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionStruct[] getTradingSessionsByTime(TimeStruct startTime, TimeStruct endTime) throws SystemException, CommunicationException, AuthorizationException
    {
        // Both times are forwarded as given; their order and range are not checked here.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionsByTime(startTime, endTime);
    }

    /**
     * Method getTradingSessionsForClass
     *
     * @param classKey
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionStruct[] getTradingSessionsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // This method reaches the server for the sessions of classKey.
        // getCachedTradingSessionsForClass, despite its similar name, only throws.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionsForClass(classKey);
    }

    /**
     * Method getClassBySessionForKey
     *
     * @param sessionName
     * @param classKey
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception NotFoundException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public SessionClassStruct getClassBySessionForKey(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // Resolves one class within a session by key. A miss surfaces as NotFoundException from
        // the remote call.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassBySessionForKey(sessionName, classKey);
    }

    /**
     * Method getClassBySessionForSymbol
     *
     * @param sessionName
     * @param productType
     * @param classSymbol
     *
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception NotFoundException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception CommunicationException
     */
    @Override
    public SessionClassStruct getClassBySessionForSymbol(String sessionName, short productType, String classSymbol) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // All three values are forwarded in signature order. None is normalised, so the
        // classSymbol reaches the server with its case and spacing unchanged.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassBySessionForSymbol(sessionName, productType, classSymbol);
    }

    /**
     * Method getProductBySessionForKey
     *
     * @param productKey
     * @param sessionName
     *
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception NotFoundException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public SessionProductStruct getProductBySessionForKey(String sessionName, int productKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // The javadoc lists productKey first, but the signature and the forwarded call take
        // sessionName first; follow the signature.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getProductBySessionForKey(sessionName, productKey);
    }

    /**
     * Method getProductsBySessionForClass
     *
     * @param classKey
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public SessionProductStruct[] getProductsBySessionForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Returns the products of classKey in the session. Arguments follow the signature, with
        // sessionName first.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getProductsBySessionForClass(sessionName, classKey);
    }

    /**
     * Method getStrategiesBySessionForClass
     *
     * @param classKey
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     */
    @Override
    public SessionStrategyStruct[] getStrategiesBySessionForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Strategy counterpart of getProductsBySessionForClass, forwarded with no caching.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getStrategiesBySessionForClass(sessionName, classKey);
    }

    /**
     * Method getProductBySessionForName
     *
     * @param sessionName
     * @param productName
     *
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception NotFoundException
     */
    @Override
    public SessionProductStruct getProductBySessionForName(String sessionName, ProductNameStruct productName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // The ProductNameStruct is forwarded whole; none of its fields is read or checked here.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getProductBySessionForName(sessionName, productName);
    }

    /**
     * Method getStrategyBySessionForKey
     *
     * @param productKey
     * @param sessionName
     *
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception NotFoundException
     */
    @Override
    public SessionStrategyStruct getStrategyBySessionForKey(String sessionName, int productKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // The key parameter is named productKey and is forwarded after sessionName, as in the
        // signature.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getStrategyBySessionForKey(sessionName, productKey);
    }

    /**
     * Method getStrategiesByComponent
     *
     * @param legProductKey
     * @param sessionName
     *
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception DataValidationException
     */
    @Override
    public SessionStrategyStruct[] getStrategiesByComponent(int legProductKey, String sessionName) throws SystemException, DataValidationException, AuthorizationException, CommunicationException
    {
        // Unlike its neighbours, this method takes the key before the session name and forwards
        // them in that same order.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getStrategiesByComponent(legProductKey, sessionName);
    }

    /**
     * Method getTradingSessionRegistrationNames
     *
     * @exception DataValidationException
     * @exception AuthorizationException
     * @exception TransactionFailedException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @return com.norrerex.idl.session.TradingSessionRegistrationStruct[]
     */
    @Override
    public TradingSessionRegistrationStruct[] getTradingSessionRegistrationNames() throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, com.norrerex.exceptions.SystemException
    {
        // Registration names come from the server on each call; nothing is cached.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionRegistrationNames();
    }

    /**
     * Method getTradingSessionRoutingGroupNames
     *
     * @exception DataValidationException
     * @exception AuthorizationException
     * @exception TransactionFailedException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @return com.norrerex.idl.session.TradingSessionGroupStruct[]
     */
    @Override
    public TradingSessionGroupStruct[] getTradingSessionRoutingGroupNames() throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, com.norrerex.exceptions.SystemException
    {
        // Routing group names are fetched on each call. The declared exceptions match those of
        // getTradingSessionRegistrationNames.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionRoutingGroupNames();
    }

    /**
     * Method getEventHistoryV2
     *
     * @param sessionName
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.SystemException
     * @exception TransactionFailedException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionEventHistoryStructV2[] getEventHistoryV2(String sessionName) throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, com.norrerex.exceptions.SystemException
    {
        // V2 form of getEventHistory, returning the V2 struct and forwarded the same way.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getEventHistoryV2(sessionName);
    }

    /**
     * Method getRegisteredServersEventState
     *
     * @param sessionName
     * @exception DataValidationException name of session
     * @exception AuthorizationException permission
     * @exception TransactionFailedException transaction failure
     * @exception CommunicationException error communicating with internal objects
     * @exception SystemException system layer exception
     * @return TradingSessionServerEventStateStruct[]
     */
    @Override
    public TradingSessionServerEventStateStruct[] getRegisteredServersEventState(String sessionName) throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, com.norrerex.exceptions.SystemException
    {
        // Returns the server-reported event state for sessionName, forwarded without change.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getRegisteredServersEventState(sessionName);
    }

    /**
     * Method getHelperClassName
     *
     * @returns String
     */
    @Override
    protected String getHelperClassName()
    {
        // Given as text rather than a Class reference, so the compiler does not catch a renamed or
        // moved helper class.
        return "com.norrerex.idl.businessServices.TradingSessionServiceHelper";
    }

    /**
     * Method getCachedTradingSessionsForClass
     *
     * @param classKey
     *
     * @return String[]
     */
    public String[] getCachedTradingSessionsForClass(int classKey)
    {
        // Always throws UnsupportedOperationException naming the runtime class. The session lookup
        // by class offered here is getTradingSessionsForClass.
        throw new java.lang.UnsupportedOperationException("getCachedTradingSessionsForClass is not supported by " + this.getClass().getName());
    }

    /**
     * Method getCachedDerivativeClassesForProduct
     *
     * @param underlyingProductKey
     *
     * @exception SystemException
     */
    public ClassStruct[] getCachedDerivativeClassesForProduct(int underlyingProductKey) throws SystemException
    {
        // Always throws, so the declared SystemException is never raised by this body.
        throw new java.lang.UnsupportedOperationException("getCachedDerivativeClassesForProduct is not supported by " + this.getClass().getName());
    }

    /**
     * Method getElementClassesForSessionByGroup
     *
     * @param sessionName
     * @param groupName
     */
    @Override
    public TradingSessionElementClassesDetailStruct[] getElementClassesForSessionByGroup( String sessionName , String groupName ) throws SystemException , CommunicationException , AuthorizationException , DataValidationException
    {
        // Always throws. The message names the runtime class, because getClass is resolved when
        // the method runs.
        throw new java.lang.UnsupportedOperationException( "getElementClassesForSessionByGroup is not supported by " + this.getClass().getName() );
    }

    /**
     * Method getPendingAdjustmentOrders
     *
     * @return PendingOrderStruct[]
     *
     * @param sessionName
     */
    @Override
    public PendingOrderStruct[] getPendingAdjustmentOrders(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        // Always throws UnsupportedOperationException, so callers of the interface get an
        // unchecked exception rather than one of the declared checked ones.
        throw new java.lang.UnsupportedOperationException("getPendingAdjustmentOrders is not supported by " + this.getClass().getName());
    }


//----------------------------debug methods -----------------------------------

    private static final int MAX_PRINT_SESSION_CLASSES = 4;

    /**
     * Joins year, month and day with hyphens, without zero padding, so month 3 prints as 3, not
     * 03. The date passed in must be non-null.
     */
    private StringBuilder format(DateStruct date)
    {
        StringBuilder result = new StringBuilder();
        result.append(date.year).append('-').append(date.month).append('-').append(date.day);
        // Returns the builder rather than a String, and callers append it straight into their own
        // output.
        return result;
    }

    /**
     * Admin entry point taking a command and its argument. It returns the text to show rather than
     * printing it, and shutdown reuses it to log the counters.
     */
    public String currentBusinessDayArCallback(String command, String arg)
    {
        StringBuilder result = new StringBuilder();
        // stats and reload match in any case, and only an exactly empty command prints the cache.
        // Any other command falls through and returns an empty string.
        if (command.equalsIgnoreCase("stats"))
        {
            // Example: after five getCurrentBusinessDay calls of which two fetched, the text is
            // callsReceived:5 callsToServer:2.
            result.append("callsReceived:").append(numCallsGetCurrentBusinessDay)
                    .append(" callsToServer:").append(numServerCallsGetCurrentBusinessDay);
        }
        else if (command.length() == 0)
        {
            //Print contents of currentBusinessDay
            result.append("date:").append(format(currentBusinessDay.currentDay))
                    .append(" dayState:").append(currentBusinessDay.dayState)
                    .append(" activeSessions[").append(currentBusinessDay.activeSessions.length).append("]...");
            // The empty-command branch reads currentBusinessDay directly, so the day must already
            // be loaded. The header above gives the date, day state and session count, and bdindex
            // numbers each active session as as[0], as[1] and so on.
            int bdindex = 0;
            // Each active session adds a line with its name, exchange acronym, state and business
            // day, then lines for its product types and its session classes.
            for (BusinessDaySessionStruct bdsession : currentBusinessDay.activeSessions)
            {
                result.append("\n  as[").append(bdindex)
                        .append("] sessionName:").append(bdsession.session.sessionName)
                        .append(" exchangeAcronym:").append(bdsession.session.exchangeAcronym)
                        .append(" sessionState:").append(bdsession.session.sessionState)
                        .append(" businessDay:").append(format(bdsession.session.businessDay));
                // Incremented right after the session's line, so the next session gets the next
                // index.
                bdindex++;

                // Every product type is printed, each as type/name, after the count.
                result.append("\n    sessionProductTypes[").append(bdsession.sessionProductTypes.length).append("] {");
                for (ProductTypeStruct pt : bdsession.sessionProductTypes)
                {
                    result.append(' ').append(pt.type).append('/').append(pt.name);
                }

                // Closes the product type list before opening the class list on a new line.
                result.append(" }\n    sessionClasses[").append(bdsession.sessionClasses.length).append("] {");
                // scindex counts classes within this session only and restarts at zero for each
                // session.
                int scindex = 0;
                for (SessionClassStruct scs : bdsession.sessionClasses)
                {
                    // Only the first MAX_PRINT_SESSION_CLASSES classes, four, print as
                    // key/symbol(type). The fifth prints a single ellipsis, and later ones print
                    // nothing. Example: six classes give four entries then ..., with the count 6
                    // shown in the bracket.
                    if (scindex < MAX_PRINT_SESSION_CLASSES)
                        result.append(' ').append(scs.classStruct.classKey).append('/').append(scs.classStruct.classSymbol)
                                .append('(').append(scs.classStruct.productType).append(')');
                    else if (scindex == MAX_PRINT_SESSION_CLASSES)
                        result.append(" ...");
                    // Counts every class, printed or not, so the ellipsis branch matches at index
                    // 4 exactly once.
                    scindex++;
                }
                // Closes the class list for this session.
                result.append(" }");
            }
        }
        else if (command.equalsIgnoreCase("reload"))
        {
            // A reload needs the argument exactly YES. Unlike the command match, this comparison
            // is case-sensitive, so yes is refused.
            if (!arg.equals("YES"))
            {
                // A refusal returns at once and touches neither the cache nor the counters.
                return "(reload command requires YES argument)";
            }
            try
            {
                // Counted as a server call before the fetch, so failed reloads still show in
                // callsToServer; callsReceived is left unchanged.
                numServerCallsGetCurrentBusinessDay++;
                // Reloads without asking isBusinessDayCurrent and replaces whatever is cached. On
                // success the result text stays empty.
                currentBusinessDay = ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentBusinessDay();
            }
            catch(com.norrerex.exceptions.SystemException se)
            {
                // Each failure is logged with its exception and also described in the returned
                // text. The cache keeps its previous value, because the assignment never ran.
                Log.exception(this, "ar currentBusinessDay reload failed.", se);
                // Shows the exception's details error code and message in parentheses, so the
                // admin sees the cause without reading the log.
                result.append("(SystemException ").append(se.details.error).append(": ").append(se.details.message).append(')');
            }
            catch(com.norrerex.exceptions.CommunicationException ce)
            {
                Log.exception(this, "ar currentBusinessDay reload failed.", ce);
                result.append("(CommunicationException ").append(ce.details.error).append(": ").append(ce.details.message).append(')');
            }
            catch(com.norrerex.exceptions.AuthorizationException ae)
            {
                Log.exception(this, "ar currentBusinessDay reload failed.", ae);
                // Uses the same reporting format for AuthorizationException. Exceptions other than
                // these three are not caught here and reach the caller.
                result.append("(AuthorizationException ").append(ae.details.error).append(": ").append(ae.details.message).append(')');
            }
        }
        // Yields an empty string after a successful reload or for an unknown command.
        return result.toString();
    }

    /**
     * Method getCurrentTradingSessionElementsV2
     *
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionElementStructV2[] getCurrentTradingSessionElementsV2() throws SystemException, CommunicationException, AuthorizationException
    {
        // V2 form of getCurrentTradingSessionElements, fetched on each call.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentTradingSessionElementsV2();
    }

    /**
     * Method getCurrentElementsForSessionV2
     *
     * @param sessionName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionElementStructV2[] getCurrentElementsForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // V2 of getCurrentElementsForSession; sessionName passes through unchecked.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentElementsForSessionV2(sessionName);
    }

    /**
     * Method getElementsForSessionV2
     *
     * @param sessionName
     * @param businessDay
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionElementStructV2[] getElementsForSessionV2(String sessionName, DateStruct businessDay) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // V2 of getElementsForSession. businessDay chooses the day and is not defaulted to the
        // cached current day.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementsForSessionV2(sessionName, businessDay);
    }

    /**
     * Method getElementByKeyV2
     *
     * @param elementKey
     *
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception NotFoundException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception CommunicationException
     */
    @Override
    public TradingSessionElementStructV2 getElementByKeyV2(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // V2 single-element lookup; a NotFoundException passes through unchanged.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementByKeyV2(elementKey);
    }

    /**
     * Method getElementsForTemplateV2
     *
     * @param templateName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionElementStructV2[] getElementsForTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // V2 of getElementsForTemplate, forwarded with no caching.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementsForTemplateV2(templateName);
    }

    /**
     * Method getAllTemplatesV2
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionElementTemplateStructV2[] getAllTemplatesV2() throws SystemException, CommunicationException, AuthorizationException
    {
        // V2 of getAllTemplates; the full list is fetched on every call.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getAllTemplatesV2();
    }

    /**
     * Method getTemplatesForSessionV2
     *
     * @param sessionName
     *
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.SystemException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    @Override
    public TradingSessionElementTemplateStructV2[] getTemplatesForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // V2 of getTemplatesForSession, forwarded as is.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTemplatesForSessionV2(sessionName);
    }

    /**
     * Method getTemplateV2
     *
     * @param templateName
     *
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception CommunicationException
     * @exception com.norrerex.exceptions.SystemException
     */
    @Override
    public TradingSessionElementTemplateStructV2 getTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // V2 of getTemplate. A missing template surfaces as NotFoundException from the remote
        // call.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTemplateV2(templateName);
    }

}
