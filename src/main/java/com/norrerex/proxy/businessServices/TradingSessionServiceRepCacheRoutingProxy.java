/*
 * Forwards each TradingSessionService call to a remote CORBA object and returns its result
 * unchanged, after casting that object to the IDL TradingSessionService interface. Most calls go
 * to the inherited serviceProvider. getCurrentBusinessDay and isBusinessDayCurrent go instead to
 * businessDayServiceProvider, which initialize finds among directory entries whose route name is
 * the cache remote route. acceptStrategy adds one step after the remote call: it passes the
 * returned strategy to a ProductRoutingService found through HomeFactory. initialize must run
 * before the two business-day methods, because until then that field is null and calling them
 * throws a NullPointerException.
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
import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.cmiStrategy.StrategyRequestStruct;
import com.norrerex.idl.cmiUtil.DateStruct;
import com.norrerex.idl.cmiUtil.TimeStruct;
import com.norrerex.idl.session.TradingSessionElementClassesDetailStruct;
import com.norrerex.idl.session.TradingSessionEventHistoryStruct;
import com.norrerex.idl.session.TradingSessionStrategyDescriptionStruct;
import com.norrerex.idl.session.TradingSessionStruct;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;

/**
 * Inherits serviceProvider, serviceState and the lookup helpers that initialize uses
 * (getBusinessServicesFor, getServiceTypeName, narrow) from GlobalServiceRoutingProxy.
 */
public class TradingSessionServiceRepCacheRoutingProxy extends GlobalServiceRoutingProxy implements TradingSessionService {

    /**
     * Second remote target, used only by the two business-day methods. It stays null if initialize
     * finds no directory entry or if narrow returns null for the first entry.
     */
    protected org.omg.CORBA.Object businessDayServiceProvider;

    /**
     * Initializes the proxy and looks up the business day service provider
     * on the cache remote route.
     */
    public void initialize ()
    {
        // The inherited setup runs first, and the business-day lookup below is added on top of it.
        // Any serviceState value it leaves is replaced only when the lookup succeeds.
        super.initialize();

        Log.information(this, "Initializing currentBusinessDayServiceProvider");

        // Builds a directory constraint that keeps only entries on the cache remote route; for a
        // route named R the string reads "routename == R".
        String constraint = new String("routename == " + RouteNameHelper.getCacheRemoteRouteName());
        // Asks the directory for services of this proxy's own service type, narrowed by the route
        // constraint, so the business-day provider offers the same interface as serviceProvider.
        DirectoryQueryResult[] svcList = getBusinessServicesFor(getServiceTypeName(), constraint);
        // A null result ends initialization early: businessDayServiceProvider stays null,
        // serviceState is not set here, and only an information message is logged.
        if (svcList == null) {
            Log.information(this,"No services available - Initialization failure");
            return;
        }

        // Only the first entry of the result is used, and any further matches are ignored.
        this.businessDayServiceProvider = narrow(svcList[0].getObjectReference());
        // narrow may return null for the first entry's reference. That case raises an alarm rather
        // than an information message and leaves the proxy not marked as ready.
        if (this.businessDayServiceProvider == null) {
            Log.alarm(this,"No BusinessDay services available - Initialization failure");
        }
        else {
            // serviceState becomes true only on this branch, so the proxy is flagged as ready only
            // once a business-day provider has been found.
            this.serviceState = true;
            Log.information(this, "Initialization complete with BusinessDay service provider as " + this.businessDayServiceProvider.toString());
        }
    }



