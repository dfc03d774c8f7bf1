/*
 * Wraps a trading property service with a read-through, write-through cache, and adds admin
 * commands that read and set properties by name. A single-class or session-wide getter first asks
 * the cache manager under a numeric property code. If the cache manager throws NotFoundException,
 * the getter asks the delegate, stores that answer with the sequence number left in the caller's
 * IntHolder, and returns it. Setters and removeTradingProperty call the delegate first and change
 * the cache only if that call returns normally. All-classes reads and publisher lookups go
 * straight to the delegate. initialize registers the cache manager on an event channel, which is
 * the other way cached values change.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiProduct.EPWStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategiesClassStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategyClassStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategyStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategyStructV2;
import com.norrerex.idl.tradingProperty.AuctionBooleanClassStruct;
import com.norrerex.idl.tradingProperty.AuctionBooleanStruct;
import com.norrerex.idl.tradingProperty.AuctionLongClassStruct;
import com.norrerex.idl.tradingProperty.AuctionLongStruct;
import com.norrerex.idl.tradingProperty.AuctionOrderSizeTicksClassStruct;
import com.norrerex.idl.tradingProperty.AuctionOrderSizeTicksStruct;
import com.norrerex.idl.tradingProperty.AuctionRangeClassStruct;
import com.norrerex.idl.tradingProperty.AuctionRangeStruct;
import com.norrerex.idl.tradingProperty.BooleanStruct;
import com.norrerex.idl.tradingProperty.DoubleStruct;
import com.norrerex.idl.tradingProperty.DpmRightsScaleClassStruct;
import com.norrerex.idl.tradingProperty.DpmRightsScaleStruct;
import com.norrerex.idl.tradingProperty.InternalizationPercentageClassStruct;
import com.norrerex.idl.tradingProperty.InternalizationPercentageStruct;
import com.norrerex.idl.tradingProperty.LongClassStruct;
import com.norrerex.idl.tradingProperty.LongStruct;
import com.norrerex.idl.tradingProperty.SpreadClassStruct;
import com.norrerex.idl.tradingProperty.TimeRangeClassStruct;
import com.norrerex.idl.tradingProperty.TimeRangeStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyPublisher;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyPublisherExt;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtLocal;
import com.norrerex.server.events.EventHomes;
import com.norrerex.util.ChannelKey;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.omg.CORBA.IntHolder;

/**
 * Inherits from BObject the getBOHome used by registerCallbacks. Each instance owns one delegate
 * and one cache manager, and both are fixed in the constructor. Two proxies over the same delegate
 * therefore keep separate caches. A set through one of them updates only that proxy's cache, so
 * the two caches can disagree.
 */
public class TradingPropertyServiceCachedProxy extends BObject implements TradingPropertyServiceExtLocal {
    /**
     * Set to true when a getter misses the cache and reads from the delegate, and by
     * getExchangePrescribedWidthForAllClasses. Nothing in this class clears it, so once true it
     * stays true for the life of the proxy. Because it is protected, subclasses and classes in
     * this package can read it.
     */
    protected boolean calledRemoteService;
    /**
     * The store every cached getter reads first. Entries are looked up by session name, a class or
     * product key, and a numeric property code. It is filled by getter misses, by each setter
     * after the delegate accepts, and by channel events once initialize has connected it.
     */
    private TradingPropertyServiceCacheManager cacheManager;
    /**
     * The wrapped service that does the real work. Every write, every cache miss, every
     * all-classes read and both publisher lookups go to it.
     */
    private TradingPropertyServiceExtLocal delegate;

    /**
     * Builds a fresh cache manager per proxy, so nothing is cached until a getter misses, a setter
     * runs or a channel event arrives. The constructor does not subscribe to the channel; that is
     * left to initialize.
     */
    public TradingPropertyServiceCachedProxy(TradingPropertyServiceExtLocal newDelegate){
        super();
        // Stored without a check. A null delegate only shows up at the first cache miss, write,
        // forwarded read or publisher lookup, as a NullPointerException there.
        delegate = newDelegate;
        cacheManager = new TradingPropertyServiceCacheManager();
    }
    /**
     * Should be called once after construction so the cache follows changes announced on the
     * trading property channel. Without it, cached entries change only through this proxy's own
     * setters and removeTradingProperty. A value changed through any other route can then stay
     * stale here, because a cache hit never consults the delegate.
     */
    public void initialize(){
        // connect to the trading property channel here
        try{
            ChannelKey key;
            key = new ChannelKey(5112, new Integer(0));

            // Registers the cache manager itself, not this proxy, as the consumer. Channel events
            // are therefore applied straight into the same store the getters read, without passing
            // through any method of this class.
            EventHomes.getTradingPropertyConsumerHome().addConsumer(cacheManager, key);
            Log.information(this, "Internal cache connected to event channel for intraday trading property updates.");
        }
        catch(Exception e){
            // Any failure, checked or runtime, is logged and swallowed, so it does not reach the
            // caller of initialize. The proxy still serves and fills its cache, but it will not
            // hear of changes made elsewhere.
            Log.exception(this, "Error connecting cache manager to event channel!", e);
        }
    }

