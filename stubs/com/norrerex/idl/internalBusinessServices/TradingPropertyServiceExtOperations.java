// Stands in for the maker's IDL operations interface TradingPropertyServiceExtOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.tradingProperty.AllocationStrategiesClassStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategyClassStruct;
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
import com.norrerex.idl.tradingProperty.TimeRangeClassStruct;

import org.omg.CORBA.IntHolder;

public interface TradingPropertyServiceExtOperations extends TradingPropertyServiceOperations
{
    AllocationStrategyStructV2[] getAllocationStrategies(String sessionName, int productClassKey, IntHolder intHolderSequence) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void setAllocationStrategies(String sessionName, int productClassKey, AllocationStrategyStructV2[] setAllocationStrategies, int sequence) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getIPPMinSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    boolean getIPPTradeThroughFlag(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getQuoteLockTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getQuoteLockNotificationTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getQuoteTriggerTimer(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getLotSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    boolean getETFFlag(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    double getIPPToleranceAmount(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    boolean getNeedsDpmQuoteToOpen(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getTradeType(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getProductOpenProcedureType(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionRangeStruct[] getAuctionTimeToLive(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionLongStruct[] getAuctionMinPriceIncrement(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionLongStruct[] getAuctionMinQuoters(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionLongStruct[] getAuctionReceiverTypes(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    InternalizationPercentageStruct[] getInternalizationGuaranteedPercentage(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionLongStruct[] getAuctionOrderTicksAwayFromNBBO(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int[] getAutoExEligibleStrategyTypes(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionBooleanStruct[] getAuctionEnabled(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionOrderSizeTicksStruct[] getAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setIPPMinSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setIPPTradeThroughFlag(String sessionName, int productClassKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setQuoteLockTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setQuoteLockNotificationTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setQuoteTriggerTimer(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    DpmRightsScaleStruct[] getDpmRightsScales(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    double getDpmRightsSplitRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    double getUMASplitRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getUMAEqualDistributionWeightForDPM(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setDpmRightsScales(String sessionName, int productClassKey, DpmRightsScaleStruct[] dpmRightScales, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setDpmRightsSplitRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setUMASplitRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setUMAEqualDistributionWeightForDPM(String sessionName, int productClassKey, int weightForDPM, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    boolean getSatisfactionAlertFlag(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setSatisfactionAlertFlag(String sessionName, int classKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    boolean getLinkageEnabledFlag(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setLinkageEnabledFlag(String sessionName, int classKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getFPQS(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setFPQS(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getFCQS(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setFCQS(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getSOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setSOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getSOrderTimeToCreate(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setSOrderTimeToCreate(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getSOrderTimeToCreateBeforeClose(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setSOrderTimeToCreateBeforeClose(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getSOrderTimeToRejectFill(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setSOrderTimeToRejectFill(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getPOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setPOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    int getPAOrderTimeToLive(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setPAOrderTimeToLive(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setLotSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setETFFlag(String sessionName, int productClassKey, boolean flag, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setIPPToleranceAmount(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setNeedsDpmQuoteToOpen(String sessionName, int productClassKey, boolean value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setTradeType(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setProductOpenProcedureType(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setAuctionTimeToLive(String sessionName, int productClassKey, AuctionRangeStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setAuctionMinPriceIncrement(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setAuctionMinQuoters(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setAuctionReceiverTypes(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setInternalizationGuaranteedPercentage(String sessionName, int productClassKey, InternalizationPercentageStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setAuctionOrderTicksAwayFromNBBO(String sessionName, int productClassKey, AuctionLongStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setAutoExEligibleStrategyTypes(String sessionName, int productClassKey, int[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setAuctionEnabled(String sessionName, int productClassKey, AuctionBooleanStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int productClassKey, AuctionOrderSizeTicksStruct[] value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void removeTradingProperty(String sessionName, int classKey, int propertyType) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException, NotFoundException;

    AllocationStrategyClassStruct[] getAllocationStrategyForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    LongStruct[] getMinQuoteCreditDefaultSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getRFQTimeoutAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getContinuousQuotePeriodForCreditAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getMinSizeForBlockTradeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getContingencyTimeToLiveAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getIPPMinSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getOpeningPriceDelayAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getOpeningPriceRateAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getBookDepthSizeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getQuoteLockTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getQuoteLockNotificationTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getQuoteTriggerTimerAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    DoubleStruct[] getRFQResponseRatioAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    DoubleStruct[] getPrescribedWidthRatioAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    DoubleStruct[] getFastMarketSpreadMultiplierAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    DoubleStruct[] getDPMParticipationPercentageAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TimeRangeClassStruct[] getOpeningPeriodTimeRangeAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    TimeRangeClassStruct[] getPreClosingTimePeriodAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    BooleanStruct[] getIPPTradeThroughFlagAllClasses(String sessionName, int tradingPropertyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getUMAEqualDistributionWeightForDPMForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    DoubleStruct[] getUMASplitRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    DoubleStruct[] getDpmRightsSplitRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    DpmRightsScaleClassStruct[] getDpmRightsScaleForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    AllocationStrategiesClassStruct[] getAllocationStrategiesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    int getQuoteLockMinimumTradeQuantity(String sessionName, int classKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getQuoteLockMinimumTradeQuantityAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void setQuoteLockMinimumTradeQuantity(String sessionName, int classKey, int size, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    BooleanStruct[] getETFFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getLotSizeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    DoubleStruct[] getIPPToleranceAmountForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    BooleanStruct[] getNeedsDpmQuoteToOpenForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getTradeTypeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    LongStruct[] getProductOpenProcedureTypeForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    BooleanStruct[] getSatisfactionAlertFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    BooleanStruct[] getLinkageEnabledFlagForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getFPQSForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getFCQSForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getSOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getSOrderTimeToCreateForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getSOrderTimeToCreateBeforeCloseForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getSOrderTimeToRejectFillForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getPOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongStruct[] getPAOrderTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    double getPreferredDpmRightsRate(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setPreferredDpmRightsRate(String sessionName, int productClassKey, double splitRate, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    DoubleStruct[] getPreferredDpmRightsRateForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    AuctionRangeClassStruct[] getAuctionTimeToLiveForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionLongClassStruct[] getAuctionMinPriceIncrementForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionLongClassStruct[] getAuctionMinQuotersForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionLongClassStruct[] getAuctionReceiverTypesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    InternalizationPercentageClassStruct[] getInternalizationGuaranteedPercentageForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionLongClassStruct[] getAuctionOrderTicksAwayFromNBBOForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    LongClassStruct[] getAutoExEligibleStrategyTypesForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionBooleanClassStruct[] getAuctionEnabledForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AuctionOrderSizeTicksClassStruct[] getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;
}
