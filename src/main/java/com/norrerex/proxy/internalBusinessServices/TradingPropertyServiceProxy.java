/*
 * Forwards every trading property read and write from the local TradingPropertyServiceExtLocal
 * interface to the remote operations held in delegate, with arguments, holders and results
 * unchanged. Per-class getters take a session, a class key and an IntHolder that the delegate may
 * fill; each setter takes the new value plus a plain int sequence; the all-classes getters return
 * arrays of structs for a whole session. Each method wraps its one delegate call so that declared
 * checked exceptions pass through, while a RuntimeException is swapped for what the inherited
 * convert returns. Separately, initialize looks up the event publisher that both publisher getters
 * hand out, so it must run before them.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiProduct.EPWStruct;
import com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtOperations;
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
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyPublisher;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyPublisherExt;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtLocal;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;
import com.norrerex.server.events.EventHomes;

import org.omg.CORBA.IntHolder;

/**
 * Synchronous client-side proxy for the remote trading property service
 */
public class TradingPropertyServiceProxy extends ProxyBaseImpl implements TradingPropertyServiceExtLocal
{
    /**
     * Set only by the constructor; every forwarding method goes through it, and a null value shows
     * up as a NullPointerException inside each try block, which convert then handles.
     */
    private TradingPropertyServiceExtOperations delegate;
    /**
     * Null until initialize runs; only the two publisher getters read it, and no forwarding method
     * touches it.
     */
    private TradingPropertyPublisherExt publisher;

