// Stands in for the maker's event consumer interface TradingPropertyConsumerExt: the events of the trading property channel.
package com.norrerex.interfaces.events;

import com.norrerex.idl.cmiProduct.EPWStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategyStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategyStructV2;
import com.norrerex.idl.tradingProperty.AuctionBooleanStruct;
import com.norrerex.idl.tradingProperty.AuctionLongStruct;
import com.norrerex.idl.tradingProperty.AuctionOrderSizeTicksStruct;
import com.norrerex.idl.tradingProperty.AuctionRangeStruct;
import com.norrerex.idl.tradingProperty.DpmRightsScaleStruct;
import com.norrerex.idl.tradingProperty.InternalizationPercentageStruct;
import com.norrerex.idl.tradingProperty.TimeRangeStruct;

public interface TradingPropertyConsumerExt
{
    void acceptDPMParticipationPercentageUpdate(int seq, String sessionName, int classKey, double value);

    void acceptFastMarketSpreadUpdate(int seq, String sessionName, int classKey, double value);

    void acceptMinQuoteCreditUpdate(int seq, String sessionName, int size);

    void acceptMinSizeForBlockTradeUpdate(int seq, String sessionName, int classKey, int value);

    void acceptIPPMinSizeUpdate(int seq, String sessionName, int classKey, int value);

    void acceptIPPTradeThroughFlagUpdate(int seq, String sessionName, int classKey, boolean value);

    void acceptQuoteLockMinimumTradeQuantityUpdate(int seq, String sessionName, int classKey, int size);

    void acceptQuoteLockTimerUpdate(int seq, String sessionName, int classKey, int value);

    void acceptQuoteNotificationTimerUpdate(int seq, String sessionName, int classKey, int value);

    void acceptQuoteTriggerTimerUpdate(int seq, String sessionName, int classKey, int value);

    void acceptSatisfactionAlertFlagUpdate(int seq, String sessionName, int classKey, boolean value);

    void acceptLinkageEnabledFlagUpdate(int seq, String sessionName, int classKey, boolean value);

    void acceptFPQSUpdate(int seq, String sessionName, int classKey, int size);

    void acceptFCQSUpdate(int seq, String sessionName, int classKey, int size);

    void acceptSOrderTimeToLiveUpdate(int seq, String sessionName, int classKey, int size);

    void acceptPOrderTimeToLiveUpdate(int seq, String sessionName, int classKey, int size);

    void acceptPAOrderTimeToLiveUpdate(int seq, String sessionName, int classKey, int size);

    void acceptSOrderTimeToCreateUpdate(int seq, String sessionName, int classKey, int size);

    void acceptSOrderTimeToCreateBeforeCloseUpdate(int seq, String sessionName, int classKey, int size);

    void acceptSOrderTimeToRejectFillUpdate(int seq, String sessionName, int classKey, int size);

    void acceptOpeningPriceRateUpdate(int seq, String sessionName, int rate);

    void acceptPreClosingTimeUpdate(int seq, String sessionName, TimeRangeStruct timeRange);

    void acceptRFQResponseRatioUpdate(int seq, String sessionName, double ratio);

    void acceptAllocationStrategyUpdate(int seq, String sessionName, int classKey, AllocationStrategyStruct strategy);

    void acceptAllocationStrategiesUpdate(int seq, String sessionName, int classKey, AllocationStrategyStructV2[] strategies);

    void acceptDpmRightsScalesUpdate(int seq, String sessionName, int classKey, DpmRightsScaleStruct[] dpmRightsScaleStructs);

    void acceptBookDepthSizeUpdate(int seq, String sessionName, int classKey, int value);

    void acceptContingencyTimeToLiveUpdate(int seq, String sessionName, int classKey, int value);

    void acceptContinuousQuotePeriodUpdate(int seq, String sessionName, int period);

    void acceptExchangePrescribedWidthUpdate(int seq, String sessionName, int classKey, EPWStruct[] epwSpread);

    void acceptOpeningPeriodTimeUpdate(int seq, String sessionName, TimeRangeStruct timeRange);

    void acceptOpeningPriceDelayUpdate(int seq, String sessionName, int delay);

    void acceptPrescribedWidthRatioUpdate(int seq, String sessionName, double ratio);

    void acceptRFQTimeoutUpdate(int seq, String sessionName, int classKey, int timeout);

    void acceptDpmRightsSplitRateUpdate(int seq, String sessionName, int classKey, double splitRate);

    void acceptUMASplitRateUpdate(int seq, String sessionName, int classKey, double splitRate);

    void acceptUMAEqualDistributionWeightForDPMUpdate(int seq, String sessionName, int classKey, int weightForDPM);

    void acceptPreferredDPMRightsRateUpdate(int seq, String sessionName, int classKey, double pdpmRightsRate);

    void acceptLotSizeUpdate(int seq, String sessionName, int classKey, int value);

    void acceptETFFlagUpdate(int seq, String sessionName, int classKey, boolean value);

    void acceptIPPToleranceAmountUpdate(int seq, String sessionName, int classKey, double value);

    void acceptNeedsDpmQuoteToOpenUpdate(int seq, String sessionName, int classKey, boolean value);

    void acceptTradeTypeUpdate(int seq, String sessionName, int classKey, int value);

    void acceptProductOpenProcedureTypeUpdate(int seq, String sessionName, int classKey, int value);

    void acceptAuctionTimeToLiveUpdate(int seq, String sessionName, int classKey, AuctionRangeStruct[] timeRange);

    void acceptAuctionMinPriceIncrementUpdate(int seq, String sessionName, int classKey, AuctionLongStruct[] increment);

    void acceptAuctionMinQuotersUpdate(int seq, String sessionName, int classKey, AuctionLongStruct[] quoters);

    void acceptAuctionReceiverTypesUpdate(int seq, String sessionName, int classKey, AuctionLongStruct[] types);

    void acceptInternalizationGuaranteedPercentageUpdate(int seq, String sessionName, int classKey, InternalizationPercentageStruct[] percentage);

    void acceptAuctionOrderTicksAwayFromNBBOUpdate(int seq, String sessionName, int classKey, AuctionLongStruct[] size);

    void acceptAutoExEligibleStrategyTypesUpdate(int seq, String sessionName, int classKey, int[] types);

    void acceptAuctionEnabledUpdate(int seq, String sessionName, int classKey, AuctionBooleanStruct[] enabled);

    void acceptAuctionMinOrderSizeForTicksAboveNBBOUpdate(int seq, String sessionName, int classKey, AuctionOrderSizeTicksStruct[] sizeTicks);
}
