// Stands in for the maker's class TradingPropertyServiceExtLocalDecorator: a business object forwarding every call to the trading property service.
package com.norrerex.internalBusinessServices;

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
import com.norrerex.infrastructureServices.foundationFramework.BObject;

import org.omg.CORBA.IntHolder;

public class TradingPropertyServiceExtLocalDecorator extends BObject implements TradingPropertyServiceExtOperations
{
    private final TradingPropertyServiceExtOperations delegate;

    public TradingPropertyServiceExtLocalDecorator(TradingPropertyServiceExtOperations delegate)
    {
        this.delegate = delegate;
    }

    public AllocationStrategyStruct getAllocationStrategy(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAllocationStrategy(sessionName, productClassKey, seq);
    }

    public int getBookDepthSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getBookDepthSize(sessionName, productClassKey, seq);
    }

    public int getContingencyTimeToLive(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getContingencyTimeToLive(sessionName, productClassKey, seq);
    }

    public int getContinuousQuotePeriodForCredit(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getContinuousQuotePeriodForCredit(sessionName, seq);
    }

    public double getDPMParticipationPercentage(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getDPMParticipationPercentage(sessionName, productClassKey, seq);
    }

    public EPWStruct[] getExchangePrescribedWidth(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getExchangePrescribedWidth(sessionName, productClassKey, seq);
    }

    public AllocationStrategyStructV2[] getAllocationStrategies(String sessionName, int productClassKey, IntHolder intHolderSequence) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getAllocationStrategies(sessionName, productClassKey, intHolderSequence);
    }

    public void setAllocationStrategies(String sessionName, int productClassKey, AllocationStrategyStructV2[] setAllocationStrategies, int sequence) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAllocationStrategies(sessionName, productClassKey, setAllocationStrategies, sequence);
    }

    public SpreadClassStruct[] getExchangePrescribedWidthForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getExchangePrescribedWidthForAllClasses(sessionName);
    }

    public double getFastMarketSpreadMultiplier(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getFastMarketSpreadMultiplier(sessionName, productClassKey, seq);
    }

    public int getMinSizeForBlockTrade(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getMinSizeForBlockTrade(sessionName, productClassKey, seq);
    }

    public int getIPPMinSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getIPPMinSize(sessionName, productClassKey, seq);
    }

    public boolean getIPPTradeThroughFlag(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getIPPTradeThroughFlag(sessionName, productClassKey, seq);
    }

    public int getQuoteLockTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getQuoteLockTimer(sessionName, productClassKey, seq);
    }

    public int getQuoteLockNotificationTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getQuoteLockNotificationTimer(sessionName, productClassKey, seq);
    }

    public int getQuoteTriggerTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getQuoteTriggerTimer(sessionName, productClassKey, seq);
    }

    public int getMinQuoteCreditDefaultSize(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getMinQuoteCreditDefaultSize(sessionName, seq);
    }

    public TimeRangeStruct getOpeningPeriodTimeRange(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getOpeningPeriodTimeRange(sessionName, seq);
    }

    public int getOpeningPriceDelay(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getOpeningPriceDelay(sessionName, seq);
    }

    public int getOpeningPriceRate(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getOpeningPriceRate(sessionName, seq);
    }

    public TimeRangeStruct getPreClosingTimePeriod(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getPreClosingTimePeriod(sessionName, seq);
    }

    public double getPrescribedWidthRatio(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getPrescribedWidthRatio(sessionName, seq);
    }

    public double getRFQResponseRatio(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getRFQResponseRatio(sessionName, seq);
    }

    public int getRFQTimeout(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getRFQTimeout(sessionName, productClassKey, seq);
    }

    public int getLotSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getLotSize(sessionName, productClassKey, seq);
    }

    public boolean getETFFlag(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getETFFlag(sessionName, productClassKey, seq);
    }

    public double getIPPToleranceAmount(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getIPPToleranceAmount(sessionName, productClassKey, seq);
    }

    public boolean getNeedsDpmQuoteToOpen(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getNeedsDpmQuoteToOpen(sessionName, productClassKey, seq);
    }

    public int getTradeType(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getTradeType(sessionName, productClassKey, seq);
    }

    public int getProductOpenProcedureType(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getProductOpenProcedureType(sessionName, productClassKey, seq);
    }

    public AuctionRangeStruct[] getAuctionTimeToLive(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionTimeToLive(sessionName, productClassKey, seq);
    }

    public AuctionLongStruct[] getAuctionMinPriceIncrement(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionMinPriceIncrement(sessionName, productClassKey, seq);
    }

    public AuctionLongStruct[] getAuctionMinQuoters(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionMinQuoters(sessionName, productClassKey, seq);
    }

    public AuctionLongStruct[] getAuctionReceiverTypes(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionReceiverTypes(sessionName, productClassKey, seq);
    }

    public InternalizationPercentageStruct[] getInternalizationGuaranteedPercentage(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getInternalizationGuaranteedPercentage(sessionName, productClassKey, seq);
    }

    public AuctionLongStruct[] getAuctionOrderTicksAwayFromNBBO(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionOrderTicksAwayFromNBBO(sessionName, productClassKey, seq);
    }

    public int[] getAutoExEligibleStrategyTypes(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAutoExEligibleStrategyTypes(sessionName, productClassKey, seq);
    }

    public AuctionBooleanStruct[] getAuctionEnabled(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionEnabled(sessionName, productClassKey, seq);
    }

    public AuctionOrderSizeTicksStruct[] getAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionMinOrderSizeForTicksAboveNBBO(sessionName, productClassKey, seq);
    }

    public void setAllocationStrategy(String sessionName, int productClassKey, AllocationStrategyStruct allocationStrategy, int seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.setAllocationStrategy(sessionName, productClassKey, allocationStrategy, seq);
    }

    public void setBookDepthSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setBookDepthSize(sessionName, productClassKey, value, seq);
    }

    public void setContingencyTimeToLive(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setContingencyTimeToLive(sessionName, productClassKey, value, seq);
    }

    public void setMinSizeForBlockTrade(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setMinSizeForBlockTrade(sessionName, productClassKey, value, seq);
    }

    public void setIPPMinSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setIPPMinSize(sessionName, productClassKey, value, seq);
    }

    public void setIPPTradeThroughFlag(String sessionName, int productClassKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setIPPTradeThroughFlag(sessionName, productClassKey, flag, seq);
    }

    public void setQuoteLockTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setQuoteLockTimer(sessionName, productClassKey, value, seq);
    }

    public void setQuoteLockNotificationTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setQuoteLockNotificationTimer(sessionName, productClassKey, value, seq);
    }

    public void setQuoteTriggerTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setQuoteTriggerTimer(sessionName, productClassKey, value, seq);
    }

    public void setContinuousQuotePeriodForCredit(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setContinuousQuotePeriodForCredit(sessionName, value, seq);
    }

    public void setDPMParticipationPercentage(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setDPMParticipationPercentage(sessionName, productClassKey, value, seq);
    }

    public void setExchangePrescribedWidth(String sessionName, int productClassKey, EPWStruct[] value, int seq) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        delegate.setExchangePrescribedWidth(sessionName, productClassKey, value, seq);
    }

    public void setFastMarketSpreadMultiplier(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setFastMarketSpreadMultiplier(sessionName, productClassKey, value, seq);
    }

    public void setMinQuoteCreditDefaultSize(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setMinQuoteCreditDefaultSize(sessionName, value, seq);
    }

    public void setOpeningPeriodTimeRange(String sessionName, TimeRangeStruct value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setOpeningPeriodTimeRange(sessionName, value, seq);
    }

    public void setOpeningPriceDelay(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setOpeningPriceDelay(sessionName, value, seq);
    }

    public void setOpeningPriceRate(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setOpeningPriceRate(sessionName, value, seq);
    }

    public void setPreClosingTimePeriod(String sessionName, TimeRangeStruct value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setPreClosingTimePeriod(sessionName, value, seq);
    }

    public void setPrescribedWidthRatio(String sessionName, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setPrescribedWidthRatio(sessionName, value, seq);
    }

    public void setRFQResponseRatio(String sessionName, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setRFQResponseRatio(sessionName, value, seq);
    }

    public void setRFQTimeout(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setRFQTimeout(sessionName, productClassKey, value, seq);
    }

    public DpmRightsScaleStruct[] getDpmRightsScales(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getDpmRightsScales(sessionName, productClassKey, seq);
    }

    public double getDpmRightsSplitRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getDpmRightsSplitRate(sessionName, productClassKey, seq);
    }

    public double getUMASplitRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getUMASplitRate(sessionName, productClassKey, seq);
    }

    public int getUMAEqualDistributionWeightForDPM(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getUMAEqualDistributionWeightForDPM(sessionName, productClassKey, seq);
    }

    public void setDpmRightsScales(String sessionName, int productClassKey, DpmRightsScaleStruct[] dpmRightScales, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setDpmRightsScales(sessionName, productClassKey, dpmRightScales, seq);
    }

    public void setDpmRightsSplitRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setDpmRightsSplitRate(sessionName, productClassKey, splitRate, seq);
    }

    public void setUMASplitRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setUMASplitRate(sessionName, productClassKey, splitRate, seq);
    }

    public void setUMAEqualDistributionWeightForDPM(String sessionName, int productClassKey, int weightForDPM, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setUMAEqualDistributionWeightForDPM(sessionName, productClassKey, weightForDPM, seq);
    }

    public boolean getSatisfactionAlertFlag(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSatisfactionAlertFlag(sessionName, classKey, seq);
    }

    public void setSatisfactionAlertFlag(String sessionName, int classKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setSatisfactionAlertFlag(sessionName, classKey, flag, seq);
    }

    public boolean getLinkageEnabledFlag(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getLinkageEnabledFlag(sessionName, classKey, seq);
    }

    public void setLinkageEnabledFlag(String sessionName, int classKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setLinkageEnabledFlag(sessionName, classKey, flag, seq);
    }

    public int getFPQS(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getFPQS(sessionName, classKey, seq);
    }

    public void setFPQS(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setFPQS(sessionName, classKey, size, seq);
    }

    public int getFCQS(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getFCQS(sessionName, classKey, seq);
    }

    public void setFCQS(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setFCQS(sessionName, classKey, size, seq);
    }

    public int getSOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSOrderTimeToLive(sessionName, classKey, seq);
    }

    public void setSOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setSOrderTimeToLive(sessionName, classKey, size, seq);
    }

    public int getSOrderTimeToCreate(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSOrderTimeToCreate(sessionName, classKey, seq);
    }

    public void setSOrderTimeToCreate(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setSOrderTimeToCreate(sessionName, classKey, size, seq);
    }

    public int getSOrderTimeToCreateBeforeClose(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSOrderTimeToCreateBeforeClose(sessionName, classKey, seq);
    }

    public void setSOrderTimeToCreateBeforeClose(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setSOrderTimeToCreateBeforeClose(sessionName, classKey, size, seq);
    }

    public int getSOrderTimeToRejectFill(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSOrderTimeToRejectFill(sessionName, classKey, seq);
    }

    public void setSOrderTimeToRejectFill(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setSOrderTimeToRejectFill(sessionName, classKey, size, seq);
    }

    public int getPOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getPOrderTimeToLive(sessionName, classKey, seq);
    }

    public void setPOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setPOrderTimeToLive(sessionName, classKey, size, seq);
    }

    public int getPAOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getPAOrderTimeToLive(sessionName, classKey, seq);
    }

    public void setPAOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setPAOrderTimeToLive(sessionName, classKey, size, seq);
    }

    public void setLotSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setLotSize(sessionName, productClassKey, value, seq);
    }

    public void setETFFlag(String sessionName, int productClassKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setETFFlag(sessionName, productClassKey, flag, seq);
    }

    public void setIPPToleranceAmount(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setIPPToleranceAmount(sessionName, productClassKey, value, seq);
    }

    public void setNeedsDpmQuoteToOpen(String sessionName, int productClassKey, boolean value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setNeedsDpmQuoteToOpen(sessionName, productClassKey, value, seq);
    }

    public void setTradeType(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setTradeType(sessionName, productClassKey, value, seq);
    }

    public void setProductOpenProcedureType(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setProductOpenProcedureType(sessionName, productClassKey, value, seq);
    }

    public void setAuctionTimeToLive(String sessionName, int productClassKey, AuctionRangeStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAuctionTimeToLive(sessionName, productClassKey, value, seq);
    }

    public void setAuctionMinPriceIncrement(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAuctionMinPriceIncrement(sessionName, productClassKey, value, seq);
    }

    public void setAuctionMinQuoters(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAuctionMinQuoters(sessionName, productClassKey, value, seq);
    }

    public void setAuctionReceiverTypes(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAuctionReceiverTypes(sessionName, productClassKey, value, seq);
    }

    public void setInternalizationGuaranteedPercentage(String sessionName, int productClassKey, InternalizationPercentageStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setInternalizationGuaranteedPercentage(sessionName, productClassKey, value, seq);
    }

    public void setAuctionOrderTicksAwayFromNBBO(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAuctionOrderTicksAwayFromNBBO(sessionName, productClassKey, value, seq);
    }

    public void setAutoExEligibleStrategyTypes(String sessionName, int productClassKey, int[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAutoExEligibleStrategyTypes(sessionName, productClassKey, value, seq);
    }

    public void setAuctionEnabled(String sessionName, int productClassKey, AuctionBooleanStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAuctionEnabled(sessionName, productClassKey, value, seq);
    }

    public void setAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int productClassKey, AuctionOrderSizeTicksStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setAuctionMinOrderSizeForTicksAboveNBBO(sessionName, productClassKey, value, seq);
    }

    public void removeTradingProperty(String sessionName, int classKey, int propertyType) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException, NotFoundException
    {
        delegate.removeTradingProperty(sessionName, classKey, propertyType);
    }

    public AllocationStrategyClassStruct[] getAllocationStrategyForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        return delegate.getAllocationStrategyForAllClasses(sessionName);
    }

    public LongStruct[] getMinQuoteCreditDefaultSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getMinQuoteCreditDefaultSizeAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getRFQTimeoutAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getRFQTimeoutAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getContinuousQuotePeriodForCreditAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getContinuousQuotePeriodForCreditAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getMinSizeForBlockTradeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getMinSizeForBlockTradeAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getContingencyTimeToLiveAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getContingencyTimeToLiveAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getIPPMinSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getIPPMinSizeAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getOpeningPriceDelayAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getOpeningPriceDelayAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getOpeningPriceRateAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getOpeningPriceRateAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getBookDepthSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getBookDepthSizeAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getQuoteLockTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getQuoteLockTimerAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getQuoteLockNotificationTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getQuoteLockNotificationTimerAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getQuoteTriggerTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getQuoteTriggerTimerAllClasses(sessionName, tradingPropertyType);
    }

    public DoubleStruct[] getRFQResponseRatioAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getRFQResponseRatioAllClasses(sessionName, tradingPropertyType);
    }

    public DoubleStruct[] getPrescribedWidthRatioAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getPrescribedWidthRatioAllClasses(sessionName, tradingPropertyType);
    }

    public DoubleStruct[] getFastMarketSpreadMultiplierAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getFastMarketSpreadMultiplierAllClasses(sessionName, tradingPropertyType);
    }

    public DoubleStruct[] getDPMParticipationPercentageAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getDPMParticipationPercentageAllClasses(sessionName, tradingPropertyType);
    }

    public TimeRangeClassStruct[] getOpeningPeriodTimeRangeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getOpeningPeriodTimeRangeAllClasses(sessionName, tradingPropertyType);
    }

    public TimeRangeClassStruct[] getPreClosingTimePeriodAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getPreClosingTimePeriodAllClasses(sessionName, tradingPropertyType);
    }

    public BooleanStruct[] getIPPTradeThroughFlagAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getIPPTradeThroughFlagAllClasses(sessionName, tradingPropertyType);
    }

    public LongStruct[] getUMAEqualDistributionWeightForDPMForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getUMAEqualDistributionWeightForDPMForAllClasses(sessionName);
    }

    public DoubleStruct[] getUMASplitRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getUMASplitRateForAllClasses(sessionName);
    }

    public DoubleStruct[] getDpmRightsSplitRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getDpmRightsSplitRateForAllClasses(sessionName);
    }

    public DpmRightsScaleClassStruct[] getDpmRightsScaleForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getDpmRightsScaleForAllClasses(sessionName);
    }

    public AllocationStrategiesClassStruct[] getAllocationStrategiesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getAllocationStrategiesForAllClasses(sessionName);
    }

    public int getQuoteLockMinimumTradeQuantity(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getQuoteLockMinimumTradeQuantity(sessionName, classKey, seq);
    }

    public LongStruct[] getQuoteLockMinimumTradeQuantityAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getQuoteLockMinimumTradeQuantityAllClasses(sessionName);
    }

    public void setQuoteLockMinimumTradeQuantity(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setQuoteLockMinimumTradeQuantity(sessionName, classKey, size, seq);
    }

    public BooleanStruct[] getETFFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getETFFlagForAllClasses(sessionName);
    }

    public LongStruct[] getLotSizeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getLotSizeForAllClasses(sessionName);
    }

    public DoubleStruct[] getIPPToleranceAmountForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getIPPToleranceAmountForAllClasses(sessionName);
    }

    public BooleanStruct[] getNeedsDpmQuoteToOpenForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getNeedsDpmQuoteToOpenForAllClasses(sessionName);
    }

    public LongStruct[] getTradeTypeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getTradeTypeForAllClasses(sessionName);
    }

    public LongStruct[] getProductOpenProcedureTypeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getProductOpenProcedureTypeForAllClasses(sessionName);
    }

    public BooleanStruct[] getSatisfactionAlertFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSatisfactionAlertFlagForAllClasses(sessionName);
    }

    public BooleanStruct[] getLinkageEnabledFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getLinkageEnabledFlagForAllClasses(sessionName);
    }

    public LongStruct[] getFPQSForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getFPQSForAllClasses(sessionName);
    }

    public LongStruct[] getFCQSForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getFCQSForAllClasses(sessionName);
    }

    public LongStruct[] getSOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSOrderTimeToLiveForAllClasses(sessionName);
    }

    public LongStruct[] getSOrderTimeToCreateForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSOrderTimeToCreateForAllClasses(sessionName);
    }

    public LongStruct[] getSOrderTimeToCreateBeforeCloseForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSOrderTimeToCreateBeforeCloseForAllClasses(sessionName);
    }

    public LongStruct[] getSOrderTimeToRejectFillForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSOrderTimeToRejectFillForAllClasses(sessionName);
    }

    public LongStruct[] getPOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getPOrderTimeToLiveForAllClasses(sessionName);
    }

    public LongStruct[] getPAOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getPAOrderTimeToLiveForAllClasses(sessionName);
    }

    public double getPreferredDpmRightsRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getPreferredDpmRightsRate(sessionName, productClassKey, seq);
    }

    public void setPreferredDpmRightsRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.setPreferredDpmRightsRate(sessionName, productClassKey, splitRate, seq);
    }

    public DoubleStruct[] getPreferredDpmRightsRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getPreferredDpmRightsRateForAllClasses(sessionName);
    }

    public AuctionRangeClassStruct[] getAuctionTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionTimeToLiveForAllClasses(sessionName);
    }

    public AuctionLongClassStruct[] getAuctionMinPriceIncrementForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionMinPriceIncrementForAllClasses(sessionName);
    }

    public AuctionLongClassStruct[] getAuctionMinQuotersForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionMinQuotersForAllClasses(sessionName);
    }

    public AuctionLongClassStruct[] getAuctionReceiverTypesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionReceiverTypesForAllClasses(sessionName);
    }

    public InternalizationPercentageClassStruct[] getInternalizationGuaranteedPercentageForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getInternalizationGuaranteedPercentageForAllClasses(sessionName);
    }

    public AuctionLongClassStruct[] getAuctionOrderTicksAwayFromNBBOForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionOrderTicksAwayFromNBBOForAllClasses(sessionName);
    }

    public LongClassStruct[] getAutoExEligibleStrategyTypesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAutoExEligibleStrategyTypesForAllClasses(sessionName);
    }

    public AuctionBooleanClassStruct[] getAuctionEnabledForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionEnabledForAllClasses(sessionName);
    }

    public AuctionOrderSizeTicksClassStruct[] getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(sessionName);
    }
}