    /**
     * Does not look up the publisher; a proxy built here returns null from both publisher getters
     * until initialize is called.
     */
    public TradingPropertyServiceProxy(TradingPropertyServiceExtOperations delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Takes the publisher of the trading property channel, which the publisher getters hand out.
     */
    public void initialize()
    {
        // Runs the lookup again on each call, so a second initialize replaces the publisher held
        // before.
        publisher = EventHomes.getTradingPropertyConsumerHome().find();
    }

    public TradingPropertyPublisher getTradingPropertyPublisher() throws SystemException
    {
        // Returns the same object as getTradingPropertyPublisherExt; the narrower return type
        // compiles because TradingPropertyPublisherExt is a subtype of TradingPropertyPublisher.
        return publisher;
    }

    public TradingPropertyPublisherExt getTradingPropertyPublisherExt() throws SystemException
    {
        return publisher;
    }

    /**
     * Returns a single AllocationStrategyStruct for the class; getAllocationStrategies below
     * returns an array of the V2 struct and declares no NotFoundException.
     */
    public AllocationStrategyStruct getAllocationStrategy(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            // seq is the caller's own IntHolder object, so any value the delegate stores in it can
            // be read by the caller once this returns.
            return delegate.getAllocationStrategy(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            // Only RuntimeException is caught, so NotFoundException and the other declared checked
            // exceptions leave unwrapped, and whatever convert returns is thrown in place of the
            // runtime failure.
            throw convert(e);
        }
    }

    /**
     * The int comes straight from the delegate; its counterpart setBookDepthSize takes the new
     * value and a plain int sequence for the same session and class.
     */
    public int getBookDepthSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getBookDepthSize(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Reads one int for a session and class; getContingencyTimeToLiveAllClasses takes a property
     * type where this takes a class key and a holder.
     */
    public int getContingencyTimeToLive(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getContingencyTimeToLive(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Keyed by session alone, with no class key, so there is one value per session; its setter
     * likewise takes only session, value and sequence.
     */
    public int getContinuousQuotePeriodForCredit(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getContinuousQuotePeriodForCredit(sessionName, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The percentage is returned as the delegate's double, with no range check made here.
     */
    public double getDPMParticipationPercentage(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getDPMParticipationPercentage(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns an EPWStruct array and, unlike most per-class getters in this class, declares no
     * NotFoundException.
     */
    public EPWStruct[] getExchangePrescribedWidth(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getExchangePrescribedWidth(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The holder is named intHolderSequence rather than seq, but it is forwarded the same way as
     * the other getters' holders.
     */
    public AllocationStrategyStructV2[] getAllocationStrategies(String sessionName, int productClassKey, IntHolder intHolderSequence) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getAllocationStrategies(sessionName, productClassKey, intHolderSequence);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The strategy array is forwarded as the same reference with no null or length check here;
     * sequence is a plain int, not a holder.
     */
    public void setAllocationStrategies(String sessionName, int productClassKey, AllocationStrategyStructV2[] setAllocationStrategies, int sequence) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAllocationStrategies(sessionName, productClassKey, setAllocationStrategies, sequence);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes only a session name and returns SpreadClassStruct entries rather than EPWStruct; no
     * sequence holder is involved.
     */
    public SpreadClassStruct[] getExchangePrescribedWidthForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getExchangePrescribedWidthForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the multiplier as a double unchanged; setFastMarketSpreadMultiplier writes it back
     * with a sequence number.
     */
    public double getFastMarketSpreadMultiplier(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getFastMarketSpreadMultiplier(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int read; the session-wide listing of the same property is
     * getMinSizeForBlockTradeAllClasses, which needs a property type.
     */
    public int getMinSizeForBlockTrade(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getMinSizeForBlockTrade(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int read of the IPP minimum size, paired with setIPPMinSize.
     */
    public int getIPPMinSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getIPPMinSize(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the flag as a boolean; the all-classes form returns BooleanStruct entries instead.
     */
    public boolean getIPPTradeThroughFlag(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getIPPTradeThroughFlag(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * One of three quote timers read per class, each returning an int with the same exception
     * list.
     */
    public int getQuoteLockTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getQuoteLockTimer(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same shape as getQuoteLockTimer, reading the notification timer for the class.
     */
    public int getQuoteLockNotificationTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getQuoteLockNotificationTimer(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same shape as the two quote lock timers, reading the trigger timer for the class.
     */
    public int getQuoteTriggerTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getQuoteTriggerTimer(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level value with no class key; the per-class listing comes from
     * getMinQuoteCreditDefaultSizeAllClasses.
     */
    public int getMinQuoteCreditDefaultSize(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getMinQuoteCreditDefaultSize(sessionName, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns a TimeRangeStruct for the whole session; the struct is handed on as the delegate
     * returned it.
     */
    public TimeRangeStruct getOpeningPeriodTimeRange(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getOpeningPeriodTimeRange(sessionName, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level int, read without a class key.
     */
    public int getOpeningPriceDelay(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getOpeningPriceDelay(sessionName, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level int, the companion of getOpeningPriceDelay, with the same arguments.
     */
    public int getOpeningPriceRate(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getOpeningPriceRate(sessionName, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns a TimeRangeStruct for the session, like getOpeningPeriodTimeRange.
     */
    public TimeRangeStruct getPreClosingTimePeriod(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getPreClosingTimePeriod(sessionName, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level double, with no class key involved.
     */
    public double getPrescribedWidthRatio(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getPrescribedWidthRatio(sessionName, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Keyed by session only, whereas getRFQTimeout below also takes a class key.
     */
    public double getRFQResponseRatio(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getRFQResponseRatio(sessionName, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int, in contrast to the session-wide RFQ response ratio.
     */
    public int getRFQTimeout(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getRFQTimeout(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the class's lot size as an int, paired with setLotSize further down.
     */
    public int getLotSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getLotSize(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the ETF flag for the class as a boolean, paired with setETFFlag.
     */
    public boolean getETFFlag(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getETFFlag(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class double, forwarded without rounding or checks.
     */
    public double getIPPToleranceAmount(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getIPPToleranceAmount(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class boolean, written back through setNeedsDpmQuoteToOpen.
     */
    public boolean getNeedsDpmQuoteToOpen(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getNeedsDpmQuoteToOpen(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The int code is returned uninterpreted; what each value means is left to the caller.
     */
    public int getTradeType(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getTradeType(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Like getTradeType, returns an int code for the class that this proxy does not interpret.
     */
    public int getProductOpenProcedureType(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getProductOpenProcedureType(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns an AuctionRangeStruct array, the one auction getter here that uses that struct.
     */
    public AuctionRangeStruct[] getAuctionTimeToLive(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionTimeToLive(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns AuctionLongStruct entries; getAuctionMinQuoters, getAuctionReceiverTypes and
     * getAuctionOrderTicksAwayFromNBBO share the same element type.
     */
    public AuctionLongStruct[] getAuctionMinPriceIncrement(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionMinPriceIncrement(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same signature and element type as getAuctionMinPriceIncrement, reading a different
     * property.
     */
    public AuctionLongStruct[] getAuctionMinQuoters(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionMinQuoters(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Another AuctionLongStruct array getter with the same arguments and exceptions as its
     * neighbours.
     */
    public AuctionLongStruct[] getAuctionReceiverTypes(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionReceiverTypes(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns InternalizationPercentageStruct entries, the only per-class getter here with that
     * type.
     */
    public InternalizationPercentageStruct[] getInternalizationGuaranteedPercentage(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getInternalizationGuaranteedPercentage(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * AuctionLongStruct array again, read for the session and class.
     */
    public AuctionLongStruct[] getAuctionOrderTicksAwayFromNBBO(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionOrderTicksAwayFromNBBO(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns a plain int array, not structs, and the array is passed through as received from the
     * delegate.
     */
    public int[] getAutoExEligibleStrategyTypes(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAutoExEligibleStrategyTypes(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns AuctionBooleanStruct entries, written back by setAuctionEnabled.
     */
    public AuctionBooleanStruct[] getAuctionEnabled(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionEnabled(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns AuctionOrderSizeTicksStruct entries for the class.
     */
    public AuctionOrderSizeTicksStruct[] getAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionMinOrderSizeForTicksAboveNBBO(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the single-struct form of the allocation strategy; the V2 array form goes through
     * setAllocationStrategies.
     */
    public void setAllocationStrategy(String sessionName, int productClassKey, AllocationStrategyStruct allocationStrategy, int seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            // seq here is a plain int passed by value, unlike the IntHolder the getters take, so
            // nothing flows back through it.
            delegate.setAllocationStrategy(sessionName, productClassKey, allocationStrategy, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an int value for the session and class, the counterpart of getBookDepthSize.
     */
    public void setBookDepthSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setBookDepthSize(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same argument layout as setBookDepthSize; only the delegate method differs.
     */
    public void setContingencyTimeToLive(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setContingencyTimeToLive(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the per-class int read by getMinSizeForBlockTrade.
     */
    public void setMinSizeForBlockTrade(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setMinSizeForBlockTrade(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the per-class int read by getIPPMinSize.
     */
    public void setIPPMinSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setIPPMinSize(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes a boolean flag rather than an int value, otherwise shaped like the int setters.
     */
    public void setIPPTradeThroughFlag(String sessionName, int productClassKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setIPPTradeThroughFlag(sessionName, productClassKey, flag, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the lock timer; the notification and trigger timers have their own setters below.
     */
    public void setQuoteLockTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setQuoteLockTimer(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the notification timer independently of setQuoteLockTimer; neither setter touches the
     * other's value here.
     */
    public void setQuoteLockNotificationTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setQuoteLockNotificationTimer(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the trigger timer for the class.
     */
    public void setQuoteTriggerTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setQuoteTriggerTimer(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level setter with no class key, matching its getter.
     */
    public void setContinuousQuotePeriodForCredit(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setContinuousQuotePeriodForCredit(sessionName, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes a double value; no range check on the percentage happens in this proxy.
     */
    public void setDPMParticipationPercentage(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setDPMParticipationPercentage(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an EPWStruct array; the array reference goes to the delegate uncopied.
     */
    public void setExchangePrescribedWidth(String sessionName, int productClassKey, EPWStruct[] value, int seq) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.setExchangePrescribedWidth(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes a double for the class, read back by getFastMarketSpreadMultiplier.
     */
    public void setFastMarketSpreadMultiplier(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setFastMarketSpreadMultiplier(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level int setter, no class key.
     */
    public void setMinQuoteCreditDefaultSize(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setMinQuoteCreditDefaultSize(sessionName, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes a TimeRangeStruct for the whole session, forwarded as the same reference.
     */
    public void setOpeningPeriodTimeRange(String sessionName, TimeRangeStruct value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setOpeningPeriodTimeRange(sessionName, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level int setter for the opening price delay.
     */
    public void setOpeningPriceDelay(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setOpeningPriceDelay(sessionName, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level int setter, companion of setOpeningPriceDelay.
     */
    public void setOpeningPriceRate(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setOpeningPriceRate(sessionName, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes a TimeRangeStruct for the session, like setOpeningPeriodTimeRange.
     */
    public void setPreClosingTimePeriod(String sessionName, TimeRangeStruct value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setPreClosingTimePeriod(sessionName, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level double setter.
     */
    public void setPrescribedWidthRatio(String sessionName, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setPrescribedWidthRatio(sessionName, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-level double setter, matching getRFQResponseRatio.
     */
    public void setRFQResponseRatio(String sessionName, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setRFQResponseRatio(sessionName, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int setter, unlike the session-wide RFQ response ratio setter above it.
     */
    public void setRFQTimeout(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setRFQTimeout(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns a DpmRightsScaleStruct array and, unlike the split rate getters after it, declares
     * no NotFoundException.
     */
    public DpmRightsScaleStruct[] getDpmRightsScales(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getDpmRightsScales(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class double; the rate is returned as the delegate computed or stored it.
     */
    public double getDpmRightsSplitRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getDpmRightsSplitRate(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same shape as getDpmRightsSplitRate, reading the UMA split rate.
     */
    public double getUMASplitRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getUMASplitRate(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns an int weight rather than a rate, for the session and class.
     */
    public int getUMAEqualDistributionWeightForDPM(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getUMAEqualDistributionWeightForDPM(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The scale array is forwarded as the same reference, with no checks on its contents here.
     */
    public void setDpmRightsScales(String sessionName, int productClassKey, DpmRightsScaleStruct[] dpmRightScales, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setDpmRightsScales(sessionName, productClassKey, dpmRightScales, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The parameter is named splitRate instead of value but is forwarded in the same position.
     */
    public void setDpmRightsSplitRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setDpmRightsSplitRate(sessionName, productClassKey, splitRate, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same shape as setDpmRightsSplitRate, writing the UMA rate.
     */
    public void setUMASplitRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setUMASplitRate(sessionName, productClassKey, splitRate, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an int weight for the class, paired with getUMAEqualDistributionWeightForDPM.
     */
    public void setUMAEqualDistributionWeightForDPM(String sessionName, int productClassKey, int weightForDPM, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setUMAEqualDistributionWeightForDPM(sessionName, productClassKey, weightForDPM, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * From here the class key parameter is named classKey, but it fills the same argument position
     * as productClassKey.
     */
    public boolean getSatisfactionAlertFlag(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSatisfactionAlertFlag(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the boolean read by getSatisfactionAlertFlag.
     */
    public void setSatisfactionAlertFlag(String sessionName, int classKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setSatisfactionAlertFlag(sessionName, classKey, flag, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class boolean read, paired with setLinkageEnabledFlag.
     */
    public boolean getLinkageEnabledFlag(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getLinkageEnabledFlag(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the linkage flag for the class.
     */
    public void setLinkageEnabledFlag(String sessionName, int classKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setLinkageEnabledFlag(sessionName, classKey, flag, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns an int for the class; the name FPQS is used as it stands.
     */
    public int getFPQS(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getFPQS(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The int parameter is named size; it is passed as the value with the sequence after it.
     */
    public void setFPQS(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setFPQS(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same shape as getFPQS, for FCQS.
     */
    public int getFCQS(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getFCQS(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same shape as setFPQS, for FCQS.
     */
    public void setFCQS(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setFCQS(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int read; the SOrder getters that follow share this exact signature.
     */
    public int getSOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSOrderTimeToLive(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The parameter is named size although it holds a time value here; it is passed on unchanged.
     */
    public void setSOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setSOrderTimeToLive(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same signature as getSOrderTimeToLive, reading a different delegate property.
     */
    public int getSOrderTimeToCreate(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSOrderTimeToCreate(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the value read by getSOrderTimeToCreate.
     */
    public void setSOrderTimeToCreate(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setSOrderTimeToCreate(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int, like the other SOrder getters.
     */
    public int getSOrderTimeToCreateBeforeClose(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSOrderTimeToCreateBeforeClose(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the value read by getSOrderTimeToCreateBeforeClose.
     */
    public void setSOrderTimeToCreateBeforeClose(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setSOrderTimeToCreateBeforeClose(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int, the last of the SOrder getters.
     */
    public int getSOrderTimeToRejectFill(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSOrderTimeToRejectFill(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the value read by getSOrderTimeToRejectFill.
     */
    public void setSOrderTimeToRejectFill(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setSOrderTimeToRejectFill(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int read for POrder, with the same exceptions as the SOrder getters.
     */
    public int getPOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getPOrderTimeToLive(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the POrder value; size again carries the number.
     */
    public void setPOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setPOrderTimeToLive(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int read for PAOrder.
     */
    public int getPAOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getPAOrderTimeToLive(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the PAOrder value for the class.
     */
    public void setPAOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setPAOrderTimeToLive(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the lot size read by getLotSize; the int goes through unchecked.
     */
    public void setLotSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setLotSize(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the ETF flag as a boolean.
     */
    public void setETFFlag(String sessionName, int productClassKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setETFFlag(sessionName, productClassKey, flag, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes a double tolerance for the class, read back by getIPPToleranceAmount.
     */
    public void setIPPToleranceAmount(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setIPPToleranceAmount(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Boolean setter; the parameter is named value rather than flag but is forwarded the same way.
     */
    public void setNeedsDpmQuoteToOpen(String sessionName, int productClassKey, boolean value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setNeedsDpmQuoteToOpen(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the int code read by getTradeType; this proxy does not validate it.
     */
    public void setTradeType(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setTradeType(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the int code read by getProductOpenProcedureType.
     */
    public void setProductOpenProcedureType(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setProductOpenProcedureType(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an AuctionRangeStruct array, the same type getAuctionTimeToLive returns.
     */
    public void setAuctionTimeToLive(String sessionName, int productClassKey, AuctionRangeStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAuctionTimeToLive(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an AuctionLongStruct array for the class.
     */
    public void setAuctionMinPriceIncrement(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAuctionMinPriceIncrement(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an AuctionLongStruct array, same shape as setAuctionMinPriceIncrement.
     */
    public void setAuctionMinQuoters(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAuctionMinQuoters(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an AuctionLongStruct array for the receiver types.
     */
    public void setAuctionReceiverTypes(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAuctionReceiverTypes(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an InternalizationPercentageStruct array for the class.
     */
    public void setInternalizationGuaranteedPercentage(String sessionName, int productClassKey, InternalizationPercentageStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setInternalizationGuaranteedPercentage(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an AuctionLongStruct array, matching getAuctionOrderTicksAwayFromNBBO.
     */
    public void setAuctionOrderTicksAwayFromNBBO(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAuctionOrderTicksAwayFromNBBO(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes a plain int array, forwarded as the same reference.
     */
    public void setAutoExEligibleStrategyTypes(String sessionName, int productClassKey, int[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAutoExEligibleStrategyTypes(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an AuctionBooleanStruct array for the class.
     */
    public void setAuctionEnabled(String sessionName, int productClassKey, AuctionBooleanStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAuctionEnabled(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes an AuctionOrderSizeTicksStruct array for the class.
     */
    public void setAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int productClassKey, AuctionOrderSizeTicksStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setAuctionMinOrderSizeForTicksAboveNBBO(sessionName, productClassKey, value, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The only call here that deletes a property instead of setting one: it takes no value or
     * sequence, propertyType is an int passed through uninterpreted, and unlike the setters it may
     * raise NotFoundException.
     */
    public void removeTradingProperty(String sessionName, int classKey, int propertyType) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException, NotFoundException
    {
        try
        {
            delegate.removeTradingProperty(sessionName, classKey, propertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-wide read that, unlike most all-classes getters, declares NotFoundException; it
     * returns AllocationStrategyClassStruct entries.
     */
    public AllocationStrategyClassStruct[] getAllocationStrategyForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getAllocationStrategyForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * From here to getIPPTradeThroughFlagAllClasses the all-classes getters take a
     * tradingPropertyType int, forwarded without interpretation, and declare no NotFoundException.
     */
    public LongStruct[] getMinQuoteCreditDefaultSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getMinQuoteCreditDefaultSizeAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns LongStruct entries for the session, using the property type given.
     */
    public LongStruct[] getRFQTimeoutAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getRFQTimeoutAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct entries again, keyed by session and property type only.
     */
    public LongStruct[] getContinuousQuotePeriodForCreditAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getContinuousQuotePeriodForCreditAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-wide LongStruct listing of the block trade minimum.
     */
    public LongStruct[] getMinSizeForBlockTradeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getMinSizeForBlockTradeAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-wide LongStruct listing, matching getContingencyTimeToLive per class.
     */
    public LongStruct[] getContingencyTimeToLiveAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getContingencyTimeToLiveAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-wide LongStruct listing of the IPP minimum size.
     */
    public LongStruct[] getIPPMinSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getIPPMinSizeAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing of the opening price delay for the session.
     */
    public LongStruct[] getOpeningPriceDelayAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getOpeningPriceDelayAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing of the opening price rate for the session.
     */
    public LongStruct[] getOpeningPriceRateAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getOpeningPriceRateAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing of book depth sizes for the session.
     */
    public LongStruct[] getBookDepthSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getBookDepthSizeAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing of quote lock timers.
     */
    public LongStruct[] getQuoteLockTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getQuoteLockTimerAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing of quote lock notification timers.
     */
    public LongStruct[] getQuoteLockNotificationTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getQuoteLockNotificationTimerAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing of quote trigger timers.
     */
    public LongStruct[] getQuoteTriggerTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getQuoteTriggerTimerAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The first of the double-valued listings, returning DoubleStruct entries.
     */
    public DoubleStruct[] getRFQResponseRatioAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getRFQResponseRatioAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * DoubleStruct listing of prescribed width ratios.
     */
    public DoubleStruct[] getPrescribedWidthRatioAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getPrescribedWidthRatioAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * DoubleStruct listing of fast market spread multipliers.
     */
    public DoubleStruct[] getFastMarketSpreadMultiplierAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getFastMarketSpreadMultiplierAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * DoubleStruct listing of DPM participation percentages.
     */
    public DoubleStruct[] getDPMParticipationPercentageAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getDPMParticipationPercentageAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns TimeRangeClassStruct entries, the class-tagged form of TimeRangeStruct.
     */
    public TimeRangeClassStruct[] getOpeningPeriodTimeRangeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getOpeningPeriodTimeRangeAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * TimeRangeClassStruct listing of pre-closing periods.
     */
    public TimeRangeClassStruct[] getPreClosingTimePeriodAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getPreClosingTimePeriodAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns BooleanStruct entries; this is the last getter that takes a tradingPropertyType.
     */
    public BooleanStruct[] getIPPTradeThroughFlagAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getIPPTradeThroughFlagAllClasses(sessionName, tradingPropertyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes the session name alone, with no property type, and returns LongStruct entries.
     */
    public LongStruct[] getUMAEqualDistributionWeightForDPMForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getUMAEqualDistributionWeightForDPMForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only DoubleStruct listing of UMA split rates.
     */
    public DoubleStruct[] getUMASplitRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getUMASplitRateForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only DoubleStruct listing of DPM rights split rates.
     */
    public DoubleStruct[] getDpmRightsSplitRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getDpmRightsSplitRateForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns DpmRightsScaleClassStruct entries and declares no NotFoundException.
     */
    public DpmRightsScaleClassStruct[] getDpmRightsScaleForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getDpmRightsScaleForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns AllocationStrategiesClassStruct entries, the listing form of
     * getAllocationStrategies.
     */
    public AllocationStrategiesClassStruct[] getAllocationStrategiesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getAllocationStrategiesForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class int read with a holder, like the other per-class getters.
     */
    public int getQuoteLockMinimumTradeQuantity(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getQuoteLockMinimumTradeQuantity(sessionName, classKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Despite the AllClasses suffix, takes only the session name, with no property type.
     */
    public LongStruct[] getQuoteLockMinimumTradeQuantityAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getQuoteLockMinimumTradeQuantityAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the int read by getQuoteLockMinimumTradeQuantity.
     */
    public void setQuoteLockMinimumTradeQuantity(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setQuoteLockMinimumTradeQuantity(sessionName, classKey, size, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only BooleanStruct listing with no NotFoundException.
     */
    public BooleanStruct[] getETFFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getETFFlagForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only LongStruct listing of lot sizes.
     */
    public LongStruct[] getLotSizeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getLotSizeForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only DoubleStruct listing of IPP tolerance amounts.
     */
    public DoubleStruct[] getIPPToleranceAmountForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getIPPToleranceAmountForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only BooleanStruct listing.
     */
    public BooleanStruct[] getNeedsDpmQuoteToOpenForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getNeedsDpmQuoteToOpenForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only LongStruct listing of trade type codes.
     */
    public LongStruct[] getTradeTypeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getTradeTypeForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only LongStruct listing of open procedure codes.
     */
    public LongStruct[] getProductOpenProcedureTypeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getProductOpenProcedureTypeForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * From here the session-only listings declare NotFoundException as well.
     */
    public BooleanStruct[] getSatisfactionAlertFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSatisfactionAlertFlagForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * BooleanStruct listing of linkage flags, with NotFoundException declared.
     */
    public BooleanStruct[] getLinkageEnabledFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getLinkageEnabledFlagForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing of FPQS values.
     */
    public LongStruct[] getFPQSForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getFPQSForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing of FCQS values.
     */
    public LongStruct[] getFCQSForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getFCQSForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing matching getSOrderTimeToLive.
     */
    public LongStruct[] getSOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSOrderTimeToLiveForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing matching getSOrderTimeToCreate.
     */
    public LongStruct[] getSOrderTimeToCreateForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSOrderTimeToCreateForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing matching getSOrderTimeToCreateBeforeClose.
     */
    public LongStruct[] getSOrderTimeToCreateBeforeCloseForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSOrderTimeToCreateBeforeCloseForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing matching getSOrderTimeToRejectFill.
     */
    public LongStruct[] getSOrderTimeToRejectFillForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSOrderTimeToRejectFillForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing for POrder.
     */
    public LongStruct[] getPOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getPOrderTimeToLiveForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * LongStruct listing for PAOrder.
     */
    public LongStruct[] getPAOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getPAOrderTimeToLiveForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-class double read with a holder, paired with setPreferredDpmRightsRate.
     */
    public double getPreferredDpmRightsRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getPreferredDpmRightsRate(sessionName, productClassKey, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Writes the preferred rate; the parameter is named splitRate but carries the new rate.
     */
    public void setPreferredDpmRightsRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.setPreferredDpmRightsRate(sessionName, productClassKey, splitRate, seq);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-only DoubleStruct listing that, unlike its neighbours, declares no
     * NotFoundException.
     */
    public DoubleStruct[] getPreferredDpmRightsRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getPreferredDpmRightsRateForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns AuctionRangeClassStruct entries, the class-tagged form of getAuctionTimeToLive's
     * result.
     */
    public AuctionRangeClassStruct[] getAuctionTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionTimeToLiveForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns AuctionLongClassStruct entries; three more auction listings below share this type.
     */
    public AuctionLongClassStruct[] getAuctionMinPriceIncrementForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionMinPriceIncrementForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * AuctionLongClassStruct listing of minimum quoters.
     */
    public AuctionLongClassStruct[] getAuctionMinQuotersForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionMinQuotersForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * AuctionLongClassStruct listing of receiver types.
     */
    public AuctionLongClassStruct[] getAuctionReceiverTypesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionReceiverTypesForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns InternalizationPercentageClassStruct entries for the session.
     */
    public InternalizationPercentageClassStruct[] getInternalizationGuaranteedPercentageForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getInternalizationGuaranteedPercentageForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * AuctionLongClassStruct listing of ticks away values.
     */
    public AuctionLongClassStruct[] getAuctionOrderTicksAwayFromNBBOForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionOrderTicksAwayFromNBBOForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns LongClassStruct entries, the class-tagged form of the int arrays from
     * getAutoExEligibleStrategyTypes.
     */
    public LongClassStruct[] getAutoExEligibleStrategyTypesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAutoExEligibleStrategyTypesForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns AuctionBooleanClassStruct entries for the session.
     */
    public AuctionBooleanClassStruct[] getAuctionEnabledForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionEnabledForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns AuctionOrderSizeTicksClassStruct entries; like every method here, a runtime failure
     * leaves through convert.
     */
    public AuctionOrderSizeTicksClassStruct[] getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
