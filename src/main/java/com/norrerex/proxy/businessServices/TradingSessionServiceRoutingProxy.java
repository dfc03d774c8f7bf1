/*
 * Serves the trading-session business interface by forwarding each call to serviceProvider, an
 * inherited reference that every method casts to the IDL-side TradingSessionService, and by
 * handing back that provider's results and exceptions unchanged. acceptStrategy is the one call
 * that does more. After the provider accepts a strategy, saveProductStrategy finds the product
 * routing service through HomeFactory and stores the new strategy product there. When that service
 * cannot be reached, it logs an alarm instead of failing. Three lookups (two cached queries and
 * pending adjustment orders) are not served and throw UnsupportedOperationException.
 * getHelperClassName supplies the IDL helper class name as a plain string.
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
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;

/**
 * No field is declared in this class. Every method reads serviceProvider from
 * GlobalServiceRoutingProxy at call time, so whatever provider the base class holds at that moment
 * is the one that receives the call.
 */
public class TradingSessionServiceRoutingProxy extends GlobalServiceRoutingProxy implements TradingSessionService
{
    /**
     * The provider is asked first, and the strategy is saved as a product only when that call
     * returns normally. A strategy rejected with any declared exception therefore never reaches
     * the product routing service. Failure to find that service is only logged inside
     * saveProductStrategy, so the accepted strategy is still returned to the caller.
     */
    public SessionStrategyStruct acceptStrategy(String sessionName, StrategyRequestStruct strategyRequest)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        // The cast to the IDL TradingSessionService is how every method here reaches the remote
        // operation. If the provider were of any other type, the cast would throw
        // ClassCastException at call time rather than at compile time.
        SessionStrategyStruct sessionStrategy = ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).acceptStrategy(sessionName, strategyRequest);

        // save the strategy product in ProductService
        saveProductStrategy(sessionStrategy);

        return sessionStrategy;
    }

    /**
     * Returns the provider's array of original template structs as received, with no copying,
     * filtering or caching in this proxy. getAllTemplatesV2 asks for the V2 template structure
     * instead.
     */
    public com.norrerex.idl.session.TradingSessionElementTemplateStruct[] getAllTemplates()
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getAllTemplates();
    }

    /**
     * Class states are looked up by numeric element key. This proxy does not check the key; a bad
     * key can only be reported by the provider, through DataValidationException.
     */
    public com.norrerex.idl.session.ClassStateDetailStruct[] getClassStatesForElement(int elementKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassStatesForElement(elementKey);
    }

    /**
     * This is the same class-state query, keyed by session name instead of element key. The name
     * string is passed through untouched.
     */
    public com.norrerex.idl.session.ClassStateDetailStruct[] getClassStatesForSession(String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassStatesForSession(sessionName);
    }

    /**
     * Returns the detailed class structure for one element. getClassesForSession gives the same
     * SessionClassDetailStruct shape for a whole session.
     */
    public SessionClassDetailStruct[] getClassesForElement(int elementKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesForElement(elementKey);
    }

    public SessionClassDetailStruct[] getClassesForSession(String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesForSession(sessionName);
    }

    /**
     * Narrows a session's class details to one group. Neither string is checked here, so how an
     * empty, null or unknown group is treated is decided entirely by the provider.
     */
    public SessionClassDetailStruct[] getClassesForSessionByGroup(String sessionName, String group)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesForSessionByGroup(sessionName, group);
    }

    /**
     * Differs from getClassesForSession only in its result type: it returns SessionClassStruct
     * rather than SessionClassDetailStruct.
     */
    public SessionClassStruct[] getClassesBySession(String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesBySession(sessionName);
    }

    /**
     * productType is a short code relayed as is. This proxy never compares it with the product
     * types the session actually offers (see getProductTypesForSession).
     */
    public SessionClassStruct[] getClassesBySessionForType(String sessionName, short productType)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesBySessionForType(sessionName, productType);
    }

    /**
     * Takes a template name rather than a session name. Like the other template queries, it may
     * signal an unknown name through DataValidationException.
     */
    public TemplateClassStruct[] getClassesForTemplate(String templateName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassesForTemplate(templateName);
    }

    /**
     * Takes no date, unlike getElementsForSession, which asks for the elements of an explicit
     * business day.
     */
    public TradingSessionElementStruct[] getCurrentElementsForSession(String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentElementsForSession(sessionName);
    }

    /**
     * Declares no DataValidationException, since the call has no input that could be invalid.
     */
    public BusinessDayStruct getCurrentBusinessDay()
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentBusinessDay();
    }

    /**
     * The provider compares dateIn with the current business day; this proxy only relays the
     * boolean it gets back.
     */
    public boolean isBusinessDayCurrent(DateStruct dateIn)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).isBusinessDayCurrent(dateIn);
    }

    /**
     * Has no session parameter, so the provider decides the scope of the returned elements;
     * getCurrentElementsForSession is the per-session form.
     */
    public TradingSessionElementStruct[] getCurrentTradingSessionElements()
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentTradingSessionElements();
    }

    /**
     * Takes many class keys in one remote call instead of one call per key. An empty or null array
     * is not rejected here and goes to the provider as is.
     */
    public TradingSessionStruct[] getCurrentTradingSessionsForClasses(int[] classKeys)
            throws com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getCurrentTradingSessionsForClasses(classKeys);
    }

    /**
     * Single-item lookups such as this one declare NotFoundException, while most array-returning
     * queries do not. A missing key comes back from the provider as that exception.
     */
    public TradingSessionElementStruct getElementByKey(int elementKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementByKey(elementKey);
    }

    /**
     * businessDay selects which day's elements are returned. The DateStruct is passed through
     * without any range check.
     */
    public TradingSessionElementStruct[] getElementsForSession(String sessionName, DateStruct businessDay)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementsForSession(sessionName, businessDay);
    }

    /**
     * Uses the same element struct as the session queries, but selects the elements by template
     * name.
     */
    public TradingSessionElementStruct[] getElementsForTemplate(String templateName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementsForTemplate(templateName);
    }

    /**
     * Relays the provider's list of end-of-day strategy descriptions. It takes no session argument
     * and applies no filter.
     */
    public TradingSessionStrategyDescriptionStruct[] getEndOfDayStrategies()
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getEndOfDayStrategies();
    }

    /**
     * The end-of-session counterpart of getEndOfDayStrategies. It also takes no argument.
     */
    public TradingSessionStrategyDescriptionStruct[] getEndOfSessionStrategies()
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getEndOfSessionStrategies();
    }


    /**
     * Declares TransactionFailedException as well as the usual four. Any such failure from the
     * provider passes straight through; getEventHistoryV2 returns the V2 history structure.
     */
    public TradingSessionEventHistoryStruct[] getEventHistory(String sessionName)
            throws com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getEventHistory(sessionName);
    }

    /**
     * Lists the product types a session offers, which gives the short codes that
     * getClassesBySessionForType and getClassBySessionForSymbol accept.
     */
    public com.norrerex.idl.cmiProduct.ProductTypeStruct[] getProductTypesForSession(String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getProductTypesForSession(sessionName);
    }

    public SessionStrategyStruct[] getStrategiesForSession(String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getStrategiesForSession(sessionName);
    }

    /**
     * Declares NotFoundException for a template name the provider does not know; getTemplateV2 is
     * the V2 form.
     */
    public TradingSessionElementTemplateStruct getTemplate(String templateName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTemplate(templateName);
    }

    public TradingSessionElementTemplateStruct[] getTemplatesForSession(String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTemplatesForSession(sessionName);
    }

    /**
     * Declares no DataValidationException, only NotFoundException, for an unknown session name.
     */
    public TradingSessionStruct getTradingSessionByName(String sessionName)
            throws com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionByName(sessionName);
    }

    public TradingSessionStruct[] getTradingSessions()
            throws com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessions();
    }

    /**
     * The provider interprets the time window. This proxy does not check that startTime comes
     * before endTime.
     */
    public TradingSessionStruct[] getTradingSessionsByTime(TimeStruct startTime, TimeStruct endTime)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionsByTime(startTime, endTime);
    }

    /**
     * Declares NotFoundException even though it returns an array. An unknown class key can
     * therefore come back as an exception as well as an empty result.
     */
    public TradingSessionStruct[] getTradingSessionsForClass(int classKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionsForClass(classKey);
    }

    public SessionClassStruct getClassBySessionForKey(String sessionName, int classKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassBySessionForKey(sessionName, classKey);
    }

    /**
     * A class is identified here by product type plus symbol, instead of by the numeric key used
     * in getClassBySessionForKey.
     */
    public SessionClassStruct getClassBySessionForSymbol(String sessionName, short productType, String symbol)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getClassBySessionForSymbol(sessionName, productType, symbol);
    }

    public SessionProductStruct getProductBySessionForKey(String sessionName, int productKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getProductBySessionForKey(sessionName, productKey);
    }

    /**
     * Returns all session products of one class. getProductBySessionForKey fetches a single
     * product and declares NotFoundException for it.
     */
    public SessionProductStruct[] getProductsBySessionForClass(String sessionName, int classKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getProductsBySessionForClass(sessionName, classKey);
    }

    public SessionStrategyStruct[] getStrategiesBySessionForClass(String sessionName, int classKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getStrategiesBySessionForClass(sessionName, classKey);
    }

    /**
     * A product is identified by a ProductNameStruct rather than a key. The struct goes to the
     * provider unchanged.
     */
    public SessionProductStruct getProductBySessionForName(String sessionName, ProductNameStruct productName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getProductBySessionForName(sessionName, productName);
    }

    /**
     * The key parameter is named legProductKey and is passed as the second argument, after the
     * session name.
     */
    public SessionStrategyStruct getStrategyBySessionForKey(String sessionName, int legProductKey)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getStrategyBySessionForKey(sessionName, legProductKey);
    }

    /**
     * The argument order here is reversed: productKey comes first and sessionName second, unlike
     * the session queries around it. Callers must keep this order.
     */
    public SessionStrategyStruct[] getStrategiesByComponent(int productKey, String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getStrategiesByComponent(productKey, sessionName);
    }

    /**
     * Takes no arguments but still declares DataValidationException and
     * TransactionFailedException, which come from the provider unchanged.
     */
    public com.norrerex.idl.session.TradingSessionRegistrationStruct[] getTradingSessionRegistrationNames() throws com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionRegistrationNames();
    }

    public com.norrerex.idl.session.TradingSessionGroupStruct[] getTradingSessionRoutingGroupNames() throws com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getTradingSessionRoutingGroupNames();
    }

    /**
     * The V2 form of getEventHistory. It keeps the same session-name argument but returns
     * TradingSessionEventHistoryStructV2.
     */
    public com.norrerex.idl.session.TradingSessionEventHistoryStructV2[] getEventHistoryV2(String sessionName) throws com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getEventHistoryV2(sessionName);
    }

    /**
     * Relays the provider's per-server event state for the named session. This proxy adds no
     * filtering.
     */
    public com.norrerex.idl.session.TradingSessionServerEventStateStruct[] getRegisteredServersEventState(String sessionName) throws com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getRegisteredServersEventState(sessionName);
    }

    /**
     * The helper is named as a string, not as a class literal, so the compiler cannot check it.
     * The value must match the package and name of the IDL-generated TradingSessionServiceHelper.
     */
    protected String getHelperClassName()
    {
        return "com.norrerex.idl.businessServices.TradingSessionServiceHelper";
    }

    /** ----- private methods ------ */
    /**
     * Invoke saveStrategyProduct on ProductService.
     */
    private void saveProductStrategy(SessionStrategyStruct strategy)
    {
        int productKey = strategy.sessionProductStruct.productStruct.productKeys.productKey;
        // Lookup and save share one try block, so a failure to locate the home is logged and
        // swallowed. This keeps a problem with the product service from undoing a strategy the
        // provider has already accepted.
        try
        {
            // The home is fetched from the HomeFactory instance under the string key
            // "ProductRoutingServiceHome". The cast expects that key to be registered with a
            // ProductRoutingServiceHome.
            ProductRoutingServiceHome productServiceHome = (ProductRoutingServiceHome)
                    HomeFactory.getInstance().findHome("ProductRoutingServiceHome");
            ProductRoutingService productService = productServiceHome.find();
            // A null service is logged as an alarm and nothing else happens. There is no retry,
            // and the strategy product is simply not saved.
            if (productService == null)
            {
                Log.alarm(this, "ProductRoutingService is null - saveProductStrategy will not succeed");
            }
            else
            {
                // Hands over the whole accepted strategy struct, not just its product key.
                productService.saveStrategyProduct(strategy);
            }
        }
        catch (CBOELoggableException e)
        {
            // Only CBOELoggableException is caught here. The caller of acceptStrategy never sees
            // it.
            Log.alarm(this, "Error locating ProductRoutingServiceHome - saveProductStrategy will not succeed");
        }
    }
    /** Not supported by this proxy. */
    public String[] getCachedTradingSessionsForClass(int classKey)
    {
        // The message is built from getClass().getName(), so a subclass reports its own class
        // name. The exception is unchecked and arises only when the method is called.
        throw new UnsupportedOperationException ("getCachedTradingSessionsForClass is not supported by " + getClass().getName());
    }

    /**
     * Not supported by this proxy.
     * @throws SystemException
     */
    public ClassStruct[] getCachedDerivativeClassesForProduct(int underlyingProductKey) throws SystemException {
        // The declared SystemException is never thrown from this body; callers receive only the
        // unchecked UnsupportedOperationException.
        throw new UnsupportedOperationException ("getCachedDerivativeClassesForProduct is not supported by " + getClass().getName());
    }
    
    /**
     * Like getClassesForSessionByGroup, it filters by session and group. The results, however,
     * come back as TradingSessionElementClassesDetailStruct.
     */
    public com.norrerex.idl.session.TradingSessionElementClassesDetailStruct[] getElementClassesForSessionByGroup(String sessionName, String group) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).getElementClassesForSessionByGroup(sessionName, group);
    }

    public PendingOrderStruct[] getPendingAdjustmentOrders(String sessionName)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // This method is not relayed to the provider at all. Every call throws, despite the
        // checked exceptions in its signature.
        throw new UnsupportedOperationException ("getPendingAdjustmentOrders is not supported by " + getClass().getName());
    }

    // V2 methods delegate work to the com.norrerex.idl.businessServices.TradingSessionService.
    public TradingSessionElementStructV2[] getCurrentTradingSessionElementsV2()
                                throws SystemException,
                                       CommunicationException,
                                       AuthorizationException
    {
        // Has the same scope as getCurrentTradingSessionElements, but the provider returns
        // TradingSessionElementStructV2.
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).
                                                            getCurrentTradingSessionElementsV2();
    }

    public TradingSessionElementStructV2[] getCurrentElementsForSessionV2(String sessionName)
                                throws SystemException,
                                       CommunicationException,
                                       AuthorizationException,
                                       DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).
                                                            getCurrentElementsForSessionV2(sessionName);
    }
    /**
     * firstDateIn plays the role that businessDay plays in getElementsForSession. The proxy passes
     * it through unchecked.
     */
    public TradingSessionElementStructV2[] getElementsForSessionV2(String sessionName, DateStruct firstDateIn)
                                throws SystemException,
                                       CommunicationException,
                                       AuthorizationException,
                                       DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).
                                                            getElementsForSessionV2(sessionName, firstDateIn);
    }
    /**
     * The V2 single-element lookup keeps NotFoundException for an unknown element key.
     */
    public TradingSessionElementStructV2 getElementByKeyV2(int elementKey)
                                throws SystemException,
                                       CommunicationException,
                                       AuthorizationException,
                                       DataValidationException,
                                       NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).
                                                            getElementByKeyV2(elementKey);
    }
    public TradingSessionElementStructV2[] getElementsForTemplateV2(String templateName)
                                throws SystemException,
                                       CommunicationException,
                                       AuthorizationException,
                                       DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).
                                                            getElementsForTemplateV2(templateName);
    }
    /**
     * The V2 counterpart of getAllTemplates. It returns TradingSessionElementTemplateStructV2
     * entries.
     */
    public TradingSessionElementTemplateStructV2[] getAllTemplatesV2()
            throws SystemException,
                   CommunicationException,
                   AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).
                                                            getAllTemplatesV2();
    }
    public TradingSessionElementTemplateStructV2[] getTemplatesForSessionV2(String sessionName)
            throws SystemException,
                CommunicationException,
                AuthorizationException,
                DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).
                                                            getTemplatesForSessionV2(sessionName);
    }
    /**
     * Declares NotFoundException for an unknown template name, as getTemplate does.
     */
    public TradingSessionElementTemplateStructV2 getTemplateV2(String templateName)
            throws SystemException,
                CommunicationException,
                AuthorizationException,
                DataValidationException,
                NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) serviceProvider).
                                                            getTemplateV2(templateName);
    }
}