    /**
     * The caller's holder goes to whichever side answers: the cache manager on a hit, the delegate
     * on a miss. A miss costs one remote call for that session and key. After that, the pair is
     * answered locally unless its entry is removed.
     */
    public AllocationStrategyStruct getAllocationStrategy(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            // The cache manager signals a miss by throwing NotFoundException rather than returning
            // null. That exception is what routes control into the catch below.
            return cacheManager.getAllocationStrategy(sessionName, classOrProduct, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            // A NotFoundException thrown by the delegate here is raised inside the catch block, so
            // it is not caught again. It reaches the caller, and nothing is cached for the key.
            AllocationStrategyStruct old = delegate.getAllocationStrategy(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            // Must follow the delegate call because it reads sequenceNumber.value afterwards. The
            // sequence number the delegate wrote into the holder is stored alongside the value.
            cacheManager.acceptAllocationStrategyUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * The V2 array form of the allocation strategy, cached through its own accept method, separate
     * from getAllocationStrategy's entry. There is no NotFoundException in its throws clause, so
     * the cache's miss signal stops here and the delegate is the only fallback.
     */
    public AllocationStrategyStructV2[] getAllocationStrategies(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        try{
            return cacheManager.getAllocationStrategies(sessionName, classOrProduct, sequenceNumber);
        }
        catch(NotFoundException e){
            AllocationStrategyStructV2[] old = delegate.getAllocationStrategies(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            // Whatever array the delegate returned is handed to the cache before it is returned.
            // The next call for this session and key is then answered without a remote call.
            cacheManager.acceptAllocationStrategiesUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Integer property read with getInteger under code 15 for the given class key. The admin dump
     * passes the same 15 when it asks the delegate for every class's book depth.
     */
    public int getBookDepthSize(String sessionName, int classKey, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classKey, 15, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getBookDepthSize(sessionName, classKey, sequenceNumber);
            calledRemoteService = true;
            // Reads the holder only after the delegate call. For example, if the delegate returns
            // 10 and sets the holder to 7, the cache is given 10 with sequence 7.
            cacheManager.acceptBookDepthSizeUpdate(sequenceNumber.value, sessionName, classKey, old);
            return old;
        }
    }
    /**
     * Code 5 with the class key. A hit returns with no remote call. A miss makes exactly one
     * delegate call and hands its result, 0 included, to the cache before returning it.
     */
    public int getContingencyTimeToLive(String sessionName, int classKey, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classKey, 5, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getContingencyTimeToLive(sessionName, classKey, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptContingencyTimeToLiveUpdate(sequenceNumber.value, sessionName, classKey, old);
            return old;
        }
    }
    /**
     * Session-wide property. No class key is taken, so the cache is read with key 0 and code 6,
     * and the accept call below has no key argument at all.
     */
    public int getContinuousQuotePeriodForCredit(String sessionName, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, 0, 6, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getContinuousQuotePeriodForCredit(sessionName, sequenceNumber);
            calledRemoteService = true;
            // Stores per session only. A later call with any session name other than this one
            // still misses.
            cacheManager.acceptContinuousQuotePeriodUpdate(sequenceNumber.value, sessionName, old);
            return old;
        }
    }
    /**
     * Double property under code 14, read through getDouble. A hit does not contact the delegate,
     * so a value changed elsewhere is returned only once the cache itself has changed.
     */
    public double getDPMParticipationPercentage(String sessionName, int classKey, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getDouble(sessionName, classKey, 14, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            double old = delegate.getDPMParticipationPercentage(sessionName, classKey, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptDPMParticipationPercentageUpdate(sequenceNumber.value, sessionName, classKey, old);
            return old;
        }
    }
    /**
     * Reads the width table for one class through getEPWSpread under code 1. Its throws clause
     * lacks NotFoundException, so a cache miss here is resolved by asking the delegate and is
     * never passed on to the caller.
     */
    public EPWStruct[] getExchangePrescribedWidth(String sessionName, int classKey, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException {
        try{
            return cacheManager.getEPWSpread(sessionName, classKey, 1, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            EPWStruct[] old = delegate.getExchangePrescribedWidth(sessionName, classKey, sequenceNumber);
            calledRemoteService = true;
            // The delegate's array is handed to the cache together with the holder's sequence
            // number, just after the flag is set.
            cacheManager.acceptExchangePrescribedWidthUpdate(sequenceNumber.value, sessionName, classKey, old);
            return old;
        }
    }
    /**
     * Not cached in either direction: every call goes to the delegate and nothing is stored. It is
     * the only all-classes read in this class that also sets calledRemoteService.
     */
    public SpreadClassStruct[] getExchangePrescribedWidthForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        SpreadClassStruct[] old= delegate.getExchangePrescribedWidthForAllClasses(sessionName);

        calledRemoteService = true;
        return old;
    }
    /**
     * Double property under code 7. The accept method used on a miss,
     * acceptFastMarketSpreadUpdate, is the same one setFastMarketSpreadMultiplier uses, so both
     * paths feed one entry.
     */
    public double getFastMarketSpreadMultiplier(String sessionName, int classKey, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getDouble(sessionName, classKey, 7, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            double old = delegate.getFastMarketSpreadMultiplier(sessionName, classKey, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptFastMarketSpreadUpdate(sequenceNumber.value, sessionName, classKey, old);
            return old;
        }
    }
    /**
     * Integer under code 16 for a class key. The admin get command has no branch for this
     * single-class name, only for MinSizeForBlockTradeAllClasses, which passes the same 16 to the
     * delegate.
     */
    public int getMinSizeForBlockTrade(String sessionName, int classKey, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classKey, 16, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getMinSizeForBlockTrade(sessionName, classKey, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptMinSizeForBlockTradeUpdate(sequenceNumber.value, sessionName, classKey, old);
            return old;
        }
    }
    /**
     * Code 17. The key goes unchanged to both the cache and the delegate whether it names a class
     * or a product. A class and a product with the same number are therefore looked up under the
     * same key.
     */
    public int getIPPMinSize(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 17, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getIPPMinSize(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptIPPMinSizeUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * A boolean that the cache hands back as an integer: it is read with getInteger under code 18
     * and converted below. On a miss, the delegate's boolean is returned as is and passed to the
     * boolean form of the accept method.
     */
    public boolean getIPPTradeThroughFlag(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        // Starts false so that any cached integer other than exactly 1 comes back as false.
        boolean old = false;
        try{
            int flag = cacheManager.getInteger(sessionName, classOrProduct, 18, sequenceNumber);
            // Only 1 counts as true. A cached 0, 2 or -1 all return false.
            if (flag ==1){
               old = true;
            }
            return old;
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            // On a miss the answer is already a boolean, so no integer test is applied. Later
            // reads go through getInteger under code 18.
            old = delegate.getIPPTradeThroughFlag(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptIPPTradeThroughFlagUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Integer under code 19, keyed by class or product. Misses are cached through
     * acceptQuoteLockTimerUpdate, the same accept method setQuoteLockTimer calls.
     */
    public int getQuoteLockTimer(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 19, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getQuoteLockTimer(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptQuoteLockTimerUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Code 20. The accept method on a miss is acceptQuoteNotificationTimerUpdate, which
     * setQuoteLockNotificationTimer also calls, so the getter and setter maintain the same cached
     * value.
     */
    public int getQuoteLockNotificationTimer(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 20, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getQuoteLockNotificationTimer(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptQuoteNotificationTimerUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Integer under code 21. Same read-through steps: cache, then delegate on NotFoundException,
     * then store with the holder's sequence number.
     */
    public int getQuoteTriggerTimer(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 21, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getQuoteTriggerTimer(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptQuoteTriggerTimerUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Session-wide: read with key 0 and code 2. The admin dump passes 2 when it asks the delegate
     * for this property across all classes.
     */
    public int getMinQuoteCreditDefaultSize(String sessionName, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, 0, 2, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getMinQuoteCreditDefaultSize(sessionName, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptMinQuoteCreditUpdate(sequenceNumber.value, sessionName, old);
            return old;
        }
    }
    /**
     * Session-wide time range fetched through getTimeRange with key 0 and code 8.
     * getPreClosingTimePeriod uses the same reader, and the code tells the two apart.
     */
    public TimeRangeStruct getOpeningPeriodTimeRange(String sessionName, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getTimeRange(sessionName, 0, 8, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            TimeRangeStruct old = delegate.getOpeningPeriodTimeRange(sessionName, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptOpeningPeriodTimeUpdate(sequenceNumber.value, sessionName, old);
            return old;
        }
    }
    /**
     * Session-wide integer, key 0, code 9. The delegate call takes no key either.
     */
    public int getOpeningPriceDelay(String sessionName, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, 0, 9, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getOpeningPriceDelay(sessionName, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptOpeningPriceDelayUpdate(sequenceNumber.value, sessionName, old);
            return old;
        }
    }
    /**
     * Session-wide integer, key 0, code 10. A miss is stored through acceptOpeningPriceRateUpdate,
     * which setOpeningPriceRate also calls.
     */
    public int getOpeningPriceRate(String sessionName, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, 0, 10, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getOpeningPriceRate(sessionName, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptOpeningPriceRateUpdate(sequenceNumber.value, sessionName, old);
            return old;
        }
    }
    /**
     * Session-wide time range under code 11, through the same getTimeRange reader as the opening
     * period.
     */
    public TimeRangeStruct getPreClosingTimePeriod(String sessionName, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getTimeRange(sessionName, 0, 11, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            TimeRangeStruct old = delegate.getPreClosingTimePeriod(sessionName, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptPreClosingTimeUpdate(sequenceNumber.value, sessionName, old);
            return old;
        }
    }
    /**
     * Session-wide double, key 0, code 12, read through getDouble.
     */
    public double getPrescribedWidthRatio(String sessionName, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getDouble(sessionName, 0, 12, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            double old = delegate.getPrescribedWidthRatio(sessionName, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptPrescribedWidthRatioUpdate(sequenceNumber.value, sessionName, old);
            return old;
        }
    }
    /**
     * Session-wide double under code 3. Unlike the class-keyed doubles, its delegate call and
     * accept call take no key.
     */
    public double getRFQResponseRatio(String sessionName, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getDouble(sessionName, 0, 3, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            double old = delegate.getRFQResponseRatio(sessionName, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptRFQResponseRatioUpdate(sequenceNumber.value, sessionName, old);
            return old;
        }
    }
    /**
     * Integer under code 13 with a class key. The admin dump passes the same 13 to
     * getRFQTimeoutAllClasses.
     */
    public int getRFQTimeout(String sessionName, int classKey, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classKey, 13, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getRFQTimeout(sessionName, classKey, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptRFQTimeoutUpdate(sequenceNumber.value, sessionName, classKey, old);
            return old;
        }
    }
    /**
     * Integer under code 26 for a class or product. The admin set command parses the value with
     * Integer.parseInt before it reaches setLotSize.
     */
    public int getLotSize(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 26, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getLotSize(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptLotSizeUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Boolean held as an integer under code 27. Only a cached 1 reads as true. On a miss, the
     * delegate's boolean is cached through acceptETFFlagUpdate.
     */
    public boolean getETFFlag(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        boolean old = false;
        try{
            int flag = cacheManager.getInteger(sessionName, classOrProduct, 27, sequenceNumber);
            if (flag ==1){
               old = true;
            }
            return old;
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            old = delegate.getETFFlag(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptETFFlagUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Double under code 28. A cache hit returns whatever double the cache holds; only a miss
     * consults the delegate.
     */
    public double getIPPToleranceAmount(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getDouble(sessionName, classOrProduct, 28, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            double old = delegate.getIPPToleranceAmount(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptIPPToleranceAmountUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Boolean under code 29, with the same exact-1 test as the other integer-backed flags.
     */
    public boolean getNeedsDpmQuoteToOpen(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        boolean old = false;
        try{
            int flag = cacheManager.getInteger(sessionName, classOrProduct, 29, sequenceNumber);
            if (flag ==1){
               old = true;
            }
            return old;
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            old = delegate.getNeedsDpmQuoteToOpen(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptNeedsDpmQuoteToOpenUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Integer under code 36 for a class or product.
     */
    public int getTradeType(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 36, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getTradeType(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptTradeTypeUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Array of per-auction-type ranges, read with getAuctionRange under code 52. The whole array
     * is passed to the cache in one accept call, so it is fetched and stored together rather than
     * per auction type.
     */
    public AuctionRangeStruct[] getAuctionTimeToLive(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getAuctionRange(sessionName, classOrProduct, 52, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            AuctionRangeStruct[] old = delegate.getAuctionTimeToLive(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptAuctionTimeToLiveUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * getAuctionLong under code 53. The same AuctionLongStruct reader also serves codes 54, 55 and
     * 57, so only the code tells those four properties apart in the cache.
     */
    public AuctionLongStruct[] getAuctionMinPriceIncrement(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getAuctionLong(sessionName, classOrProduct, 53, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            AuctionLongStruct[] old = delegate.getAuctionMinPriceIncrement(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptAuctionMinPriceIncrementUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * getAuctionLong under code 54. A miss is stored through acceptAuctionMinQuotersUpdate with
     * the holder's sequence number.
     */
    public AuctionLongStruct[] getAuctionMinQuoters(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getAuctionLong(sessionName, classOrProduct, 54, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            AuctionLongStruct[] old = delegate.getAuctionMinQuoters(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptAuctionMinQuotersUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * getAuctionLong under code 55, with the same read-through steps as the other auction arrays.
     */
    public AuctionLongStruct[] getAuctionReceiverTypes(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getAuctionLong(sessionName, classOrProduct, 55, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            AuctionLongStruct[] old = delegate.getAuctionReceiverTypes(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptAuctionReceiverTypesUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * Array of per-auction-type percentage bands, read with getInternalizationPercentage under
     * code 56.
     */
    public InternalizationPercentageStruct[] getInternalizationGuaranteedPercentage(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInternalizationPercentage(sessionName, classOrProduct, 56, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            InternalizationPercentageStruct[] old = delegate.getInternalizationGuaranteedPercentage(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptInternalizationGuaranteedPercentageUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * getAuctionLong under code 57. The admin set command builds its value from pairs of auction
     * type and tick count.
     */
    public AuctionLongStruct[] getAuctionOrderTicksAwayFromNBBO(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getAuctionLong(sessionName, classOrProduct, 57, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            AuctionLongStruct[] old = delegate.getAuctionOrderTicksAwayFromNBBO(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptAuctionOrderTicksAwayFromNBBOUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * getIntegerClass under code 58 returns a plain int array, not structs. The admin set command
     * builds one from a comma list such as 1,4,7.
     */
    public int[] getAutoExEligibleStrategyTypes(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getIntegerClass(sessionName, classOrProduct, 58, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int[] old = delegate.getAutoExEligibleStrategyTypes(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptAutoExEligibleStrategyTypesUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * getAuctionBoolean under code 59. These booleans come back as per-auction-type structs, so
     * the exact-1 test used by the single flags does not apply here.
     */
    public AuctionBooleanStruct[] getAuctionEnabled(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getAuctionBoolean(sessionName, classOrProduct, 59, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            AuctionBooleanStruct[] old = delegate.getAuctionEnabled(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptAuctionEnabledUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }
    /**
     * getAuctionOrderSizeTicks under code 60, an array of auction type, order size and ticks
     * entries.
     */
    public AuctionOrderSizeTicksStruct[] getAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getAuctionOrderSizeTicks(sessionName, classOrProduct, 60, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            AuctionOrderSizeTicksStruct[] old = delegate.getAuctionMinOrderSizeForTicksAboveNBBO(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptAuctionMinOrderSizeForTicksAboveNBBOUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Returns the delegate's publisher unchanged; this proxy adds no caching around it.
     */
    public TradingPropertyPublisher getTradingPropertyPublisher() throws com.norrerex.exceptions.SystemException
    {
        return delegate.getTradingPropertyPublisher();
    }
    /**
     * Same pass-through for the extended publisher.
     */
    public TradingPropertyPublisherExt getTradingPropertyPublisherExt() throws com.norrerex.exceptions.SystemException
    {
        return delegate.getTradingPropertyPublisherExt();
    }

    /**
     * Write-through: delegate first, cache second. If the delegate throws, for instance
     * TransactionFailedException, the exception leaves before the accept call, so the cache keeps
     * whatever it held. The caller's sequence number is stored with the value.
     */
    public void setAllocationStrategy(String sessionName, int classOrProduct, AllocationStrategyStruct value, int sequenceNumber) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException {
        delegate.setAllocationStrategy(sessionName, classOrProduct, value, sequenceNumber);
        cacheManager.acceptAllocationStrategyUpdate(sequenceNumber, sessionName, classOrProduct, value);
    }

    /**
     * Same order for the V2 array. The admin set command has no branch for this form, only for the
     * single AllocationStrategy.
     */
    public void setAllocationStrategies(String sessionName, int classOrProduct, AllocationStrategyStructV2[] value, int sequenceNumber) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException {
        delegate.setAllocationStrategies(sessionName, classOrProduct, value, sequenceNumber);
        cacheManager.acceptAllocationStrategiesUpdate(sequenceNumber, sessionName, classOrProduct, value);
    }

    /**
     * The cache receives the value the caller passed, not one read back from the delegate, so it
     * holds exactly what was requested once the delegate accepts it.
     */
    public void setBookDepthSize(String sessionName, int classKey, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setBookDepthSize(sessionName, classKey, value, sequenceNumber);
        cacheManager.acceptBookDepthSizeUpdate(sequenceNumber, sessionName, classKey, value);
    }

    /**
     * Delegate, then cache, using acceptContingencyTimeToLiveUpdate, the same accept method the
     * getter uses on a miss.
     */
    public void setContingencyTimeToLive(String sessionName, int classKey, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setContingencyTimeToLive(sessionName, classKey, value, sequenceNumber);
        cacheManager.acceptContingencyTimeToLiveUpdate(sequenceNumber, sessionName, classKey, value);
    }

    /**
     * Session-wide: no class key on either call, matching the key-0 read in
     * getContinuousQuotePeriodForCredit.
     */
    public void setContinuousQuotePeriodForCredit(String sessionName, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setContinuousQuotePeriodForCredit(sessionName, value, sequenceNumber);
        cacheManager.acceptContinuousQuotePeriodUpdate(sequenceNumber, sessionName, value);
    }

    /**
     * The double is cached as given. A read under code 14 afterwards returns it without a remote
     * call.
     */
    public void setDPMParticipationPercentage(String sessionName, int classKey, double value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setDPMParticipationPercentage(sessionName, classKey, value, sequenceNumber);
        cacheManager.acceptDPMParticipationPercentageUpdate(sequenceNumber, sessionName, classKey, value);
    }

    /**
     * Sends the whole width table to the delegate. Only after that returns is the caller's array
     * handed to the cache.
     */
    public void setExchangePrescribedWidth(String sessionName, int classKey, EPWStruct[] value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException {
        delegate.setExchangePrescribedWidth(sessionName, classKey, value, sequenceNumber);
        cacheManager.acceptExchangePrescribedWidthUpdate(sequenceNumber, sessionName, classKey, value);
    }

    /**
     * Delegate first, so a rejected multiplier never reaches the cache.
     */
    public void setFastMarketSpreadMultiplier(String sessionName, int classKey, double value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setFastMarketSpreadMultiplier(sessionName, classKey, value, sequenceNumber);
        cacheManager.acceptFastMarketSpreadUpdate(sequenceNumber, sessionName, classKey, value);
    }

    /**
     * Session-wide integer. The admin set command reaches it with Integer.parseInt of the value
     * text.
     */
    public void setMinQuoteCreditDefaultSize(String sessionName, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setMinQuoteCreditDefaultSize(sessionName, value, sequenceNumber);
        cacheManager.acceptMinQuoteCreditUpdate(sequenceNumber, sessionName, value);
    }

    /**
     * Integer under code 37. Misses go to acceptProductOpenProcedureTypeUpdate, which
     * setProductOpenProcedureType also calls.
     */
    public int getProductOpenProcedureType(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 37, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getProductOpenProcedureType(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptProductOpenProcedureTypeUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate first, then acceptMinSizeForBlockTradeUpdate, the same accept method
     * getMinSizeForBlockTrade uses on a miss.
     */
    public void setMinSizeForBlockTrade(String sessionName, int classKey, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setMinSizeForBlockTrade(sessionName, classKey, value, sequenceNumber);
        cacheManager.acceptMinSizeForBlockTradeUpdate(sequenceNumber, sessionName, classKey, value);
    }

    /**
     * Pairs with getIPPMinSize: both use acceptIPPMinSizeUpdate, so the value written here is the
     * one code 17 reads.
     */
    public void setIPPMinSize(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setIPPMinSize(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptIPPMinSizeUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * The boolean goes to the cache's boolean accept method. The getter reads it back through
     * getInteger and treats only 1 as true.
     */
    public void setIPPTradeThroughFlag(String sessionName, int classKey, boolean flag, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setIPPTradeThroughFlag(sessionName, classKey, flag, sequenceNumber);
        cacheManager.acceptIPPTradeThroughFlagUpdate(sequenceNumber, sessionName, classKey, flag);
    }

    /**
     * Delegate, then cache, for the value read under code 19.
     */
    public void setQuoteLockTimer(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setQuoteLockTimer(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptQuoteLockTimerUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Delegate, then cache, for the value read under code 21.
     */
    public void setQuoteTriggerTimer(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setQuoteTriggerTimer(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptQuoteTriggerTimerUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Boolean held as an integer under code 38. On a miss, the delegate's boolean is cached
     * through acceptSatisfactionAlertFlagUpdate.
     */
    public boolean getSatisfactionAlertFlag(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        boolean old = false;
        try{
            int flag = cacheManager.getInteger(sessionName, classOrProduct, 38, sequenceNumber);
            if (flag ==1){
               old = true;
            }
            return old;
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            old = delegate.getSatisfactionAlertFlag(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptSatisfactionAlertFlagUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Same write-through order as the other flags. A delegate failure leaves the cached flag
     * unchanged.
     */
    public void setSatisfactionAlertFlag(String sessionName, int classKey, boolean flag, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setSatisfactionAlertFlag(sessionName, classKey, flag, sequenceNumber);
        cacheManager.acceptSatisfactionAlertFlagUpdate(sequenceNumber, sessionName, classKey, flag);
    }

    /**
     * Boolean under code 41 with the exact-1 test.
     */
    public boolean getLinkageEnabledFlag(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        boolean old = false;
        try{
            int flag = cacheManager.getInteger(sessionName, classOrProduct, 41, sequenceNumber);
            if (flag ==1){
               old = true;
            }
            return old;
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            old = delegate.getLinkageEnabledFlag(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptLinkageEnabledFlagUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate, then cache; the getter later reads the flag back under code 41.
     */
    public void setLinkageEnabledFlag(String sessionName, int classKey, boolean flag, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setLinkageEnabledFlag(sessionName, classKey, flag, sequenceNumber);
        cacheManager.acceptLinkageEnabledFlagUpdate(sequenceNumber, sessionName, classKey, flag);
    }

    /**
     * Integer under code 39 for a class or product.
     */
    public int getFPQS(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 39, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getFPQS(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptFPQSUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Writes through acceptFPQSUpdate, the same method a miss in getFPQS uses.
     */
    public void setFPQS(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setFPQS(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptFPQSUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Integer under code 40.
     */
    public int getFCQS(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 40, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getFCQS(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptFCQSUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate, then acceptFCQSUpdate.
     */
    public void setFCQS(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setFCQS(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptFCQSUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Integer under code 30.
     */
    public int getSOrderTimeToLive(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 30, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getSOrderTimeToLive(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptSOrderTimeToLiveUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate, then cache, for the value read under code 30.
     */
    public void setSOrderTimeToLive(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setSOrderTimeToLive(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptSOrderTimeToLiveUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Integer under code 31.
     */
    public int getSOrderTimeToCreate(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 31, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getSOrderTimeToCreate(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptSOrderTimeToCreateUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate, then cache, for the value read under code 31.
     */
    public void setSOrderTimeToCreate(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setSOrderTimeToCreate(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptSOrderTimeToCreateUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Integer under code 32. In the admin get command this name is tested before
     * SOrderTimeToCreate; the order does not matter, because whole names are compared.
     */
    public int getSOrderTimeToCreateBeforeClose(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 32, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getSOrderTimeToCreateBeforeClose(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptSOrderTimeToCreateBeforeCloseUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate, then cache, for code 32.
     */
    public void setSOrderTimeToCreateBeforeClose(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setSOrderTimeToCreateBeforeClose(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptSOrderTimeToCreateBeforeCloseUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Integer under code 33.
     */
    public int getSOrderTimeToRejectFill(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 33, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getSOrderTimeToRejectFill(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptSOrderTimeToRejectFillUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate, then cache, for code 33.
     */
    public void setSOrderTimeToRejectFill(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setSOrderTimeToRejectFill(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptSOrderTimeToRejectFillUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Integer under code 34.
     */
    public int getPOrderTimeToLive(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 34, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getPOrderTimeToLive(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptPOrderTimeToLiveUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate, then cache, for code 34.
     */
    public void setPOrderTimeToLive(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setPOrderTimeToLive(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptPOrderTimeToLiveUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Integer under code 35.
     */
    public int getPAOrderTimeToLive(String sessionName, int classOrProduct, IntHolder sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classOrProduct, 35, sequenceNumber);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getPAOrderTimeToLive(sessionName, classOrProduct, sequenceNumber);
            calledRemoteService = true;
            cacheManager.acceptPAOrderTimeToLiveUpdate(sequenceNumber.value, sessionName, classOrProduct, old);
            return old;
        }
    }

    /**
     * Delegate, then cache, for code 35.
     */
    public void setPAOrderTimeToLive(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setPAOrderTimeToLive(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptPAOrderTimeToLiveUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Uses acceptQuoteNotificationTimerUpdate, the same method getQuoteLockNotificationTimer uses
     * on a miss.
     */
    public void setQuoteLockNotificationTimer(String sessionName, int classKey, int size, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setQuoteLockNotificationTimer(sessionName, classKey, size, sequenceNumber);
        cacheManager.acceptQuoteNotificationTimerUpdate(sequenceNumber, sessionName, classKey, size);
    }

    /**
     * Session-wide time range. The admin set command builds the struct from text of the form
     * lowerLimit,upperLimit.
     */
    public void setOpeningPeriodTimeRange(String sessionName, TimeRangeStruct value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setOpeningPeriodTimeRange(sessionName, value, sequenceNumber);
        cacheManager.acceptOpeningPeriodTimeUpdate(sequenceNumber, sessionName, value);
    }

    /**
     * Session-wide delegate call, then the keyless accept call.
     */
    public void setOpeningPriceDelay(String sessionName, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setOpeningPriceDelay(sessionName, value, sequenceNumber);
        cacheManager.acceptOpeningPriceDelayUpdate(sequenceNumber, sessionName, value);
    }

    /**
     * Session-wide; mirrors the key-0, code-10 read.
     */
    public void setOpeningPriceRate(String sessionName, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setOpeningPriceRate(sessionName, value, sequenceNumber);
        cacheManager.acceptOpeningPriceRateUpdate(sequenceNumber, sessionName, value);
    }

    /**
     * Session-wide time range, stored for the code-11 reader.
     */
    public void setPreClosingTimePeriod(String sessionName, TimeRangeStruct value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setPreClosingTimePeriod(sessionName, value, sequenceNumber);
        cacheManager.acceptPreClosingTimeUpdate(sequenceNumber, sessionName, value);
    }

    /**
     * Session-wide double, stored for the code-12 reader.
     */
    public void setPrescribedWidthRatio(String sessionName, double value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setPrescribedWidthRatio(sessionName, value, sequenceNumber);
        cacheManager.acceptPrescribedWidthRatioUpdate(sequenceNumber, sessionName, value);
    }

    /**
     * Session-wide double, stored for the code-3 reader.
     */
    public void setRFQResponseRatio(String sessionName, double value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setRFQResponseRatio(sessionName, value, sequenceNumber);
        cacheManager.acceptRFQResponseRatioUpdate(sequenceNumber, sessionName, value);
    }

    /**
     * Class-keyed integer, stored for the code-13 reader.
     */
    public void setRFQTimeout(String sessionName, int classKey, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setRFQTimeout(sessionName, classKey, value, sequenceNumber);
        cacheManager.acceptRFQTimeoutUpdate(sequenceNumber, sessionName, classKey, value);
    }

    /**
     * Removes on the delegate, then asks the cache manager to drop the entry for the same session,
     * key and numeric code. propertyType is the same kind of code the getters pass to the cache.
     */
    public void removeTradingProperty(String sessionName, int classOrProduct, int propertyType)
        throws SystemException, CommunicationException, TransactionFailedException, AuthorizationException, NotFoundException, DataValidationException
    {
        // Delegate first. A NotFoundException or TransactionFailedException from it leaves the
        // cached entry in place, so cached gets keep returning the old value.
        delegate.removeTradingProperty(sessionName, classOrProduct, propertyType);
        cacheManager.removeProperty(sessionName, classOrProduct, propertyType);
    }

    /**
     * Uses a dedicated cache reader with no numeric code. The throws clause lacks
     * NotFoundException, so a cache miss here is always resolved through the delegate.
     */
    public DpmRightsScaleStruct[] getDpmRightsScales(String sessionName, int classKey, IntHolder sequenceNumberHolder)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException {
        try{
            return cacheManager.getDpmRightsScales(sessionName, classKey, sequenceNumberHolder);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            DpmRightsScaleStruct[] old = delegate.getDpmRightsScales(sessionName, classKey, sequenceNumberHolder);
            calledRemoteService = true;
            // The array from the delegate is stored with the sequence number the delegate left in
            // sequenceNumberHolder.
            cacheManager.acceptDpmRightsScalesUpdate(sequenceNumberHolder.value, sessionName, classKey, old);
            return old;
        }
    }

    /**
     * Double under code 23 for a class key.
     */
    public double getDpmRightsSplitRate(String sessionName, int classKey, IntHolder sequenceNumberHolder)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getDouble(sessionName, classKey, 23, sequenceNumberHolder);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            double old = delegate.getDpmRightsSplitRate(sessionName, classKey, sequenceNumberHolder);
            calledRemoteService = true;
            cacheManager.acceptDpmRightsSplitRateUpdate(sequenceNumberHolder.value, sessionName, classKey, old);
            return old;
        }
    }

    /**
     * Double under code 24.
     */
    public double getUMASplitRate(String sessionName, int classKey, IntHolder sequenceNumberHolder)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getDouble(sessionName, classKey, 24, sequenceNumberHolder);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            double old = delegate.getUMASplitRate(sessionName, classKey, sequenceNumberHolder);
            calledRemoteService = true;
            cacheManager.acceptUMASplitRateUpdate(sequenceNumberHolder.value, sessionName, classKey, old);
            return old;
        }
    }

    /**
     * Integer under code 25.
     */
    public int getUMAEqualDistributionWeightForDPM(String sessionName, int classKey, IntHolder sequenceNumberHolder)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException {
        try{
            return cacheManager.getInteger(sessionName, classKey, 25, sequenceNumberHolder);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            int old = delegate.getUMAEqualDistributionWeightForDPM(sessionName, classKey, sequenceNumberHolder);
            calledRemoteService = true;
            cacheManager.acceptUMAEqualDistributionWeightForDPMUpdate(sequenceNumberHolder.value, sessionName, classKey, old);
            return old;
        }
    }

    /**
     * Delegate first; the scale array reaches the cache only if the delegate accepts it.
     */
    public void setDpmRightsScales(String sessionName, int classKey, DpmRightsScaleStruct[] dpmRightScales, int sequenceNumber)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setDpmRightsScales(sessionName, classKey, dpmRightScales, sequenceNumber);
        cacheManager.acceptDpmRightsScalesUpdate(sequenceNumber, sessionName, classKey, dpmRightScales);
    }

    /**
     * Delegate, then cache, for the code-23 double.
     */
    public void setDpmRightsSplitRate(String sessionName, int classKey, double splitRate, int sequenceNumber)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setDpmRightsSplitRate(sessionName, classKey, splitRate, sequenceNumber);
        cacheManager.acceptDpmRightsSplitRateUpdate(sequenceNumber, sessionName, classKey, splitRate);
    }

    /**
     * Delegate, then cache, for the code-24 double.
     */
    public void setUMASplitRate(String sessionName, int classKey, double splitRate, int sequenceNumber)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setUMASplitRate(sessionName, classKey, splitRate, sequenceNumber);
        cacheManager.acceptUMASplitRateUpdate(sequenceNumber, sessionName, classKey, splitRate);
    }

    /**
     * Delegate, then cache, for the code-25 integer.
     */
    public void setUMAEqualDistributionWeightForDPM(String sessionName, int classKey, int weightForDPM, int sequenceNumber)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setUMAEqualDistributionWeightForDPM(sessionName, classKey, weightForDPM, sequenceNumber);
        cacheManager.acceptUMAEqualDistributionWeightForDPMUpdate(sequenceNumber, sessionName, classKey, weightForDPM);
    }

    /**
     * Delegate, then acceptLotSizeUpdate, which getLotSize also uses on a miss.
     */
    public void setLotSize(String sessionName, int classOrProduct, int size, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setLotSize(sessionName, classOrProduct, size, seqenceNumber);
        cacheManager.acceptLotSizeUpdate(seqenceNumber, sessionName, classOrProduct, size);
    }

    /**
     * The boolean is stored through the boolean accept method and read back under code 27 with the
     * exact-1 test.
     */
    public void setETFFlag(String sessionName, int classOrProduct, boolean flag, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setETFFlag(sessionName, classOrProduct, flag, seqenceNumber);
        cacheManager.acceptETFFlagUpdate(seqenceNumber, sessionName, classOrProduct, flag);
    }

    /**
     * Delegate, then cache, for the code-28 double.
     */
    public void setIPPToleranceAmount(String sessionName, int classOrProduct, double value, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setIPPToleranceAmount(sessionName, classOrProduct, value, seqenceNumber);
        cacheManager.acceptIPPToleranceAmountUpdate(seqenceNumber, sessionName, classOrProduct, value);
    }

    /**
     * Delegate, then cache, for the code-29 flag.
     */
    public void setNeedsDpmQuoteToOpen(String sessionName, int classOrProduct, boolean flag, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setNeedsDpmQuoteToOpen(sessionName, classOrProduct, flag, seqenceNumber);
        cacheManager.acceptNeedsDpmQuoteToOpenUpdate(seqenceNumber, sessionName, classOrProduct, flag);
    }

    /**
     * The parameter is stored as the trade type value for code 36.
     */
    public void setTradeType(String sessionName, int classOrProduct, int size, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setTradeType(sessionName, classOrProduct, size, seqenceNumber);
        cacheManager.acceptTradeTypeUpdate(seqenceNumber, sessionName, classOrProduct, size);
    }

    /**
     * Delegate, then cache, for the code-37 integer.
     */
    public void setProductOpenProcedureType(String sessionName, int classOrProduct, int productOpenProcedureType, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setProductOpenProcedureType(sessionName, classOrProduct, productOpenProcedureType, seqenceNumber);
        cacheManager.acceptProductOpenProcedureTypeUpdate(seqenceNumber, sessionName, classOrProduct, productOpenProcedureType);
    }

    /**
     * The whole auction range array is written to the delegate, then given to the cache as one
     * entry.
     */
    public void setAuctionTimeToLive(String sessionName, int classOrProduct, AuctionRangeStruct[] timeRange, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setAuctionTimeToLive(sessionName, classOrProduct, timeRange, seqenceNumber);
        cacheManager.acceptAuctionTimeToLiveUpdate(seqenceNumber, sessionName, classOrProduct, timeRange);
    }

    /**
     * Delegate, then cache, for the code-53 array.
     */
    public void setAuctionMinPriceIncrement(String sessionName, int classOrProduct, AuctionLongStruct[] increment, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setAuctionMinPriceIncrement(sessionName, classOrProduct, increment, seqenceNumber);
        cacheManager.acceptAuctionMinPriceIncrementUpdate(seqenceNumber, sessionName, classOrProduct, increment);
    }

    /**
     * Delegate, then cache, for the code-54 array.
     */
    public void setAuctionMinQuoters(String sessionName, int classOrProduct, AuctionLongStruct[] quoters, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setAuctionMinQuoters(sessionName, classOrProduct, quoters, seqenceNumber);
        cacheManager.acceptAuctionMinQuotersUpdate(seqenceNumber, sessionName, classOrProduct, quoters);
    }

    /**
     * Delegate, then cache, for the code-55 array.
     */
    public void setAuctionReceiverTypes(String sessionName, int classOrProduct, AuctionLongStruct[] types, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setAuctionReceiverTypes(sessionName, classOrProduct, types, seqenceNumber);
        cacheManager.acceptAuctionReceiverTypesUpdate(seqenceNumber, sessionName, classOrProduct, types);
    }

    /**
     * Delegate, then cache, for the code-56 percentage bands.
     */
    public void setInternalizationGuaranteedPercentage(String sessionName, int classOrProduct, InternalizationPercentageStruct[] percentage, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setInternalizationGuaranteedPercentage(sessionName, classOrProduct, percentage, seqenceNumber);
        cacheManager.acceptInternalizationGuaranteedPercentageUpdate(seqenceNumber, sessionName, classOrProduct, percentage);
    }

    /**
     * Delegate, then cache, for the code-57 array.
     */
    public void setAuctionOrderTicksAwayFromNBBO(String sessionName, int classOrProduct, AuctionLongStruct[] size, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setAuctionOrderTicksAwayFromNBBO(sessionName, classOrProduct, size, seqenceNumber);
        cacheManager.acceptAuctionOrderTicksAwayFromNBBOUpdate(seqenceNumber, sessionName, classOrProduct, size);
    }

    /**
     * Delegate, then cache, for the code-58 int array.
     */
    public void setAutoExEligibleStrategyTypes(String sessionName, int classOrProduct, int[] types, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setAutoExEligibleStrategyTypes(sessionName, classOrProduct, types, seqenceNumber);
        cacheManager.acceptAutoExEligibleStrategyTypesUpdate(seqenceNumber, sessionName, classOrProduct, types);
    }

    /**
     * Delegate, then cache, for the code-59 boolean structs.
     */
    public void setAuctionEnabled(String sessionName, int classOrProduct, AuctionBooleanStruct[] enabled, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setAuctionEnabled(sessionName, classOrProduct, enabled, seqenceNumber);
        cacheManager.acceptAuctionEnabledUpdate(seqenceNumber, sessionName, classOrProduct, enabled);
    }

    /**
     * Delegate, then cache, for the code-60 array.
     */
    public void setAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int classOrProduct, AuctionOrderSizeTicksStruct[] sizeTicks, int seqenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException {
        delegate.setAuctionMinOrderSizeForTicksAboveNBBO(sessionName, classOrProduct, sizeTicks, seqenceNumber);
        cacheManager.acceptAuctionMinOrderSizeForTicksAboveNBBOUpdate(seqenceNumber, sessionName, classOrProduct, sizeTicks);
    }

    /**
     * All-classes reads bypass the cache completely. Nothing is looked up and nothing from the
     * result is cached, even where single-class values for the same property sit in the cache.
     */
    public AllocationStrategyClassStruct[] getAllocationStrategyForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException {
        return delegate.getAllocationStrategyForAllClasses(sessionName);
    }
    /**
     * The int is forwarded unchanged. The admin dump passes 2, the code
     * getMinQuoteCreditDefaultSize uses with the cache.
     */
    public LongStruct[] getMinQuoteCreditDefaultSizeAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getMinQuoteCreditDefaultSizeAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 13 here.
     */
    public LongStruct[] getRFQTimeoutAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getRFQTimeoutAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 6.
     */
    public LongStruct[] getContinuousQuotePeriodForCreditAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getContinuousQuotePeriodForCreditAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 16.
     */
    public LongStruct[] getMinSizeForBlockTradeAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getMinSizeForBlockTradeAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 5.
     */
    public LongStruct[] getContingencyTimeToLiveAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getContingencyTimeToLiveAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 17.
     */
    public LongStruct[] getIPPMinSizeAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getIPPMinSizeAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 9.
     */
    public LongStruct[] getOpeningPriceDelayAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getOpeningPriceDelayAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 10.
     */
    public LongStruct[] getOpeningPriceRateAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getOpeningPriceRateAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 15.
     */
    public LongStruct[] getBookDepthSizeAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getBookDepthSizeAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 19.
     */
    public LongStruct[] getQuoteLockTimerAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getQuoteLockTimerAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 20.
     */
    public LongStruct[] getQuoteLockNotificationTimerAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getQuoteLockNotificationTimerAllClasses(sessionName, classOrProduct);
    }
    /**
     * Forwarded unchanged; the admin dump passes 21.
     */
    public LongStruct[] getQuoteTriggerTimerAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getQuoteTriggerTimerAllClasses(sessionName, classOrProduct);
    }
    /**
     * A double form; the admin dump passes 3.
     */
    public DoubleStruct[] getRFQResponseRatioAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getRFQResponseRatioAllClasses(sessionName, classOrProduct);
    }
    /**
     * The admin dump passes 12.
     */
    public DoubleStruct[] getPrescribedWidthRatioAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getPrescribedWidthRatioAllClasses(sessionName, classOrProduct);
    }
    /**
     * The admin dump passes 7.
     */
    public DoubleStruct[] getFastMarketSpreadMultiplierAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getFastMarketSpreadMultiplierAllClasses(sessionName, classOrProduct);
    }
    /**
     * The admin dump passes 14.
     */
    public DoubleStruct[] getDPMParticipationPercentageAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getDPMParticipationPercentageAllClasses(sessionName, classOrProduct);
    }
    /**
     * Time range form; the admin dump passes 8.
     */
    public TimeRangeClassStruct[] getOpeningPeriodTimeRangeAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getOpeningPeriodTimeRangeAllClasses(sessionName, classOrProduct);
    }
    /**
     * Time range form; the admin dump passes 11.
     */
    public TimeRangeClassStruct[] getPreClosingTimePeriodAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getPreClosingTimePeriodAllClasses(sessionName, classOrProduct);
    }
    /**
     * Boolean structs straight from the delegate; the admin dump passes 18.
     */
    public BooleanStruct[] getIPPTradeThroughFlagAllClasses(String sessionName, int classOrProduct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getIPPTradeThroughFlagAllClasses(sessionName, classOrProduct);
    }

    /**
     * The session-only all-classes forms from here on take no second argument.
     */
    public LongStruct[] getUMAEqualDistributionWeightForDPMForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return delegate.getUMAEqualDistributionWeightForDPMForAllClasses(sessionName);
    }

    public DoubleStruct[] getUMASplitRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return delegate.getUMASplitRateForAllClasses(sessionName);
    }

    public DoubleStruct[] getDpmRightsSplitRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return delegate.getDpmRightsSplitRateForAllClasses(sessionName);
    }

    /**
     * Straight to the delegate; getDpmRightsScales values cached for single classes are not
     * consulted.
     */
    public DpmRightsScaleClassStruct[] getDpmRightsScaleForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return delegate.getDpmRightsScaleForAllClasses(sessionName);
    }
    /**
     * Array-of-strategies form for every class, read only from the delegate.
     */
    public  AllocationStrategiesClassStruct[] getAllocationStrategiesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException{
        return delegate.getAllocationStrategiesForAllClasses(sessionName);
    }

    /**
     * Get the quote lock minimum trade quantity, from the cache if present, otherwise from the delegate.
     *
     * @param sessionName name of session
     * @param key Key can be either Product or ProductClass depending upon property name
     * @param sequenceNumberHolder is used to post the sequence number associated with this property
     * @exception SystemException unexpected error
     * @exception CommunicationException CORBA error
     * @exception AuthorizationException security authorization error
     * @exception com.norrerex.exceptions.NotFoundException
     * @exception DataValidationException invalid parameters
     */
    public int getQuoteLockMinimumTradeQuantity(String sessionName, int key, IntHolder sequenceNumberHolder) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        // Integer under code 50. The key may be a product or a product class, and it is passed
        // unchanged to both the cache and the delegate.
        try{
            return cacheManager.getInteger(sessionName, key, 50, sequenceNumberHolder);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            // A NotFoundException from the delegate escapes to the caller, as this method declares
            // it, and nothing is cached.
            int old = delegate.getQuoteLockMinimumTradeQuantity(sessionName, key, sequenceNumberHolder);
            calledRemoteService = true;
            // Stored with the sequence number left in sequenceNumberHolder.
            // setQuoteLockMinimumTradeQuantity uses the same accept method.
            cacheManager.acceptQuoteLockMinimumTradeQuantityUpdate(sequenceNumberHolder.value, sessionName, key, old);
            return old;
        }
    }
    /**
     * Session-only, uncached read from the delegate.
     */
    public LongStruct[] getQuoteLockMinimumTradeQuantityAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException{
        return delegate.getQuoteLockMinimumTradeQuantityAllClasses(sessionName);
    }
    /**
     * The only synchronized method in the class, locking on this proxy. It serializes calls to
     * itself only; it does not block any other getter or setter here.
     */
    public synchronized void setQuoteLockMinimumTradeQuantity(String sessionName, int key, int value, int sequenceNumber) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException{
        delegate.setQuoteLockMinimumTradeQuantity(sessionName, key, value, sequenceNumber);
        cacheManager.acceptQuoteLockMinimumTradeQuantityUpdate(sequenceNumber, sessionName, key, value);
    }
    /**
     * Uncached; the admin dump prints the result with the BooleanStruct label.
     */
    public BooleanStruct[] getETFFlagForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException{
        return delegate.getETFFlagForAllClasses(sessionName);
    }

    public LongStruct[] getLotSizeForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException{
        return delegate.getLotSizeForAllClasses(sessionName);
    }

    public DoubleStruct[] getIPPToleranceAmountForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException{
        return delegate.getIPPToleranceAmountForAllClasses( sessionName);
    }
    public BooleanStruct[] getNeedsDpmQuoteToOpenForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException{
        return delegate.getNeedsDpmQuoteToOpenForAllClasses(sessionName);
    }

    public LongStruct[] getTradeTypeForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException{
        return delegate.getTradeTypeForAllClasses(sessionName);
    }

    public LongStruct[] getProductOpenProcedureTypeForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException{
        return delegate.getProductOpenProcedureTypeForAllClasses(sessionName);

    }

    /**
     * Declares NotFoundException. In the admin get command such an exception is reported as
     * "Property not found".
     */
    public BooleanStruct[] getSatisfactionAlertFlagForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getSatisfactionAlertFlagForAllClasses(sessionName);

    }
    public BooleanStruct[] getLinkageEnabledFlagForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getLinkageEnabledFlagForAllClasses(sessionName);
    }

    public LongStruct[] getFPQSForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getFPQSForAllClasses(sessionName);
    }

    public LongStruct[] getFCQSForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getFCQSForAllClasses(sessionName);
    }
    public LongStruct[] getSOrderTimeToLiveForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getSOrderTimeToLiveForAllClasses(sessionName);
    }

    public LongStruct[] getSOrderTimeToCreateForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getSOrderTimeToCreateForAllClasses(sessionName);

    }

    public LongStruct[] getSOrderTimeToCreateBeforeCloseForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getSOrderTimeToCreateBeforeCloseForAllClasses(sessionName);

    }

    public LongStruct[] getSOrderTimeToRejectFillForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getSOrderTimeToRejectFillForAllClasses(sessionName);

    }
    public LongStruct[] getPOrderTimeToLiveForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getPOrderTimeToLiveForAllClasses(sessionName);
    }

    public LongStruct[] getPAOrderTimeToLiveForAllClasses(String sessionName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException{
        return delegate.getPAOrderTimeToLiveForAllClasses(sessionName);
    }
    /**
     * Double under code 51 for a class key.
     */
    public double getPreferredDpmRightsRate(String sessionName, int classKey, IntHolder sequenceNumberHolder) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        try{
            return cacheManager.getDouble(sessionName, classKey, 51, sequenceNumberHolder);
        }
        catch(com.norrerex.exceptions.NotFoundException e){
            double old = delegate.getPreferredDpmRightsRate(sessionName, classKey, sequenceNumberHolder);
            calledRemoteService = true;
            // The accept method is acceptPreferredDPMRightsRateUpdate, the same one
            // setPreferredDpmRightsRate calls.
            cacheManager.acceptPreferredDPMRightsRateUpdate(sequenceNumberHolder.value, sessionName, classKey, old);
            return old;
        }
    }
    /**
     * Delegate, then cache, for the code-51 double.
     */
    public void setPreferredDpmRightsRate(String sessionName, int classKey, double splitRate, int sequenceNumber) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException{
        delegate.setPreferredDpmRightsRate(sessionName, classKey, splitRate, sequenceNumber);
        cacheManager.acceptPreferredDPMRightsRateUpdate(sequenceNumber, sessionName, classKey, splitRate);
    }

    /**
     * Uncached session-wide read.
     */
    public DoubleStruct[] getPreferredDpmRightsRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return delegate.getPreferredDpmRightsRateForAllClasses(sessionName);
    }
    /**
     * The auction all-classes reads declare NotFoundException, which the admin get command turns
     * into a "Property not found" reply.
     */
    public AuctionRangeClassStruct[] getAuctionTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getAuctionTimeToLiveForAllClasses(sessionName);
    }
    public AuctionLongClassStruct[] getAuctionMinPriceIncrementForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getAuctionMinPriceIncrementForAllClasses(sessionName);
    }
    public AuctionLongClassStruct[] getAuctionMinQuotersForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getAuctionMinQuotersForAllClasses(sessionName);
    }
    public AuctionLongClassStruct[] getAuctionReceiverTypesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getAuctionReceiverTypesForAllClasses(sessionName);
    }
    public InternalizationPercentageClassStruct[] getInternalizationGuaranteedPercentageForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getInternalizationGuaranteedPercentageForAllClasses(sessionName);
    }
    public AuctionLongClassStruct[] getAuctionOrderTicksAwayFromNBBOForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getAuctionOrderTicksAwayFromNBBOForAllClasses(sessionName);
    }
    /**
     * Returns LongClassStruct entries, whereas the single-class getter returns a bare int array.
     */
    public LongClassStruct[] getAutoExEligibleStrategyTypesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getAutoExEligibleStrategyTypesForAllClasses(sessionName);
    }
    public AuctionBooleanClassStruct[] getAuctionEnabledForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getAuctionEnabledForAllClasses(sessionName);

    }
    public AuctionOrderSizeTicksClassStruct[] getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException{
        return delegate.getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(sessionName);
    }

    /**
     * Admin read by property name. It parses the class key, dispatches on the name, and renders
     * the value and its sequence number into a string; errors come back as text rather than
     * exceptions. Single-class and session-wide names go through this proxy's cached getters, so a
     * read can fill the cache. Names ending in AllClasses or ForAllClasses are read from the
     * delegate.
     */
    public String adminGetCachedTradingProperty( String propertyName, String sessionName, String classKey ){
        // Collects the whole reply. The Throwable handler also writes into it, so any partial
        // output stays ahead of a stack trace.
        StringWriter out = new StringWriter();
        // A fresh holder starting at 0 for each call. Only single-class and session-wide getters
        // are handed it, so the all-classes branches print Sequence = 0.
        org.omg.CORBA.IntHolder sequenceNumber = new org.omg.CORBA.IntHolder();
        // Key 0 is used when classKey is null, blank or "default" in any case. Session-wide
        // getters ignore the key entirely.
        int classKeyInt = 0;
        try{
            // Trimming is used only for the emptiness test. " 42" passes that test, and then
            // Integer.parseInt(" 42") throws NumberFormatException, which ends as a stack trace
            // from the Throwable handler. "42" gives 42, and "DEFAULT" gives 0.
            if (classKey != null && classKey.trim().length() > 0
                  && !classKey.equalsIgnoreCase("default") )
            {
                classKeyInt = Integer.parseInt( classKey );
            }

            // Written before the property is resolved. The DataValidation, NotFound and IO
            // handlers return fresh strings and drop this header, but the Throwable handler keeps
            // it.
            out.write("Property value:\n");
            // Names are compared with equalsIgnoreCase, so "exchangeprescribedwidth" also matches.
            // A null propertyName throws NullPointerException here, which the Throwable handler
            // reports.
            if (propertyName.equalsIgnoreCase("ExchangePrescribedWidth"))
            {
                // Goes through this proxy's own getter, so a cache miss fetches from the delegate
                // and leaves the value cached. Reading through this command can change the cache.
                EPWStruct[] epw = getExchangePrescribedWidth(sessionName, classKeyInt, sequenceNumber );
                // printStruct renders the array into out under the given label. Since
                // StringWriter.write declares no IOException, printStruct is what can raise the
                // IOException caught below.
                ReflectiveStructBuilder.printStruct(epw, "EPWStructs", out);
            }
            else if (propertyName.equalsIgnoreCase("MinQuoteCreditDefaultSize"))
            {
                // Session-wide: any class key the caller gave is ignored.
                out.write("Property value = " + getMinQuoteCreditDefaultSize(sessionName, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("RFQResponseRatio"))
            {
                // No newline follows the value, so "Sequence = n" is printed on the same line.
                out.write("Property value = " + getRFQResponseRatio(sessionName, sequenceNumber));
            }
            else if (propertyName.equalsIgnoreCase("RFQTimeout"))
            {
                // Class-keyed: uses the parsed classKeyInt, or 0 for default.
                out.write("Property value = " + getRFQTimeout(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("ContinuousQuotePeriodForCredit"))
            {
                out.write("Property value = " + getContinuousQuotePeriodForCredit(sessionName, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("PrescribedWidthRatio"))
            {
                out.write("Property value = " + getPrescribedWidthRatio(sessionName, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("FastMarketSpreadMultiplier"))
            {
                out.write("Property value = " + getFastMarketSpreadMultiplier(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("AllocationStrategy"))
            {
                // classKeyInt is passed as the class-or-product key. With 0, the cached entry
                // under key 0 is read or fetched.
                AllocationStrategyStruct val = getAllocationStrategy(sessionName, classKeyInt, sequenceNumber);
                ReflectiveStructBuilder.printStruct( val , "AllocationStrategyStruct",  out);
            }
            else if (propertyName.equalsIgnoreCase("ContingencyTimeToLive"))
            {
                out.write("Property value = " + getContingencyTimeToLive(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("OpeningPeriodTimeRange"))
            {
                // Session-wide time range, printed reflectively under the label timeRange.
                TimeRangeStruct val = getOpeningPeriodTimeRange(sessionName, sequenceNumber);
                ReflectiveStructBuilder.printStruct( val , "timeRange",  out);
            }
            else if (propertyName.equalsIgnoreCase("OpeningPriceDelay"))
            {
                out.write("Property value = " + getOpeningPriceDelay(sessionName, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("OpeningPriceRate"))
            {
                out.write("Property value = " + getOpeningPriceRate(sessionName, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("PreClosingTimePeriod"))
            {
                TimeRangeStruct val = getPreClosingTimePeriod(sessionName, sequenceNumber);
                ReflectiveStructBuilder.printStruct( val , "timeRange",  out);
            }
            else if (propertyName.equalsIgnoreCase("BookDepthSize"))
            {
                out.write("Property value = " + getBookDepthSize(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("IPPMinSize"))
            {
                out.write("Property value = " + getIPPMinSize(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("IPPTradeThroughFlag"))
            {
                // String concatenation prints the flag as true or false. On a hit it comes from
                // the exact-1 integer test.
                out.write("Property value = " + getIPPTradeThroughFlag(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("QuoteLockMinimumTradeQuantity"))
            {
                // Reads code 50 through getQuoteLockMinimumTradeQuantity, whose NotFoundException
                // from the delegate becomes a "Property not found" reply.
                out.write("Property value = " + getQuoteLockMinimumTradeQuantity(sessionName,classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("QuoteLockTimer"))
            {
                out.write("Property value = " + getQuoteLockTimer(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("QuoteLockNotificationTimer"))
            {
                // Same cached path as the getter, code 20.
                out.write("Property value = " + getQuoteLockNotificationTimer(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("QuoteTriggerTimer"))
            {
                out.write("Property value = " + getQuoteTriggerTimer(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("LinkageEnabledFlag"))
            {
                // Boolean printed as true or false.
                out.write("Property value = " + getLinkageEnabledFlag(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("SatisfactionAlertFlag"))
            {
                out.write("Property value = " + getSatisfactionAlertFlag(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("FPQS"))
            {
                out.write("Property value = " + getFPQS(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("FCQS"))
            {
                out.write("Property value = " + getFCQS(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("SOrderTimeToLive"))
            {
                // Integer under code 30; a miss fills this proxy's cache.
                out.write("Property value = " + getSOrderTimeToLive(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("POrderTimeToLive"))
            {
                out.write("Property value = " + getPOrderTimeToLive(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("PAOrderTimeToLive"))
            {
                out.write("Property value = " + getPAOrderTimeToLive(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("SOrderTimeToCreateBeforeClose"))
            {
                // Tested before the shorter SOrderTimeToCreate. Each name is compared as a whole,
                // so neither test catches the other.
                out.write("Property value = " + getSOrderTimeToCreateBeforeClose(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("SOrderTimeToCreate"))
            {
                out.write("Property value = " + getSOrderTimeToCreate(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("SOrderTimeToRejectFill"))
            {
                out.write("Property value = " + getSOrderTimeToRejectFill(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("LotSize"))
            {
                out.write("Property value = " + getLotSize(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("ETFFlag"))
            {
                out.write("Property value = " + getETFFlag(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("IPPToleranceAmount"))
            {
                // No trailing newline; the sequence line follows on the same line.
                out.write("Property value = " + getIPPToleranceAmount(sessionName, classKeyInt, sequenceNumber) );
            }
            else if (propertyName.equalsIgnoreCase("NeedsDpmQuoteToOpen"))
            {
                // No trailing newline; the sequence line follows on the same line.
                out.write("Property value = " + getNeedsDpmQuoteToOpen(sessionName, classKeyInt, sequenceNumber) );
            }
            else if (propertyName.equalsIgnoreCase("TradeType"))
            {
                out.write("Property value = " + getTradeType(sessionName, classKeyInt, sequenceNumber) + "\n");
            }
            else if (propertyName.equalsIgnoreCase("ProductOpenProcedureType"))
            {
                // No trailing newline; the sequence line follows on the same line.
                out.write("Property value = " + getProductOpenProcedureType(sessionName, classKeyInt, sequenceNumber) );
            }
             else if (propertyName.equalsIgnoreCase("AuctionTimeToLive"))
             {
                 // Auction arrays are printed reflectively, one struct per auction type.
                 AuctionRangeStruct[] tmp = getAuctionTimeToLive(sessionName, classKeyInt, sequenceNumber);

                 ReflectiveStructBuilder.printStruct(tmp, "auctionRange", out);
             }
             else if (propertyName.equalsIgnoreCase("AuctionMinPriceIncrement"))
             {
                 AuctionLongStruct[] tmp = getAuctionMinPriceIncrement(sessionName, classKeyInt, sequenceNumber);
                 ReflectiveStructBuilder.printStruct(tmp, "auctionLong", out);
             }
             else if (propertyName.equalsIgnoreCase("AuctionMinQuoters"))
             {
                 AuctionLongStruct[] tmp = getAuctionMinQuoters(sessionName, classKeyInt, sequenceNumber);
                 ReflectiveStructBuilder.printStruct(tmp, "auctionLong", out);
             }
             else if (propertyName.equalsIgnoreCase("AuctionReceiverTypes"))
             {
                 AuctionLongStruct[] tmp = getAuctionReceiverTypes(sessionName, classKeyInt, sequenceNumber);
                 ReflectiveStructBuilder.printStruct(tmp, "auctionLong", out);
             }
             else if (propertyName.equalsIgnoreCase("InternalizationGuaranteedPercentage"))
             {
                 InternalizationPercentageStruct[] tmp = getInternalizationGuaranteedPercentage(sessionName, classKeyInt, sequenceNumber);
                 ReflectiveStructBuilder.printStruct(tmp, "internalizationPercentage", out);
             }
             else if (propertyName.equalsIgnoreCase("AuctionOrderTicksAwayFromNBBO"))
             {
                 AuctionLongStruct[] tmp = getAuctionOrderTicksAwayFromNBBO(sessionName, classKeyInt, sequenceNumber);
                 ReflectiveStructBuilder.printStruct(tmp, "auctionLong", out);
             }
             else if (propertyName.equalsIgnoreCase("AutoExEligibleStrategyTypes"))
             {
                 int[] tmp = getAutoExEligibleStrategyTypes(sessionName, classKeyInt, sequenceNumber);
                 // printStruct is given the bare int array returned by the code-58 getter.
                 ReflectiveStructBuilder.printStruct(tmp, "AutoExEligibleStrategyTypes", out);
             }
             else if (propertyName.equalsIgnoreCase("AuctionEnabled"))
             {
                 AuctionBooleanStruct[] tmp = getAuctionEnabled(sessionName, classKeyInt, sequenceNumber);
                 ReflectiveStructBuilder.printStruct(tmp, "auctionBoolean", out);
             }
             else if (propertyName.equalsIgnoreCase("AuctionMinOrderSizeForTicksAboveNBBO"))
             {
                 AuctionOrderSizeTicksStruct[] tmp = getAuctionMinOrderSizeForTicksAboveNBBO(sessionName, classKeyInt, sequenceNumber);
                 ReflectiveStructBuilder.printStruct(tmp, "AuctionOrderSizeTicksStruct", out);
             }
             else if (propertyName.equalsIgnoreCase("ExchangePrescribedWidthAllClasses"))
            {
                // All-classes branch. No holder is used, so the sequence line reads 0. This read
                // also sets calledRemoteService.
                SpreadClassStruct[] epw = getExchangePrescribedWidthForAllClasses(sessionName);
                ReflectiveStructBuilder.printStruct(epw, "SpreadClassStruct", out);
            }
            else if (propertyName.equalsIgnoreCase("AllocationStrategyAllClasses"))
            {
                AllocationStrategyClassStruct[] val = getAllocationStrategyForAllClasses(sessionName);
                ReflectiveStructBuilder.printStruct( val , "AllocationStrategyClassStruct",  out);
            }
            else if (propertyName.equalsIgnoreCase("MinQuoteCreditDefaultSizeAllClasses"))
            {
                // The number passed is the same code the single-class getter hands the cache for
                // this property, here 2.
                LongStruct[] tmp = getMinQuoteCreditDefaultSizeAllClasses(sessionName, 2 );
                ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
            }
            else if (propertyName.equalsIgnoreCase("ContingencyTimeToLiveAllClasses"))
            {
                // 5, matching getContingencyTimeToLive's cache code.
                LongStruct[] tmp = getContingencyTimeToLiveAllClasses(sessionName, 5 );
                ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
            }
             else if (propertyName.equalsIgnoreCase("ContinuousQuotePeriodForCreditAllClasses"))
             {
                 // 6, matching the session-wide continuous quote period code.
                 LongStruct[] tmp = getContinuousQuotePeriodForCreditAllClasses(sessionName, 6 );
                 ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
             }
            else if (propertyName.equalsIgnoreCase("OpeningPriceDelayAllClasses"))
            {
                // 9, matching getOpeningPriceDelay.
                LongStruct[] tmp = getOpeningPriceDelayAllClasses(sessionName, 9 );
                ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
            }
            else if (propertyName.equalsIgnoreCase("OpeningPriceRateAllClasses"))
            {
                // 10, matching getOpeningPriceRate.
                LongStruct[] tmp = getOpeningPriceRateAllClasses(sessionName, 10 );
                ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
            }
            else if (propertyName.equalsIgnoreCase("RFQTimeoutAllClasses"))
            {
                // 13, matching getRFQTimeout.
                LongStruct[] tmp = getRFQTimeoutAllClasses(sessionName, 13 );
                ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
            }
            else if (propertyName.equalsIgnoreCase("BookDepthSizeAllClasses"))
            {
                // 15, matching getBookDepthSize.
                LongStruct[] tmp = getBookDepthSizeAllClasses(sessionName, 15 );
                ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
            }else if (propertyName.equalsIgnoreCase("MinSizeForBlockTradeAllClasses"))
            {
                // 16, matching getMinSizeForBlockTrade.
                LongStruct[] tmp = getMinSizeForBlockTradeAllClasses(sessionName, 16);
                ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
            }
            else if (propertyName.equalsIgnoreCase("IPPMinSizeAllClasses"))
            {
                // 17, matching getIPPMinSize.
                LongStruct[] tmp = getIPPMinSizeAllClasses(sessionName, 17 );
                ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
            }
           else if (propertyName.equalsIgnoreCase("QuoteLockMinimumTradeQuantityAllClasses"))
           {
               // Takes only the session. The output label is the property name rather than a
               // struct type name.
               LongStruct[] tmp = getQuoteLockMinimumTradeQuantityAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct(tmp, "QuoteLockMinimumTradeQuantityAllClasses", out);
           }
           else if (propertyName.equalsIgnoreCase("QuoteLockTimerAllClasses"))
           {
               // 19, matching getQuoteLockTimer.
               LongStruct[] tmp = getQuoteLockTimerAllClasses(sessionName, 19 );
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
           else if (propertyName.equalsIgnoreCase("QuoteLockNotificationTimerAllClasses"))
           {
               // 20, matching getQuoteLockNotificationTimer.
               LongStruct[] tmp = getQuoteLockNotificationTimerAllClasses(sessionName, 20 );
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
           else if (propertyName.equalsIgnoreCase("QuoteTriggerTimerAllClasses"))
           {
               // 21, matching getQuoteTriggerTimer.
               LongStruct[] tmp = getQuoteTriggerTimerAllClasses(sessionName, 21 );
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
           else if (propertyName.equalsIgnoreCase("RFQResponseRatioAllClasses"))
           {
               // 3, matching getRFQResponseRatio.
               DoubleStruct[] tmp = getRFQResponseRatioAllClasses(sessionName, 3 );
               ReflectiveStructBuilder.printStruct( tmp , "DoubleStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("FastMarketSpreadMultiplierAllClasses"))
           {
               // 7, matching getFastMarketSpreadMultiplier.
               DoubleStruct[] tmp = getFastMarketSpreadMultiplierAllClasses(sessionName, 7 );
               ReflectiveStructBuilder.printStruct( tmp , "DoubleStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("PrescribedWidthRatioAllClasses"))
           {
               // 12, matching getPrescribedWidthRatio.
               DoubleStruct[] tmp = getPrescribedWidthRatioAllClasses(sessionName, 12 );
               ReflectiveStructBuilder.printStruct( tmp , "DoubleStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("DPMParticipationPercentageAllClasses"))
           {
               // 14, matching getDPMParticipationPercentage.
               DoubleStruct[] tmp = getDPMParticipationPercentageAllClasses(sessionName, 14 );
               ReflectiveStructBuilder.printStruct( tmp , "DoubleStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("PreClosingTimePeriodAllClasses"))
           {
               // 11, matching getPreClosingTimePeriod.
               TimeRangeClassStruct[] tmp = getPreClosingTimePeriodAllClasses(sessionName, 11 );
               ReflectiveStructBuilder.printStruct( tmp , "TimeRangeClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("OpeningPeriodTimeRangeAllClasses"))
           {
               // 8, matching getOpeningPeriodTimeRange.
               TimeRangeClassStruct[] tmp = getOpeningPeriodTimeRangeAllClasses(sessionName, 8);
               ReflectiveStructBuilder.printStruct( tmp , "TimeRangeClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("IPPTradeThroughFlagAllClasses"))
           {
               // 18, matching getIPPTradeThroughFlag.
               BooleanStruct[] tmp = getIPPTradeThroughFlagAllClasses(sessionName, 18 );
               ReflectiveStructBuilder.printStruct( tmp , "BooleanStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("ETFFlagAllClasses"))
           {
               // Session-only all-classes read with no extra number.
               BooleanStruct[] tmp = getETFFlagForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "BooleanStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("LotSizeAllClasses"))
           {
               LongStruct[] tmp = getLotSizeForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("IPPToleranceAmountAllClasses"))
           {
               DoubleStruct[] tmp = getIPPToleranceAmountForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "DoubleStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("NeedsDpmQuoteToOpenAllClasses"))
           {
               BooleanStruct[] tmp = getNeedsDpmQuoteToOpenForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "BooleanStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("TradeTypeAllClasses"))
           {
               LongStruct[] tmp = getTradeTypeForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("ProductOpenProcedureTypeAllClasses"))
           {
               LongStruct[] tmp = getProductOpenProcedureTypeForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("LinkageEnabledFlagForAllClasses"))
           {
               // This name ends in ForAllClasses, not the AllClasses suffix most other all-classes
               // names use here. The caller must use this exact spelling, case aside.
               BooleanStruct[] tmp = getLinkageEnabledFlagForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "BooleanStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("SatisfactionAlertFlagForAllClasses"))
           {
               // Also spelled with ForAllClasses.
               BooleanStruct[] tmp = getSatisfactionAlertFlagForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "BooleanStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("FPQSForAllClasses"))
           {
               // Also spelled with ForAllClasses, as are the FCQS and order time-to-live names
               // below.
               LongStruct[] tmp = getFPQSForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("FCQSForAllClasses"))
           {
               LongStruct[] tmp = getFCQSForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("SOrderTimeToLiveForAllClasses"))
           {
               LongStruct[] tmp = getSOrderTimeToLiveForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("POrderTimeToLiveForAllClasses"))
           {
               LongStruct[] tmp = getPOrderTimeToLiveForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("PAOrderTimeToLiveForAllClasses"))
           {
               LongStruct[] tmp = getPAOrderTimeToLiveForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("SOrderTimeToCreateBeforeCloseForAllClasses"))
           {
               LongStruct[] tmp = getSOrderTimeToCreateBeforeCloseForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("SOrderTimeToCreateForAllClasses"))
           {
               LongStruct[] tmp = getSOrderTimeToCreateForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("SOrderTimeToRejectFillForAllClasses"))
           {
               LongStruct[] tmp = getSOrderTimeToRejectFillForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("AuctionTimeToLiveAllClasses"))
           {
               // Auction all-classes reads declare NotFoundException, which reaches the handler
               // below and returns "Property not found".
               AuctionRangeClassStruct[] tmp = getAuctionTimeToLiveForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "AuctionRangeClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("AuctionMinPriceIncrementAllClasses"))
           {
               AuctionLongClassStruct[] tmp = getAuctionMinPriceIncrementForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "AuctionLongClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("AuctionMinQuotersAllClasses"))
           {
               AuctionLongClassStruct[] tmp = getAuctionMinQuotersForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "AuctionLongClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("AuctionReceiverTypesAllClasses"))
           {
               AuctionLongClassStruct[] tmp = getAuctionReceiverTypesForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "AuctionLongClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("InternalizationGuaranteedPercentageAllClasses"))
           {
               InternalizationPercentageClassStruct[] tmp = getInternalizationGuaranteedPercentageForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "InternalizationPercentageClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("AuctionOrderTicksAwayFromNBBOAllClasses"))
           {
               AuctionLongClassStruct[] tmp = getAuctionOrderTicksAwayFromNBBOForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "AuctionLongClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("AutoExEligibleStrategyTypesAllClasses"))
           {
               // Printed as LongClassStruct entries, one per class.
               LongClassStruct[] tmp = getAutoExEligibleStrategyTypesForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "LongClassStruct",  out);
           }
            else if (propertyName.equalsIgnoreCase("AuctionEnabledAllClasses"))
           {
               AuctionBooleanClassStruct[] tmp = getAuctionEnabledForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "AuctionBooleanClassStruct",  out);
           }
             else if (propertyName.equalsIgnoreCase("AuctionMinOrderSizeForTicksAboveNBBOAllClasses"))
           {
               AuctionOrderSizeTicksClassStruct[] tmp = getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(sessionName);
               ReflectiveStructBuilder.printStruct( tmp , "AuctionOrderSizeTicksClassStruct",  out);
           }
            else
            {
                // Returns early, without the header or sequence line. No getter has run, so
                // neither the cache nor the delegate is touched.
                return "Unsupported property type: " + propertyName;
            }

            // Reads the holder after the branch ran. For a cached single-class read it shows the
            // stored sequence number; for an all-classes read it stays 0.
            out.write("Sequence = " + sequenceNumber.value + "\n");
            return out.toString();
        }
        catch( DataValidationException e ){
            // Reached from a getter or the delegate. Only the exception's detail message is
            // returned, not the partial output.
            return "Invalid data: " + e.details.message;
        }
        catch( NotFoundException e ){
            // A NotFoundException here comes from the delegate, or from an all-classes read that
            // declares it. The cache's own miss signal is absorbed inside each getter.
            return "Property not found: " + e.details.message;
        }
        catch( IOException e ){
            // Can only come from printStruct, since writes to a StringWriter declare no
            // IOException.
            return "Unexpected IO error writing result to string: " + e;
        }
        catch( Throwable t ){
            // Covers everything else, such as NumberFormatException from the class key,
            // NullPointerException from a null name, or runtime errors from the delegate. The
            // header and any value already written stay in front of the trace.
            out.write("TradingPropertyService admin callback error:\n");
            // The autoflush flag makes the trace land in the StringWriter before it is read on the
            // next line.
            PrintWriter errWriter = new PrintWriter(out, true );
            t.printStackTrace( errWriter );
            return out.toString();
        }
    }

    // Like adminGetCachedTradingProperty, asking the delegate: a fresh cached proxy has an empty cache, so each get it makes asks the delegate.
    public String adminGetTradingProperty( String propertyName, String sessionName, String classKey ){
        // The throwaway proxy is never initialized, so it is not on the event channel. Whatever it
        // fetches is cached only in it and then discarded; this proxy's cache is neither read nor
        // filled.
        return new TradingPropertyServiceCachedProxy(delegate).adminGetCachedTradingProperty(propertyName, sessionName, classKey);
    }

    /**
     * Admin write by property name. It parses the sequence number, the class key and the value
     * text, then calls this proxy's setter, so the delegate is written first and the cache after.
     * Replies are strings: a fixed success text, a format hint when a structured value fails to
     * parse, or an error text from the outer handlers.
     */
    public String adminSetCachedTradingProperty( String propertyName, String sessionName, String classKey, String value, String sequenceNumber ){
        org.omg.CORBA.IntHolder sequenceNumberHolder = new org.omg.CORBA.IntHolder();
        int classKeyInt = 0;
        try{
            // Parsed before anything else, so a non-numeric sequence number fails every property,
            // even an unsupported name. The NumberFormatException reaches the Throwable handler
            // and comes back as an error string.
            int sequenceNumberInt = Integer.parseInt( sequenceNumber );
            // Same class key rules as the admin read: null, blank or "default" give 0, and
            // surrounding spaces make parseInt fail.
            if (classKey != null && classKey.trim().length() > 0
                  && !classKey.equalsIgnoreCase("default") )
            {
                classKeyInt = Integer.parseInt( classKey );
            }
            if (propertyName.equalsIgnoreCase("PrescribedWidthRatio")){
                // Session-wide, so classKeyInt is not used. Double.parseDouble ignores surrounding
                // whitespace, so " 1.5" is accepted; a non-number ends in the Throwable handler.
                setPrescribedWidthRatio(sessionName, Double.parseDouble( value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("FastMarketSpreadMultiplier")){
                // Class-keyed double. A value such as "abc" raises NumberFormatException outside
                // any inner try, so the reply is the generic error string, not a format hint.
                setFastMarketSpreadMultiplier(sessionName, classKeyInt, Double.parseDouble( value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("AllocationStrategy")){
                // "defaultStrategyCode,optionalStrategyCode1,..."
                AllocationStrategyStruct struct = new AllocationStrategyStruct();
                // Splits on commas; StringTokenizer skips empty tokens, so "3,,1" gives two
                // tokens. The first token is the default code, and the rest fill
                // prioritizedStrategyCodes in order.
                StringTokenizer values = new StringTokenizer( value, ",");
                String formatString = "defaultStrategyCode,optionalStrategyCode1,...";
                try{
                    // One less than the token count because the first token becomes the default.
                    // "3,1,2" gives an array of length 2 holding 1 and 2 with default 3; "3" gives
                    // an empty array. An empty value gives length -1, which throws
                    // NegativeArraySizeException and ends in the outer Throwable handler.
                    struct.prioritizedStrategyCodes = new short[ values.countTokens() - 1 ];
                    struct.defaultStrategyCode = Short.parseShort( values.nextToken() );
                    int i = 0;
                    while( values.hasMoreTokens() ){
                        struct.prioritizedStrategyCodes[ i++ ] = Short.parseShort( values.nextToken() );
                    }
                    // Inside the inner try, so parsing errors return the format hint. A
                    // DataValidationException or TransactionFailedException from the setter still
                    // passes on to the outer handlers.
                    setAllocationStrategy(sessionName, classKeyInt, struct, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid allocation strategy format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid allocation strategy format string: " + formatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("ContingencyTimeToLive")){
                // Integer.parseInt does not trim, so " 5" fails and ends in the generic error
                // string.
                setContingencyTimeToLive(sessionName, classKeyInt, Integer.parseInt( value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("ExchangePrescribedWidth")){
//              "minBidRange,maxBidRange,maxAllowableSpread;inBidRange,maxBidRange,maxAllowableSpread;..."
                String epwFormatString = "minBidRange,maxBidRange,maxAllowableSpread;inBidRange,maxBidRange,maxAllowableSpread;...";
                try{
                    // Groups are separated by semicolons, and each group holds three
                    // comma-separated doubles. "0,2,0.5;2,5,1.0" gives two structs: {0.0, 2.0,
                    // 0.5} and {2.0, 5.0, 1.0}.
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // The 5 is only an initial capacity; the list grows to as many groups as the
                    // value has.
                    ArrayList epwList = new ArrayList(5);
                    while( structValues.hasMoreTokens() ){
                        String structString = structValues.nextToken();
                        StringTokenizer values = new StringTokenizer( structString, "," );
                        EPWStruct epwObj = new EPWStruct();
                        // A group with fewer than three numbers throws NoSuchElementException,
                        // which returns the EPW format hint.
                        epwObj.minimumBidRange = Double.parseDouble( values.nextToken() );
                        epwObj.maximumBidRange = Double.parseDouble( values.nextToken() );
                        // Any fourth number in a group is left unread and ignored.
                        epwObj.maximumAllowableSpread = Double.parseDouble( values.nextToken() );
                        epwList.add(epwObj);
                    }
                    // Sized from the list, so an empty value sends an empty array to the setter.
                    EPWStruct[] epwArray = new EPWStruct[ epwList.size() ];
                    epwList.toArray( epwArray );

                    // Goes through this proxy's setter: the delegate is written first, then the
                    // cache.
                    setExchangePrescribedWidth(sessionName, classKeyInt, epwArray, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid epw struct format string: " + epwFormatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid epw struct format string: " + epwFormatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("OpeningPeriodTimeRange")){
                // Created before the try so the setter call after it can use the parsed struct.
                TimeRangeStruct timeRangeStruct = new TimeRangeStruct();
                try{
                    StringTokenizer values = new StringTokenizer(value, ",");
                    // "930,1000" gives lowerLimit 930 and upperLimit 1000. Any third token is
                    // ignored.
                    timeRangeStruct.lowerLimit = Integer.parseInt( values.nextToken() );
                    timeRangeStruct.upperLimit = Integer.parseInt(  values.nextToken() );
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid time range format: expected lowerLimit,upperLimit (integers)";
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid time range format: expected lowerLimit,upperLimit (integers)";
                }

                // Outside the inner try, so errors from the setter go to the outer handlers, not
                // to the format hint.
                setOpeningPeriodTimeRange(sessionName, timeRangeStruct, sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("OpeningPriceDelay")){
                // Session-wide integer; the class key is not used.
                setOpeningPriceDelay(sessionName, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("OpeningPriceRate")){
                setOpeningPriceRate(sessionName, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("PreClosingTimePeriod")){
                // Parsed the same way as the opening period, into its own struct.
                TimeRangeStruct timeRangeStruct = new TimeRangeStruct();
                try{
                    StringTokenizer values = new StringTokenizer(value, ",");
                        timeRangeStruct.lowerLimit = Integer.parseInt( values.nextToken() );
                        timeRangeStruct.upperLimit =  Integer.parseInt(  values.nextToken() );
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid time range format: expected lowerLimit,upperLimit (integers)";
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid time range format: expected lowerLimit,upperLimit (integers)";
                }
                // Session-wide; stored through the delegate, then the code-11 cache entry.
                setPreClosingTimePeriod(sessionName, timeRangeStruct, sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("OpeningPriceDelay")){
                setOpeningPriceDelay(sessionName, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("RFQTimeout")){
                // Class-keyed integer for code 13.
                setRFQTimeout(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("MinQuoteCreditDefaultSize")){
                // Session-wide integer; the class key is ignored.
                setMinQuoteCreditDefaultSize(sessionName, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("RFQResponseRatio")){
                // Session-wide double parsed with Double.parseDouble.
                setRFQResponseRatio(sessionName, Double.parseDouble(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("ContinuousQuotePeriodForCredit")){
                // Session-wide integer.
                setContinuousQuotePeriodForCredit(sessionName, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("BookDepthSize")){
                // Class-keyed integer for the code-15 property.
                setBookDepthSize(sessionName, classKeyInt, Integer.parseInt( value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("IPPMinSize")){
                setIPPMinSize(sessionName, classKeyInt, Integer.parseInt( value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
             else if (propertyName.equalsIgnoreCase("IPPTradeThroughFlag")){
               // Boolean.valueOf gives true only for "true" in any case. "yes", "1" or an empty
               // value all set false rather than failing.
               setIPPTradeThroughFlag(sessionName, classKeyInt, Boolean.valueOf( value).booleanValue(), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("QuoteLockMinimumTradeQuantity")){
                // Accepted here, although the help text built in registerCallbacks does not list
                // this name.
                setQuoteLockMinimumTradeQuantity(sessionName,classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("QuoteLockTimer")){
                // Class-keyed integer, code 19.
                setQuoteLockTimer(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }

            else if (propertyName.equalsIgnoreCase("QuoteLockNotificationTimer")){
                // Stored through acceptQuoteNotificationTimerUpdate once the delegate accepts it.
                setQuoteLockNotificationTimer(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("QuoteTriggerTimer")){
                // Class-keyed integer, code 21.
                setQuoteTriggerTimer(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("LinkageEnabledFlag"))
            {
                boolean flag = false;
                // Same Boolean.valueOf rule: "TRUE" sets true, and any other text sets false.
                flag = (Boolean.valueOf(value)).booleanValue();
                setLinkageEnabledFlag(sessionName, classKeyInt, flag, sequenceNumberInt);
                return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("SatisfactionAlertFlag"))
            {
                boolean flag = false;
                // Same rule as the linkage flag.
                flag = (Boolean.valueOf(value)).booleanValue();
                setSatisfactionAlertFlag(sessionName, classKeyInt, flag, sequenceNumberInt);
                return "Set the property value successfully.";
            }
             else if (propertyName.equalsIgnoreCase("FPQS"))
            {
                 // Class-keyed integer for code 39.
                 setFPQS(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                 return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("FCQS"))
            {
                 // Class-keyed integer for code 40.
                 setFCQS(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                 return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("LotSize"))
            {
                 // Class-keyed integer for code 26.
                 setLotSize(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                 return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("ETFFlag"))
            {
                 // "True" sets the flag; "on" clears it.
                 setETFFlag(sessionName, classKeyInt, Boolean.valueOf(value).booleanValue(), sequenceNumberInt);
                 return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("IPPToleranceAmount"))
            {
                 // Double for the code-28 property.
                 setIPPToleranceAmount(sessionName, classKeyInt, Double.parseDouble(value), sequenceNumberInt);
                 return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("NeedsDpmQuoteToOpen"))
            {
                 // Boolean.valueOf rule as above.
                 setNeedsDpmQuoteToOpen(sessionName, classKeyInt, Boolean.valueOf(value).booleanValue(), sequenceNumberInt);
                 return "Set the property value successfully.";
            }
             else if (propertyName.equalsIgnoreCase("TradeType"))
            {
                 // Integer for the code-36 property.
                 setTradeType(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                 return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("ProductOpenProcedureType"))
            {
                 // Integer for the code-37 property.
                 setProductOpenProcedureType(sessionName, classKeyInt, Integer.parseInt(value), sequenceNumberInt);
                 return "Set the property value successfully.";
            }
            else if (propertyName.equalsIgnoreCase("AuctionTimeToLive"))
            {
                String formatString = "auctionType,minAuctionTimeToLive,maxAuctionTimeToLive;auctionType,minAuctionTimeToLive,maxAuctionTimeToLive;...";
                try{
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // Sized from the group count before the loop reads any group. Empty groups
                    // between semicolons are skipped by the tokenizer, so "1,10,20;;2,5,15" gives
                    // an array of two.
                    AuctionRangeStruct[] arrayValue = new AuctionRangeStruct[ structValues.countTokens() ];
                    int i = 0;
                    while (structValues.hasMoreTokens()){
                        String structString = structValues.nextToken();
                        StringTokenizer values = new StringTokenizer( structString, "," );
                        AuctionRangeStruct singleStruct = new AuctionRangeStruct();
                        // "1,10,20" gives auction type 1 with limits 10 and 20. A type outside the
                        // short range, such as 40000, throws NumberFormatException and returns the
                        // format hint.
                        singleStruct.auctionType = Short.parseShort( values.nextToken() );
                        singleStruct.lowerLimit =  Integer.parseInt( values.nextToken() );
                        singleStruct.upperLimit =  Integer.parseInt( values.nextToken() );
                        arrayValue[ i++ ] = singleStruct;
                    }
                    // The whole array replaces the property for this session and key on the
                    // delegate, then in the cache.
                    setAuctionTimeToLive(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid auction range format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid auction range format string: " + formatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("AuctionMinPriceIncrement"))
            {
                String formatString = "auctionType,auctionMinPriceIncrement;auctionType,auctionMinPriceIncrement;...";
                try{
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // Sized from the group count, like the auction range case. Each group is
                    // auction type then value, for example "1,5;2,10".
                    AuctionLongStruct[] arrayValue = new AuctionLongStruct[ structValues.countTokens() ];
                    int i = 0;
                    while (structValues.hasMoreTokens()){
                        String structString = structValues.nextToken();
                        StringTokenizer values = new StringTokenizer( structString, "," );
                        AuctionLongStruct singleStruct = new AuctionLongStruct();
                        singleStruct.auctionType = Short.parseShort( values.nextToken() );
                        // A group with only a type, such as "1", throws NoSuchElementException on
                        // this read and returns the format hint.
                        singleStruct.value =  Integer.parseInt( values.nextToken() );
                        arrayValue[ i++ ] = singleStruct;
                    }
                    setAuctionMinPriceIncrement(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid auction range format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid auction range format string: " + formatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("AuctionMinQuoters"))
            {
                String formatString = "auctionType,auctionMinQuoters;auctionType,auctionMinQuoters;...";
                try{
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // Same two-field parsing, sent to setAuctionMinQuoters.
                    AuctionLongStruct[] arrayValue = new AuctionLongStruct[ structValues.countTokens() ];
                    int i = 0;
                    while (structValues.hasMoreTokens()){
                        String structString = structValues.nextToken();
                        StringTokenizer values = new StringTokenizer( structString, "," );
                        AuctionLongStruct singleStruct = new AuctionLongStruct();
                        singleStruct.auctionType = Short.parseShort( values.nextToken() );
                        singleStruct.value =  Integer.parseInt( values.nextToken() );
                        arrayValue[ i++ ] = singleStruct;
                    }
                    setAuctionMinQuoters(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid auction range format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid auction range format string: " + formatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("AuctionReceiverTypes"))
            {
                String formatString = "auctionType,auctionReceiverTypes;auctionType,auctionReceiverTypes;...";
                try{
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // Same two-field parsing, sent to setAuctionReceiverTypes.
                    AuctionLongStruct[] arrayValue = new AuctionLongStruct[ structValues.countTokens() ];
                    int i = 0;
                    while (structValues.hasMoreTokens()){
                        String structString = structValues.nextToken();
                        StringTokenizer values = new StringTokenizer( structString, "," );
                        AuctionLongStruct singleStruct = new AuctionLongStruct();
                        singleStruct.auctionType = Short.parseShort( values.nextToken() );
                        singleStruct.value =  Integer.parseInt( values.nextToken() );
                        arrayValue[ i++ ] = singleStruct;
                    }
                    setAuctionReceiverTypes(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid auction range format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid auction range format string: " + formatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("InternalizationGuaranteedPercentage"))
            {
                String formatString = "auctionType=lowerRange,upperRange,internalizationGuaranteedPercentage;auctionType=lowerRange,upperRange,internalizationGuaranteedPercentage;...";
                try{
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // Each group is type=lower,upper,percentage. "1=0,10,40.0;2=11,50,20.0" gives
                    // type 1 with range 0 to 10 at 40.0, and type 2 with range 11 to 50 at 20.0.
                    InternalizationPercentageStruct[] arrayValue = new InternalizationPercentageStruct[ structValues.countTokens() ];
                    int i = 0;
                    while (structValues.hasMoreTokens()){
                        String structString = structValues.nextToken();
                        // Splits only on the equals sign here. The part after it is split on
                        // commas on the next lines.
                        StringTokenizer values = new StringTokenizer( structString, "=" );
                        InternalizationPercentageStruct singleStruct = new InternalizationPercentageStruct();
                        singleStruct.auctionType = Short.parseShort( values.nextToken() );
                        StringTokenizer subValues = new StringTokenizer( values.nextToken(), "," );
                        singleStruct.lowerRange =  Integer.parseInt( subValues.nextToken() );
                        singleStruct.upperRange =  Integer.parseInt( subValues.nextToken() );
                        // Only the percentage is parsed as a double; the range bounds must be
                        // integers, so "0.5" there returns the format hint.
                        singleStruct.percentage =  Double.parseDouble( subValues.nextToken() );
                        arrayValue[ i++ ] = singleStruct;
                    }
                    setInternalizationGuaranteedPercentage(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid auction range format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid auction range format string: " + formatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("AuctionOrderTicksAwayFromNBBO"))
            {
                String formatString = "auctionType,auctionOrderTicksAwayFromNBBO;auctionType,auctionOrderTicksAwayFromNBBO;...";
                try{
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // Same two-field parsing, sent to setAuctionOrderTicksAwayFromNBBO.
                    AuctionLongStruct[] arrayValue = new AuctionLongStruct[ structValues.countTokens() ];
                    int i = 0;
                    while (structValues.hasMoreTokens()){
                        String structString = structValues.nextToken();
                        StringTokenizer values = new StringTokenizer( structString, "," );
                        AuctionLongStruct singleStruct = new AuctionLongStruct();
                        singleStruct.auctionType = Short.parseShort( values.nextToken() );
                        singleStruct.value =  Integer.parseInt( values.nextToken() );
                        arrayValue[ i++ ] = singleStruct;
                    }
                    setAuctionOrderTicksAwayFromNBBO(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid auction range format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid auction range format string: " + formatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("AutoExEligibleStrategyTypes"))
            {
                 try{
                     // A flat comma list such as "1,4,7" becomes int[]{1, 4, 7}. An empty value
                     // gives an empty array, and "1,x" returns the format hint.
                     StringTokenizer typeValues = new StringTokenizer(value, ",");
                     ArrayList typeList = new ArrayList();
                     while (typeValues.hasMoreTokens()){
                         typeList.add( new Integer( Integer.parseInt( typeValues.nextToken() ) ) );
                     }
                     int i = 0;
                     // Sized after parsing, so the list and the array always have the same length.
                     int[] arrayValue = new int[ typeList.size() ];
                     Iterator iter = typeList.iterator();
                     while( iter.hasNext() ){
                         arrayValue[ i++ ] = ((Integer)iter.next()).intValue();
                     }
                    // Written through to the delegate, then cached for the code-58 reader.
                    setAutoExEligibleStrategyTypes(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid AutoExEligibleStrategyTypes format: expected type1,type2,type3... (integers)";
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid AutoExEligibleStrategyTypes format: expected type1,type2,type3... (integers)";
                }
            }
            else if (propertyName.equalsIgnoreCase("AuctionEnabled"))
            {
                String formatString = "auctionType,auctionEnabled;auctionType,auctionEnabled;...";
                try{
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // Sized from the group count. Each group is auction type then a boolean word,
                    // for example "1,true;2,false".
                    AuctionBooleanStruct[] arrayValue = new AuctionBooleanStruct[ structValues.countTokens() ];
                    int i = 0;
                    while (structValues.hasMoreTokens()){
                        String structString = structValues.nextToken();
                        StringTokenizer values = new StringTokenizer( structString, "," );
                        AuctionBooleanStruct singleStruct = new AuctionBooleanStruct();
                        singleStruct.auctionType = Short.parseShort( values.nextToken() );
                        // Boolean.valueOf never throws, so "2,yes" sets false rather than
                        // returning the format hint.
                        singleStruct.value =  Boolean.valueOf( values.nextToken() ).booleanValue() ;
                        arrayValue[ i++ ] = singleStruct;
                    }
                    setAuctionEnabled(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid auction range format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid auction range format string: " + formatString;
                }
            }
            else if (propertyName.equalsIgnoreCase("AuctionMinOrderSizeForTicksAboveNBBO"))
            {
                String formatString = "auctionType,auctionOrderSize,auctionTicksAboveNBBO;auctionType,auctionOrderSize,auctionTicksAboveNBBO;...";
                try{
                    StringTokenizer structValues = new StringTokenizer(value, ";");
                    // Each group is auction type, order size, ticks. "1,50,2" gives type 1, size
                    // 50 and 2 ticks.
                    AuctionOrderSizeTicksStruct[] arrayValue = new AuctionOrderSizeTicksStruct[ structValues.countTokens() ];
                    int i = 0;
                    while (structValues.hasMoreTokens()){
                        String structString = structValues.nextToken();
                        StringTokenizer values = new StringTokenizer( structString, "," );
                        AuctionOrderSizeTicksStruct singleStruct = new AuctionOrderSizeTicksStruct();
                        singleStruct.auctionType = Short.parseShort( values.nextToken() );
                        singleStruct.orderSize =  Integer.parseInt( values.nextToken() );
                        singleStruct.ticksAboveNBBO =  Integer.parseInt( values.nextToken() );

                        arrayValue[ i++ ] = singleStruct;
                    }
                    // Written through to the delegate, then cached for the code-60 reader.
                    setAuctionMinOrderSizeForTicksAboveNBBO(sessionName, classKeyInt, arrayValue, sequenceNumberInt);
                    return "Set the property value successfully.";
                }
                catch (java.util.NoSuchElementException e){
                    return "Invalid auction range format string: " + formatString;
                }
                catch( java.lang.NumberFormatException e ) {
                    return "Invalid auction range format string: " + formatString;
                }
            }
            else
            {
                // Names without a branch here, for example SOrderTimeToLive or
                // MinSizeForBlockTrade, return this text and change nothing on either side.
                return "Unsupported property type: " + propertyName;
            }
        }
        catch( DataValidationException e ){
            // Raised by the delegate during a setter. The cache was not updated, because the
            // accept call comes after the delegate call.
            return "Invalid data: " + e.details.message;
        }
        catch( TransactionFailedException e ){
            // The delegate rejected the write; as above, the cache is left as it was.
            return "Transactional error: " + e.details.message;
        }
        catch( java.lang.Throwable t ){
            // Catches the rest, including NumberFormatException from the sequence number, the
            // class key or a scalar value, and NegativeArraySizeException from an empty allocation
            // strategy.
            return "Error getting trading property: " + t ;
        }
    }

    /**
     * Registers three admin commands on the home returned by getBOHome. Each command links a
     * command name to a method of this object named as a string, along with parameter type names
     * and help text. Renaming one of the admin methods means changing the matching string here
     * too.
     */
    protected void registerCallbacks() throws CBOELoggableException {
        int       numberRegistered = 2;

        // The isDebugOn guard skips building the log message when debug logging is off.
        if (Log.isDebugOn()) Log.debug(this, "Registering " + numberRegistered + " callbacks");

       // Help text only. The names actually accepted are those tested in the admin methods; the
       // get commands also accept the all-classes names, which this list leaves out.
       String propertyTypes = "PrescribedWidthRatio, FastMarketSpreadMultiplier, AllocationStrategy, ContingencyTimeToLive, ExchangePrescribedWidth, OpeningPeriodTimeRange, OpeningPriceDelay, OpeningPriceRate, PreClosingTimePeriod, RFQTimeout, MinQuoteCreditDefaultSize, RFQResponseRatio, ContinuousQuotePeriodForCredit, BookDepthSize, IPPMinSize, IPPTradeThroughFlag, QuoteLockTimer, QuoteLockNotificationTimer, QuoteTriggerTimer, LotSize, ETFFlag, IPPToleranceAmount, LinkageEnabledFlag, SatisfactionAlertFlag, FPQS, FCQS, NeedsDpmQuoteToOpen, TradeType, ProductOpenProcedureType, AuctionTimeToLive, AuctionMinPriceIncrement, AuctionMinQuoters, AuctionReceiverTypes, InternalizationGuaranteedPercentage, AuctionOrderTicksAwayFromNBBO, AutoExEligibleStrategyTypes, AuctionEnabled, AuctionMinOrderSizeForTicksAboveNBBO";

        // Three String parameters, in the order the admin read method takes them: property name,
        // session, class key.
        getBOHome().registerCommand( this, "getCachedTradingProperty", "adminGetCachedTradingProperty" ,
                "get a trading property in cache",
                new String[]{
                   "java.lang.String",
                   "java.lang.String",
                   "java.lang.String"
                },
                new String[]{
                    "property: one of " + propertyTypes,
                    "sessionName",
                    "classKey (# or \"default\")"
                });
        // Same parameters, mapped to the method that reads through a throwaway proxy instead of
        // this one's cache.
        getBOHome().registerCommand( this, "getTradingProperty", "adminGetTradingProperty" ,
                "get a trading property",
                new String[]{
                   "java.lang.String",
                   "java.lang.String",
                   "java.lang.String"
                },
                new String[]{
                    "property: one of " + propertyTypes,
                    "sessionName",
                    "classKey (# or \"default\")"
                });

        // Five String parameters in the admin write method's order. The sequence number arrives as
        // text and is parsed there.
        getBOHome().registerCommand( this, "setCachedTradingProperty", "adminSetCachedTradingProperty" ,
                "set a trading property",
                new String[]{
                   "java.lang.String",
                   "java.lang.String",
                   "java.lang.String",
                   "java.lang.String",
                   "java.lang.String"
                },
                new String[]{
                    "property: one of " + propertyTypes,
                    "sessionName",
                    "classKey (# or \"default\")",
                    "value",
                    "sequenceNumber"
                });

       // Logged only when debug is on, after all three registrations have returned.
       if(Log.isDebugOn())Log.debug(this, "Done registering cached  Proxy callbacks");
    }

}