    /**
     * Sends the strategy request to serviceProvider first, so any declared exception from the
     * remote side propagates before anything is saved. The returned strategy is then handed to
     * saveProductStrategy.
     */
    public com.norrerex.idl.cmiSession.SessionStrategyStruct acceptStrategy(String sessionName, StrategyRequestStruct strategyRequest)
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        com.norrerex.idl.cmiSession.SessionStrategyStruct sessionStrategy =
            ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).acceptStrategy(sessionName, strategyRequest);

        // saveProductStrategy logs lookup failures instead of throwing them. Because of that, the
        // caller still gets the accepted strategy even if the product routing service could not be
        // reached.
        saveProductStrategy(sessionStrategy);

        return sessionStrategy;
    }

    /**
     * Pure pass-through, like most methods below. It casts serviceProvider to the IDL interface,
     * calls the method of the same name with the same arguments and returns the result as is. The
     * declared exceptions pass straight through with no retry or logging.
     */
    public com.norrerex.idl.session.TradingSessionElementTemplateStruct[] getAllTemplates() 
        throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getAllTemplates();
    }



    public com.norrerex.idl.session.ClassStateDetailStruct[] getClassStatesForElement(int elementKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassStatesForElement(elementKey);
    }



    public com.norrerex.idl.session.ClassStateDetailStruct[] getClassStatesForSession(String sessionName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassStatesForSession(sessionName);
    }



    public com.norrerex.idl.cmiSession.SessionClassDetailStruct[] getClassesForElement(int elementKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassesForElement(elementKey);
    }



    public com.norrerex.idl.cmiSession.SessionClassDetailStruct[] getClassesForSession(String sessionName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassesForSession(sessionName);
    }



    public com.norrerex.idl.cmiSession.SessionClassDetailStruct[] getClassesForSessionByGroup( String sessionName, String groupName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassesForSessionByGroup(sessionName, groupName);
    }



    public com.norrerex.idl.cmiSession.SessionClassStruct[] getClassesBySession(String sessionName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassesBySession(sessionName);
    }



    public com.norrerex.idl.cmiSession.SessionClassStruct[] getClassesBySessionForType( String sessionName, short classType) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassesBySessionForType(sessionName, classType);
    }



    public com.norrerex.idl.session.TemplateClassStruct[] getClassesForTemplate(String templateName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassesForTemplate(templateName);
    }



    public com.norrerex.idl.session.TradingSessionElementStruct[] getCurrentElementsForSession(String sessionName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getCurrentElementsForSession(sessionName);
    }



    /**
     * Unlike its neighbours, this method calls businessDayServiceProvider, the object found on the
     * cache remote route during initialize, and not serviceProvider.
     */
    public com.norrerex.idl.session.BusinessDayStruct getCurrentBusinessDay() 
        throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.businessDayServiceProvider).getCurrentBusinessDay();
    }



    /**
     * Uses the same cache-route provider as getCurrentBusinessDay, so both business-day answers
     * come from one remote object. dateIn is passed along without checks.
     */
    public boolean isBusinessDayCurrent(DateStruct dateIn) 
        throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.businessDayServiceProvider).isBusinessDayCurrent(dateIn);
    }



    public com.norrerex.idl.session.TradingSessionElementStruct[] getCurrentTradingSessionElements() 
        throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getCurrentTradingSessionElements();
    }



    /**
     * The classKeys array goes to the remote call as given; this proxy does not check it for null
     * or emptiness.
     */
    public TradingSessionStruct[] getCurrentTradingSessionsForClasses(int[] classKeys) 
        throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getCurrentTradingSessionsForClasses(classKeys);
    }



    public com.norrerex.idl.session.TradingSessionElementStruct getElementByKey(int elementKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getElementByKey(elementKey);
    }



    public com.norrerex.idl.session.TradingSessionElementStruct[] getElementsForSession( String sessionName, DateStruct businessDay) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getElementsForSession(sessionName, businessDay);
    }



    public com.norrerex.idl.session.TradingSessionElementStruct[] getElementsForTemplate(String templateName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getElementsForTemplate(templateName);
    }



    public TradingSessionStrategyDescriptionStruct[] getEndOfDayStrategies() 
        throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getEndOfDayStrategies();
    }



    public TradingSessionStrategyDescriptionStruct[] getEndOfSessionStrategies() 
        throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getEndOfSessionStrategies();
    }



    /**
     * The throws clause here also lists TransactionFailedException, which the remote call may
     * raise; it is forwarded like the others.
     */
    public TradingSessionEventHistoryStruct[] getEventHistory(String sessionName)
            throws CommunicationException, SystemException, TransactionFailedException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getEventHistory(sessionName);
    }



    public ProductTypeStruct[] getProductTypesForSession(String sessionName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getProductTypesForSession(sessionName);
    }



    public SessionStrategyStruct[] getStrategiesForSession(String sessionName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getStrategiesForSession(sessionName);
    }



    public com.norrerex.idl.session.TradingSessionElementTemplateStruct getTemplate(String templateName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTemplate(templateName);
    }



    public com.norrerex.idl.session.TradingSessionElementTemplateStruct[] getTemplatesForSession(String sessionName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTemplatesForSession(sessionName);
    }



    public TradingSessionStruct getTradingSessionByName(String sessionName) 
        throws CommunicationException, SystemException, AuthorizationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTradingSessionByName(sessionName);
    }



    public TradingSessionStruct[] getTradingSessions() 
        throws CommunicationException, SystemException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTradingSessions();
    }



    public TradingSessionStruct[] getTradingSessionsByTime(TimeStruct startTime, TimeStruct endTime) 
        throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTradingSessionsByTime(startTime, endTime);
    }



    public TradingSessionStruct[] getTradingSessionsForClass(int classKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTradingSessionsForClass(classKey);
    }



    /**
     * Lookups that declare NotFoundException, such as this one, let that exception reach the
     * caller unchanged when the remote side does not find the key.
     */
    public com.norrerex.idl.cmiSession.SessionClassStruct getClassBySessionForKey(String sessionName, int classKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassBySessionForKey(sessionName, classKey);
    }



    public com.norrerex.idl.cmiSession.SessionClassStruct getClassBySessionForSymbol( String sessionName, short productType, String symbol) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getClassBySessionForSymbol(sessionName, productType, symbol);
    }



    public com.norrerex.idl.cmiSession.SessionProductStruct getProductBySessionForKey(String sessionName, int productKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getProductBySessionForKey(sessionName, productKey);
    }



    public com.norrerex.idl.cmiSession.SessionProductStruct[] getProductsBySessionForClass(String sessionName, int classKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getProductsBySessionForClass(sessionName, classKey);
    }



    public com.norrerex.idl.cmiSession.SessionStrategyStruct[] getStrategiesBySessionForClass(String sessionName, int classKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getStrategiesBySessionForClass(sessionName, classKey);
    }



    public com.norrerex.idl.cmiSession.SessionProductStruct getProductBySessionForName(String sessionName, ProductNameStruct productName) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getProductBySessionForName(sessionName, productName);
    }



    public com.norrerex.idl.cmiSession.SessionStrategyStruct getStrategyBySessionForKey(String sessionName, int strategyKey) 
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getStrategyBySessionForKey(sessionName, strategyKey);
    }



    /**
     * The argument order here is leg product key first, then session name, and the remote call
     * receives them in that same order.
     */
    public com.norrerex.idl.cmiSession.SessionStrategyStruct[] getStrategiesByComponent(int legProductKey, String sessionName) 
        throws SystemException, DataValidationException, AuthorizationException, CommunicationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getStrategiesByComponent(legProductKey, sessionName);
    }



    /**
     * This and the next three forwarders declare TransactionFailedException as well, and pass it
     * on unchanged.
     */
    public com.norrerex.idl.session.TradingSessionRegistrationStruct[] getTradingSessionRegistrationNames() 
        throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTradingSessionRegistrationNames();
    }



    public com.norrerex.idl.session.TradingSessionGroupStruct[] getTradingSessionRoutingGroupNames() 
        throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTradingSessionRoutingGroupNames();
    }



    public com.norrerex.idl.session.TradingSessionEventHistoryStructV2[] getEventHistoryV2(String sessionName) 
        throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getEventHistoryV2(sessionName);
    }



    public com.norrerex.idl.session.TradingSessionServerEventStateStruct[] getRegisteredServersEventState(String sessionName) 
        throws DataValidationException, AuthorizationException, TransactionFailedException, CommunicationException, SystemException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getRegisteredServersEventState(sessionName);
    }



    /**
     * getHelperClassName returns the idl helper class name associated
     * with the service.  Concrete proxy must implement this to return
     * the appropriate class name
     */
    protected String getHelperClassName()
    {
        // Returns a fixed helper class name as a string, so a misspelled value shows up only at
        // run time, when something loads the class by this name.
        return "com.norrerex.idl.businessServices.TradingSessionServiceHelper";
    }


    /**
     * Each call looks up ProductRoutingServiceHome through HomeFactory, asks it for the service
     * and hands over the whole strategy. A null strategy or a null nested struct fails with a
     * NullPointerException when the product key is read, before any lookup takes place.
     */
    private void saveProductStrategy(SessionStrategyStruct strategy)
    {
        // hands the accepted strategy to the product routing service
        int productKey = strategy.sessionProductStruct.productStruct.productKeys.productKey;

        ProductRoutingServiceHome productServiceHome;
        try {
            // The home is found by its registered string name and cast to
            // ProductRoutingServiceHome. If something of another type is registered under that
            // name, the cast throws a ClassCastException, which this method does not catch.
            productServiceHome = (ProductRoutingServiceHome) HomeFactory.getInstance().findHome("ProductRoutingServiceHome");
            ProductRoutingService productService = productServiceHome.find();
            // A null service is not treated as an error. An alarm is logged, nothing is saved, and
            // acceptStrategy still returns normally.
            if (productService == null) {
                Log.alarm(this,"ProductRoutingService is null - saveProductStrategy will not succeed");
            }
            else {
                // The full SessionStrategyStruct is passed on, not just the product key read
                // above.
                productService.saveStrategyProduct(strategy);
            }
        }
        catch (CBOELoggableException e) {
            // Only CBOELoggableException from the home lookup or find is caught and logged here.
            // Unchecked exceptions from any of the three calls propagate to the caller of
            // acceptStrategy.
            Log.alarm(this,"Error locating ProductRoutingServiceHome - saveProductStrategy will not succeed");
        }
    }

    /**
     * Always throws, so callers must not rely on this proxy for cached session lookups. The
     * message names the runtime class, so a subclass that does not override this method is named
     * in the message.
     */
    public String[] getCachedTradingSessionsForClass(int classKey)
    {
        throw new UnsupportedOperationException("getCachedTradingSessionsForClass is not supported by " + this.getClass().getName());
    }

    /**
     * Always throws UnsupportedOperationException, whatever key is given. The declared
     * SystemException is never thrown by this body.
     */
    public ClassStruct[] getCachedDerivativeClassesForProduct(int underlyingProductKey)
            throws SystemException
    {
        throw new UnsupportedOperationException("getCachedDerivativeClassesForProduct is not supported by " + this.getClass().getName());
    }

    /**
     * Forwards the session and group names to serviceProvider; the returned element class details
     * are not cached or changed.
     */
    public TradingSessionElementClassesDetailStruct[] getElementClassesForSessionByGroup(String sessionName, String groupName)
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getElementClassesForSessionByGroup(sessionName, groupName);
    }

    /**
     * Pass-through to serviceProvider. Pending adjustment orders are fetched again from the remote
     * side on each call.
     */
    public PendingOrderStruct[] getPendingAdjustmentOrders(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getPendingAdjustmentOrders(sessionName);
    }

    /**
     * The V2 methods from here to the end forward exactly like their older counterparts, only with
     * the V2 struct types, and they all use serviceProvider rather than the business-day provider.
     */
    public com.norrerex.idl.session.TradingSessionElementStructV2[] getCurrentTradingSessionElementsV2() throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getCurrentTradingSessionElementsV2();
    }

    public com.norrerex.idl.session.TradingSessionElementStructV2[] getCurrentElementsForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getCurrentElementsForSessionV2(sessionName);
    }

    public com.norrerex.idl.session.TradingSessionElementStructV2[] getElementsForSessionV2(String sessionName, DateStruct businessDay) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getElementsForSessionV2(sessionName, businessDay);
    }

    public com.norrerex.idl.session.TradingSessionElementStructV2 getElementByKeyV2(int elementKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getElementByKeyV2(elementKey);
    }

    public com.norrerex.idl.session.TradingSessionElementStructV2[] getElementsForTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getElementsForTemplateV2(templateName);
    }

    public com.norrerex.idl.session.TradingSessionElementTemplateStructV2[] getAllTemplatesV2() throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getAllTemplatesV2();
    }

    public com.norrerex.idl.session.TradingSessionElementTemplateStructV2[] getTemplatesForSessionV2(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTemplatesForSessionV2(sessionName);
    }

    public com.norrerex.idl.session.TradingSessionElementTemplateStructV2 getTemplateV2(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.TradingSessionService) this.serviceProvider).getTemplateV2(templateName);
    }
}
