/*
 * Caches trading property values that arrive through the TradingPropertyConsumerExt accept
 * callbacks and hands them back to readers by session name, class key and numeric property-type
 * code. getMap turns each code into one of the sorted maps built in the constructor. Each map
 * stores a PropertyDataHolder, which holds the update's sequence number and one payload, under a
 * TreeMapKey of session and class key. The accept methods write these entries, and the typed
 * getters read them through getHolder, which throws NotFoundException when that exact session and
 * class key pair is absent. Class key 0 is the session-level slot. Most class-keyed accept methods
 * clear every entry of the session for that type before storing a classKey-0 value, so the
 * clearing must come before the put.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.AllocationStrategyHelper;
import com.norrerex.exceptions.NotFoundException;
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
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.events.TradingPropertyConsumerExt;
import com.norrerex.util.ExceptionBuilder;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import org.omg.CORBA.IntHolder;

/**
 * The accept methods and the dedicated getters pass literal type codes to getMap, so each code,
 * its field and its constructor line have to stay in step.
 */
public class TradingPropertyServiceCacheManager implements TradingPropertyConsumerExt
{
    
    /**
     * One map per property, each keyed by TreeMapKey and holding PropertyDataHolder values; getMap
     * gives the type code for each.
     */
    private Map propertyMapExchangePrescribedWidth;
    private Map propertyMapAllocationStrategiesCode;
    private Map propertyMapBookDepthSize;
    private Map propertyMapContingencyTimeToLive;
    private Map propertyMapFastMarketSpreadMultiplier;
    private Map propertyMapRFQResponseRatio;
    private Map propertyMapContinuousQuotePeriodForCredit;
    private Map propertyMapMinQuoteCreditDefaultSize;
    private Map propertyMapMinSizeForBlockTrade;
    private Map propertyMapOpeningPeriodTimeRange;
    private Map propertyMapOpeningPriceDelay;
    private Map propertyMapOpeningPriceRate;
    private Map propertyMapPreClosingTimePeriod;
    private Map propertyMapPrescribedWidthRatio;
    private Map propertyMapRFQTimeout;
    private Map propertyMapDPMParticipationPercentage;
    private Map propertyMapIPPMinSize;
    private Map propertyMapIPPTradeThroughFlag;
    private Map propertyMapQuoteLockTimer;
    private Map propertyMapQuoteLockMinimumTradeQuantity;
    private Map propertyMapQuoteLockNotificationTimer;
    private Map propertyMapQuoteTriggerTimer;
    private Map propertyMapDpmRightsScales;
    private Map propertyMapDpmRightsSplitRate;
    private Map propertyMapUmaSplitRate;
    private Map propertyMapUmaEqualDistributionWeightForDPM;
    private Map propertyMapSatisfactionAlertFlag;
    private Map propertyMapLinkageEnabledFlag;
    private Map propertyMapFPQS;
    private Map propertyMapFCQS;
    private Map propertyMapSOrderTimeToCreate;
    private Map propertyMapSOrderTimeToCreateBeforeClose;
    private Map propertyMapSOrderTimeToRejectFill;
    private Map propertyMapSOrderTimeToLive;
    private Map propertyMapPOrderTimeToLive;
    private Map propertyMapPAOrderTimeToLive;
    private Map propertyMapLotSize;
    private Map propertyMapETFFlag;
    private Map propertyMapIPPToleranceAmount;
    private Map propertyMapNeedsDpmQuoteToOpen;
    private Map propertyMapTradeType;
    private Map propertyMapProductOpenProcedureType;
    private Map propertyMapPreferredDPMRightsRate;
    private Map propertyMapAuctionTimeToLive;
    private Map propertyMapAuctionMinPriceIncrement;
    private Map propertyMapAuctionMinQuoters;
    private Map propertyMapAuctionReceiverTypes;
    private Map propertyMapInternalizationGuaranteedPercentage;
    private Map propertyMapAuctionOrderTicksAwayFromNBBO;
    private Map propertyMapAutoExEligibleStrategyTypes;
    private Map propertyMapAuctionEnabled;
    private Map propertyMapAuctionMinOrderSizeForTicksAboveNBBO;
    
    /**
     * Orders keys by session name, then by class key. A key built with the one-argument
     * constructor is a matcher that compares equal to every key of its session.
     * removeClassProperty relies on this to find entries without knowing their class keys.
     */
    protected static class TreeMapKey
    {
        /**
         * Compared first with String.compareTo, so it must be non-null for any map operation.
         */
        private String sessionName;
        private int classKey;
        /**
         * Set only by the one-argument constructor; the two-argument constructor leaves it false,
         * which makes an exact key.
         */
        private boolean anyNonDefaultClassKey;
        
        public TreeMapKey(String sessionName)
        {
            this.sessionName = sessionName;
            // classKey stays 0 here, so the matcher also compares equal to the session's
            // classKey-0 entry through the subtraction branch of compareWith.
            this.anyNonDefaultClassKey = true;    // any non-default class key matches
            this.classKey = 0;
        }
        
        /**
         * Exact key used for every get and put; it matches only the same session and the same
         * class key.
         */
        public TreeMapKey(String sessionName, int classKey)
        {
            this.sessionName = sessionName;
            this.classKey = classKey;
        }
        
        /**
         * Returns a negative, zero or positive value in the same way as Comparator.compare. The
         * comparator from createTreeMap calls only this method, so it decides both the ordering
         * and key equality in every map.
         */
        public int compareWith(TreeMapKey rhs)
        {
            // Sorting by session first keeps all keys of one session next to each other in the
            // tree, so a search with a matcher always lands inside that session's run when one
            // exists.
            int diff = sessionName.compareTo(rhs.sessionName);
            if (diff == 0)
            {
                // The shortcut needs a nonzero class key on one side and the matcher flag on one
                // side. Example: matcher("A") against ("A",5) gives 5 != 0 with the flag true, so
                // the result is 0. Two plain keys ("A",5) and ("A",9) carry no flag and fall
                // through to the subtraction.
                if ((classKey != 0 || rhs.classKey != 0) && (anyNonDefaultClassKey || rhs.anyNonDefaultClassKey))
                {
                    diff = 0;    // a matcher key equals anything with a non-default class key
                }
                else
                {
                    // Example: ("A",3) against ("A",7) gives -4, so class keys sort in ascending
                    // order within a session. A matcher against ("A",0) also reaches this line and
                    // gets 0 - 0 = 0.
                    diff = classKey - rhs.classKey;
                }
            }
            
            return diff;
        }
        
        /**
         * Uses the same rule as the comparator, so a matcher equals a plain key of its session.
         * The tree maps themselves look keys up through the comparator, not through this method.
         */
        public boolean equals(Object obj)
        {
            boolean isEqual = false;
            if (obj instanceof TreeMapKey)
            {
                isEqual = compareWith((TreeMapKey)obj) == 0;
            }
            return isEqual;
        }
    }
    
    /**
     * Pairs the sequence number of the update that produced a value with exactly one payload. Each
     * constructor fills one field and leaves the others at 0, 0.0 or null. A getter for a
     * different payload type therefore returns that default instead of failing. Example:
     * acceptETFFlagUpdate fills intData, so getDouble on type 27 returns 0.0.
     */
    protected static class PropertyDataHolder
    {
        /**
         * Every typed getter copies this into the caller's IntHolder, and getSequenceId returns
         * it. It is stored as received and is never compared with the sequence of the holder it
         * replaces.
         */
        public int seq;
        /**
         * Holds plain int properties and also boolean flags, which the accept methods store as 1
         * for true and 0 for false.
         */
        public int intData;
        public double doubleData;
        public EPWStruct[] epwData;
        public TimeRangeStruct timeData;
        public AllocationStrategyStructV2[] strategiesData;
        public DpmRightsScaleStruct[] dpmRightsScaleStructs;
        public AuctionRangeStruct[] auctionRangeData;
        public AuctionLongStruct[] auctionLongData;
        public AuctionBooleanStruct[] auctionBooleanData;
        /**
         * The int-array payload for type 58, kept apart from intData.
         */
        public int[] intClassData;
        public AuctionOrderSizeTicksStruct[] sizeTicks;
        public InternalizationPercentageStruct[] percentage;
        
        public PropertyDataHolder(int seq, int data)
        {
            this.seq = seq;
            this.intData = data;
        }
        public PropertyDataHolder(int seq, double data)
        {
            this.seq = seq;
            this.doubleData = data;
        }
        
        /**
         * The array constructors keep the caller's array reference. Later changes to that array
         * show through the cache and through every getter that returns it.
         */
        public PropertyDataHolder(int seq, EPWStruct[] data)
        {
            this.seq = seq;
            epwData = data;
        }

        public PropertyDataHolder(int seq, TimeRangeStruct data)
        {
            this.seq = seq;
            timeData = data;
        }

        public PropertyDataHolder(int seq, AllocationStrategyStructV2[] data)
        {
            this.seq = seq;
            strategiesData = data;
        }

        public PropertyDataHolder(int seq, DpmRightsScaleStruct[] data)
        {
            this.seq = seq;
            dpmRightsScaleStructs = data;
        }

        public PropertyDataHolder(int seq, AuctionRangeStruct[] data)
        {
            this.seq = seq;
            this.auctionRangeData = data;
        }
        
        public PropertyDataHolder(int seq, AuctionLongStruct[] data)
        {
            this.seq = seq;
            this.auctionLongData = data;         
        }
        
        public PropertyDataHolder(int seq, AuctionBooleanStruct[] data)
        {
            this.seq = seq;
            this.auctionBooleanData = data;         
        }
        
        public PropertyDataHolder(int seq, int[] data)
        {
            this.seq = seq;
            this.intClassData = data;         
        }
        
        public PropertyDataHolder(int seq, AuctionOrderSizeTicksStruct[] data)
        {
            this.seq = seq;
            this.sizeTicks = data;         
        }
        
        public PropertyDataHolder(int seq, InternalizationPercentageStruct[] data)
        {
            this.seq = seq;
            this.percentage = data;         
        }
    }
    
    /**
     * Builds a plain key with class key 0, the session-level slot. Unlike new
     * TreeMapKey(sessionName), it is not a matcher, so it finds only the classKey-0 entry.
     */
    protected static TreeMapKey getMapKey(String sessionName)
    {
        return new TreeMapKey(sessionName, 0);
    }
    /**
     * Exact lookup key. With the matcher flag false it compares by session and then by class key,
     * so a lookup for (A,5) never falls back to the (A,0) session value.
     */
    protected static TreeMapKey getMapKey(String sessionName, int classKey)
    {
        return new TreeMapKey(sessionName, classKey);
    }
    
    /**
     * Wraps a TreeMap ordered by TreeMapKey.compareWith in Collections.synchronizedMap, so each
     * single get, put or remove is serialized on that one map. The remove loop and the put in an
     * accept method are separate locked calls, not one step.
     */
    protected static Map createTreeMap()
    {
        return Collections.synchronizedMap(new TreeMap(new Comparator()
        {
            public int compare(Object obj1, Object obj2)
            {
                // Casts both arguments, so any key that is not a TreeMapKey fails here with
                // ClassCastException.
                return ((TreeMapKey)obj1).compareWith((TreeMapKey)obj2);
            }
        }));
    }
    
    /**
     * Builds one empty sorted map for each property field. A new field also needs a line here and
     * a case in getMap. Without them getMap returns null and the first get, put or remove throws
     * NullPointerException.
     */
    public TradingPropertyServiceCacheManager()
    {
        propertyMapExchangePrescribedWidth = createTreeMap();
        propertyMapAllocationStrategiesCode = createTreeMap();
        propertyMapBookDepthSize = createTreeMap();
        propertyMapContingencyTimeToLive = createTreeMap();
        propertyMapFastMarketSpreadMultiplier = createTreeMap();
        propertyMapRFQResponseRatio = createTreeMap();
        propertyMapContinuousQuotePeriodForCredit = createTreeMap();
        propertyMapMinQuoteCreditDefaultSize = createTreeMap();
        propertyMapMinSizeForBlockTrade = createTreeMap();
        propertyMapOpeningPeriodTimeRange = createTreeMap();
        propertyMapOpeningPriceDelay = createTreeMap();
        propertyMapOpeningPriceRate = createTreeMap();
        propertyMapPreClosingTimePeriod = createTreeMap();
        propertyMapPrescribedWidthRatio = createTreeMap();
        propertyMapRFQTimeout = createTreeMap();
        propertyMapDPMParticipationPercentage = createTreeMap();
        propertyMapIPPMinSize = createTreeMap();
        propertyMapIPPTradeThroughFlag = createTreeMap();
        propertyMapQuoteLockTimer = createTreeMap();
        propertyMapQuoteLockMinimumTradeQuantity = createTreeMap();
        propertyMapQuoteLockNotificationTimer = createTreeMap();
        propertyMapQuoteTriggerTimer = createTreeMap();
        propertyMapDpmRightsScales = createTreeMap();
        propertyMapDpmRightsSplitRate = createTreeMap();
        propertyMapUmaSplitRate = createTreeMap();
        propertyMapUmaEqualDistributionWeightForDPM = createTreeMap();
        propertyMapLotSize = createTreeMap();
        propertyMapETFFlag = createTreeMap();
        propertyMapIPPToleranceAmount = createTreeMap();
        propertyMapNeedsDpmQuoteToOpen = createTreeMap();
        propertyMapSatisfactionAlertFlag = createTreeMap();
        propertyMapLinkageEnabledFlag = createTreeMap();
        propertyMapFPQS = createTreeMap();
        propertyMapFCQS = createTreeMap();
        propertyMapSOrderTimeToCreate = createTreeMap();
        propertyMapSOrderTimeToCreateBeforeClose = createTreeMap();
        propertyMapSOrderTimeToRejectFill = createTreeMap();
        propertyMapSOrderTimeToLive = createTreeMap();
        propertyMapPOrderTimeToLive = createTreeMap();
        propertyMapPAOrderTimeToLive = createTreeMap();
        propertyMapProductOpenProcedureType = createTreeMap();
        propertyMapTradeType = createTreeMap();
        propertyMapPreferredDPMRightsRate = createTreeMap();
        propertyMapAuctionTimeToLive = createTreeMap();
        propertyMapAuctionMinPriceIncrement = createTreeMap();
        propertyMapAuctionMinQuoters = createTreeMap();
        propertyMapAuctionReceiverTypes = createTreeMap();
        propertyMapInternalizationGuaranteedPercentage = createTreeMap();
        propertyMapAuctionOrderTicksAwayFromNBBO = createTreeMap();
        propertyMapAutoExEligibleStrategyTypes = createTreeMap();
        propertyMapAuctionEnabled = createTreeMap();
        propertyMapAuctionMinOrderSizeForTicksAboveNBBO = createTreeMap();
    }
    
    /**
     * Translates a numeric property-type code into its map. The dedicated getters pass fixed
     * codes, such as 4 for allocation strategies and 22 for DPM rights scales.
     */
    protected Map getMap(int propertyType)
    {
        Map map = null;
        switch (propertyType)
        {
            case 1 : 
                map = propertyMapExchangePrescribedWidth;
                break;
            case 2 : 
                map = propertyMapMinQuoteCreditDefaultSize;
                break;
            case 3 : 
                map = propertyMapRFQResponseRatio;
                break;
            case 4 : 
                map = propertyMapAllocationStrategiesCode;
                break;
            case 5 : 
                map = propertyMapContingencyTimeToLive;
                break;
            case 6 : 
                map = propertyMapContinuousQuotePeriodForCredit;
                break;
            case 7 : 
                map = propertyMapFastMarketSpreadMultiplier;
                break;
            case 8 : 
                map = propertyMapOpeningPeriodTimeRange;
                break;
            case 9 : 
                map = propertyMapOpeningPriceDelay;
                break;
            case 10 : 
                map = propertyMapOpeningPriceRate;
                break;
            case 11 : 
                map = propertyMapPreClosingTimePeriod;
                break;
            case 12 : 
                map = propertyMapPrescribedWidthRatio;
                break;
            case 13 : 
                map = propertyMapRFQTimeout;
                break;
            case 14 : 
                map = propertyMapDPMParticipationPercentage;
                break;
            case 15 : 
                map = propertyMapBookDepthSize;
                break;
            case 16 : 
                map = propertyMapMinSizeForBlockTrade;
                break;
            case 17 : 
                map = propertyMapIPPMinSize;
                break;
            case 18 : 
                map = propertyMapIPPTradeThroughFlag;
                break;
            case 19 : 
                map = propertyMapQuoteLockTimer;
                break;
            case 20 : 
                map = propertyMapQuoteLockNotificationTimer;
                break;
            case 21 : 
                map = propertyMapQuoteTriggerTimer;
                break;
            case 22 : 
                map = propertyMapDpmRightsScales;
                break;
            case 23 : 
                map = propertyMapDpmRightsSplitRate;
                break;
            case 24 : 
                map = propertyMapUmaSplitRate;
                break;
            case 25 : 
                map = propertyMapUmaEqualDistributionWeightForDPM;
                break;
            case 26 : 
                map = propertyMapLotSize;
                break;
            case 27 : 
                map = propertyMapETFFlag;
                break;
            case 28 : 
                map = propertyMapIPPToleranceAmount;
                break;
            case 29 : 
                map = propertyMapNeedsDpmQuoteToOpen;
                break;

            case 30 : 
                map = propertyMapSOrderTimeToLive;
                break;
            case 31 : 
                map = propertyMapSOrderTimeToCreate;
                break;
            case 32 : 
                map = propertyMapSOrderTimeToCreateBeforeClose;
                break;
            case 33 : 
                map = propertyMapSOrderTimeToRejectFill;
                break;
            case 34 : 
                map = propertyMapPOrderTimeToLive;
                break;
            case 35 : 
                map = propertyMapPAOrderTimeToLive;
                break;
            case 36 : 
                map = propertyMapTradeType;
                break;
            case 37 : 
                map = propertyMapProductOpenProcedureType;
                break;
            case 38 : 
                map = propertyMapSatisfactionAlertFlag;
                break;
            case 39 : 
                map = propertyMapFPQS;
                break;
            case 40 : 
                map = propertyMapFCQS;
                break;
            case 41 : 
                map = propertyMapLinkageEnabledFlag;
                break;
            // Codes 42 through 49 have no case and reach the default branch.
            case 50 : 
                map = propertyMapQuoteLockMinimumTradeQuantity;
                break;
            case 51 : 
                map = propertyMapPreferredDPMRightsRate;
                break;
            case 52 : 
                map = propertyMapAuctionTimeToLive;
                break;
            case 53 : 
                map = propertyMapAuctionMinPriceIncrement;
                break;
            case 54 : 
                map = propertyMapAuctionMinQuoters;
                break;
            case 55 : 
                map = propertyMapAuctionReceiverTypes;
                break;
            case 56 : 
                map = propertyMapInternalizationGuaranteedPercentage;
                break;
            case 57 : 
                map = propertyMapAuctionOrderTicksAwayFromNBBO;
                break;
            case 58 : 
                map = propertyMapAutoExEligibleStrategyTypes;
                break;
            case 59 : 
                map = propertyMapAuctionEnabled;
                break;
            case 60 : 
                map = propertyMapAuctionMinOrderSizeForTicksAboveNBBO;
                break;
            // An unknown code is logged and null is returned. getHolder, removeProperty,
            // removeClassProperty and the accept methods use the result at once, so they then
            // throw NullPointerException.
            default : 
                Log.alarm("TradingProperyServiceCacheManager: Looking for map for unknown property type: " + propertyType);
                break;
        }
        return map;
    }
    
    /**
     * Does an exact lookup of (sessionName, classKey) in the type's map. It locks the manager
     * instance, while the writers lock only the individual map. A missing entry becomes a
     * NotFoundException whose message names the session and class key, so a typed getter never
     * returns a value for an absent key.
     */
    protected synchronized PropertyDataHolder getHolder(String sessionName, int classKey, int propertyType)
        throws NotFoundException
    {
        PropertyDataHolder holder = (PropertyDataHolder)getMap(propertyType).get(getMapKey(sessionName, classKey));
        if (holder == null)
        {
            throw ExceptionBuilder.notFoundException("Property not found for sessionName,classKey = " + 
                                                     sessionName + "," + classKey, 0);
        }
        return holder;
    }

    /**
     * Session-level form that looks up class key 0. The session-only updates, such as
     * acceptOpeningPriceRateUpdate, store their values there.
     */
    public int getSequenceId(String sessionName, int propertyType) throws NotFoundException
    {
        return getSequenceId(sessionName, 0, propertyType);
    }

    /**
     * Returns only the stored sequence number; a NotFoundException from getHolder passes through
     * unchanged.
     */
    public int getSequenceId(String sessionName, int classKey, int propertyType) throws NotFoundException
    {
        return getHolder(sessionName, classKey, propertyType).seq;
    }
        
    /**
     * Reads intData. For the flag types (18, 27, 29, 38 and 41) the value is 1 or 0. seqHolder is
     * written only after the lookup succeeds, so on NotFoundException it keeps its earlier value.
     */
    public int getInteger(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
        PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
        seqHolder.value = holder.seq;
        return holder.intData;
    }

    /**
     * Reads doubleData, which is filled by the double-valued updates: types 3, 7, 12, 14, 23, 24,
     * 28 and 51. Reading an int-valued type here gives 0.0.
     */
    public double getDouble(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
        PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
        seqHolder.value = holder.seq;
        return holder.doubleData;
    }

    /**
     * Gets the V2 array through getAllocationStrategies, which also fills seqHolder, and passes it
     * to AllocationStrategyHelper.toDefaultStruct. The single-strategy update stores nothing, so
     * this result comes only from V2 updates.
     */
    public AllocationStrategyStruct getAllocationStrategy(String sessionName, int classKey, IntHolder seqHolder) throws NotFoundException
    {
        AllocationStrategyStructV2[] v2List = getAllocationStrategies(sessionName, classKey, seqHolder);
        return AllocationStrategyHelper.toDefaultStruct(v2List);    
    }
    
    /**
     * Fixed to type 4 instead of taking a propertyType argument, which matches the map that
     * acceptAllocationStrategiesUpdate writes.
     */
    public AllocationStrategyStructV2[] getAllocationStrategies(String sessionName, int classKey, IntHolder seqHolder) throws NotFoundException
    {
        PropertyDataHolder holder = getHolder(sessionName, classKey, 4);
        seqHolder.value = holder.seq;
        return holder.strategiesData;
    }

    /**
     * Fixed to type 22. Its entries come from acceptDpmRightsScalesUpdate, which never clears
     * class-specific entries.
     */
    public DpmRightsScaleStruct[] getDpmRightsScales(String sessionName, int classKey, IntHolder seqHolder) throws NotFoundException
    {
        PropertyDataHolder holder = getHolder(sessionName, classKey, 22);
        seqHolder.value = holder.seq;
        return holder.dpmRightsScaleStructs;
    }

    /**
     * Returns epwData. Only acceptExchangePrescribedWidthUpdate fills that field, under type 1, so
     * other codes give null or NotFoundException.
     */
    public EPWStruct[] getEPWSpread(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
        PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
        seqHolder.value = holder.seq;
        return holder.epwData;
    }
    
    /**
     * timeData is filled only by the session-level updates for type 8 and type 11. Both store
     * under class key 0, so a nonzero classKey finds nothing.
     */
    public TimeRangeStruct getTimeRange(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
        PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
        seqHolder.value = holder.seq;
        return holder.timeData;
    }
    
    /**
     * Only acceptAuctionTimeToLiveUpdate (type 52) stores AuctionRangeStruct arrays.
     */
    public AuctionRangeStruct[] getAuctionRange(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
       PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
       seqHolder.value = holder.seq;
       return holder.auctionRangeData;
    }
    
    /**
     * Types 53, 54, 55 and 57 store AuctionLongStruct arrays; any other stored type leaves this
     * field null.
     */
    public AuctionLongStruct[] getAuctionLong(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
       PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
       seqHolder.value = holder.seq;
       return holder.auctionLongData;
    }
    
    /**
     * auctionBooleanData is filled only by acceptAuctionEnabledUpdate, under type 59.
     */
    public AuctionBooleanStruct[] getAuctionBoolean(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
       PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
       seqHolder.value = holder.seq;
       return holder.auctionBooleanData;
    }
    
    /**
     * Reads intClassData, the int array stored for type 58. It is a separate field from intData,
     * so getInteger on type 58 returns 0.
     */
    public int[] getIntegerClass(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
       PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
       seqHolder.value = holder.seq;
       return holder.intClassData;
    }
    
    /**
     * sizeTicks is filled only by acceptAuctionMinOrderSizeForTicksAboveNBBOUpdate, under type 60.
     */
    public AuctionOrderSizeTicksStruct[] getAuctionOrderSizeTicks(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
       PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
       seqHolder.value = holder.seq;
       return holder.sizeTicks;
    }
    
    /**
     * percentage is filled only by acceptInternalizationGuaranteedPercentageUpdate, under type 56.
     */
    public InternalizationPercentageStruct[] getInternalizationPercentage(String sessionName, int classKey, int propertyType, IntHolder seqHolder) throws NotFoundException
    {
       PropertyDataHolder holder = getHolder(sessionName, classKey, propertyType);
       seqHolder.value = holder.seq;
       return holder.percentage;
    }
    
    /**
     * Removes one exact entry. With classKey 0 it deletes only the session-level value and leaves
     * class-specific entries in place. A missing key is ignored.
     */
    public void removeProperty(String sessionName, int classKey, int propertyType)
    {
        getMap(propertyType).remove(getMapKey(sessionName, classKey));
    }
    
    /**
     * Deletes every entry of the session for this type, one per pass. Each remove with the matcher
     * finds some entry of the session, and the loop stops when remove returns null. Because the
     * matcher's class key is 0, the session-level entry is removed as well.
     */
    public void removeClassProperty(String sessionName, int propertyType)
    {
        TreeMapKey propertyMatcher = new TreeMapKey(sessionName);    // automatically matches any non-default class key
        Map map = getMap(propertyType);
        while (map.remove(propertyMatcher) != null) ;
    }
    
    /**
     * A classKey-0 update resets the session: first every existing entry of type 14 for it is
     * cleared, class-specific ones included, and then the new session value is stored. With the
     * put first, the clearing loop would delete the value just written. Example: entries (A,0),
     * (A,5) and (A,9), followed by an update for (A,0), leave only the new (A,0).
     */
    public void acceptDPMParticipationPercentageUpdate(int seq, String sessionName, int classKey, double value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 14);
        // put replaces any holder under an equal key whatever its seq, so an older update that
        // arrives later overwrites a newer one.
        getMap(14).put(getMapKey(sessionName, classKey), 
                                                                                new PropertyDataHolder(seq, value));
    }

    /**
     * Same reset-then-store order for type 7; the spread multiplier is kept as doubleData and read
     * with getDouble.
     */
    public void acceptFastMarketSpreadUpdate(int seq, String sessionName, int classKey, double value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 7);
        getMap(7).put(getMapKey(sessionName, classKey), 
                                                                                new PropertyDataHolder(seq, value));
    }

    /**
     * Session-level only. It is stored under class key 0 in type 2 with no clearing, so readers
     * must pass classKey 0.
     */
    public void acceptMinQuoteCreditUpdate(int seq, String sessionName, int size)
    {
        getMap(2).put(getMapKey(sessionName), 
                                                                                new PropertyDataHolder(seq, size));
    }

    /**
     * Type 16 keeps an int and follows the reset-then-store order for classKey 0.
     */
    public void acceptMinSizeForBlockTradeUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 16);
        getMap(16).put(getMapKey(sessionName, classKey), 
                                                                                new PropertyDataHolder(seq, value));
    }
    
    /**
     * Type 17 keeps an int read with getInteger; a classKey-0 update first clears the session's
     * class overrides.
     */
    public void acceptIPPMinSizeUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 17);
        getMap(17).put(getMapKey(sessionName, classKey), 
                                                              new PropertyDataHolder(seq, value));
        
    }
    
    /**
     * The boolean is stored in intData as 1 or 0, so getInteger on type 18 returns 1 for true.
     */
    public void acceptIPPTradeThroughFlagUpdate(int seq, String sessionName, int classKey, boolean value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 18);
        int flag = 0;
        if (value)
        {
            flag = 1;
        }
        getMap(18).put(getMapKey(sessionName, classKey), 
                                                              new PropertyDataHolder(seq, flag));
    
    }
    
    /**
     * Type 50 keeps an int and uses the same clearing rule for classKey 0.
     */
    public void acceptQuoteLockMinimumTradeQuantityUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 50);
        getMap(50).put(
                getMapKey(sessionName, classKey), new PropertyDataHolder(seq, size));
    }
    
    /**
     * Type 19, int value, with reset-then-store for classKey 0.
     */
    public void acceptQuoteLockTimerUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 19);
        getMap(19).put(getMapKey(sessionName, classKey), 
                                                                 new PropertyDataHolder(seq, value));
    }

    /**
     * Type 20, the notification timer, stored as an int.
     */
    public void acceptQuoteNotificationTimerUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 20);
        getMap(20).put(getMapKey(sessionName, classKey), 
                                                                         new PropertyDataHolder(seq, value));
    }

    /**
     * Type 21, int value; the put follows any clearing so the new session value survives.
     */
    public void acceptQuoteTriggerTimerUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 21);
        getMap(21).put(getMapKey(sessionName, classKey), 
                                                                new PropertyDataHolder(seq, value));
    }
    
    /**
     * Type 38 flag, stored in intData as 1 for true and 0 for false.
     */
    public void acceptSatisfactionAlertFlagUpdate(int seq, String sessionName, int classKey, boolean value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 38);
        int flag = 0;
        if (value)
        {
            flag = 1;
        }
        getMap(38).put(getMapKey(sessionName, classKey), 
                                                                              new PropertyDataHolder(seq, flag));
    }
    
    /**
     * Type 41 flag, encoded as 1 or 0 in the same way and read with getInteger.
     */
    public void acceptLinkageEnabledFlagUpdate(int seq, String sessionName, int classKey, boolean value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 41);
        int flag = 0;
        if (value)
        {
            flag = 1;
        }
        getMap(41).put(getMapKey(sessionName, classKey), 
                                                                              new PropertyDataHolder(seq, flag));
    }
    
    /**
     * Type 39, int value, with reset-then-store for classKey 0.
     */
    public void acceptFPQSUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 39);
        getMap(39).put(getMapKey(sessionName, classKey), 
                                                               new PropertyDataHolder(seq, size));
    }

    /**
     * Type 40, int value, with reset-then-store for classKey 0.
     */
    public void acceptFCQSUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 40);
        getMap(40).put(getMapKey(sessionName, classKey), 
                                                               new PropertyDataHolder(seq, size));
    }
    
    /**
     * Type 30 keeps an int; a session-level update removes every class-specific value for the
     * session.
     */
    public void acceptSOrderTimeToLiveUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 30);
        getMap(30).put(getMapKey(sessionName, classKey), 
                                                               new PropertyDataHolder(seq, size));
    }

    /**
     * Type 34, int value, same clearing rule.
     */
    public void acceptPOrderTimeToLiveUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 34);
        getMap(34).put(getMapKey(sessionName, classKey), 
                                                               new PropertyDataHolder(seq, size));
    }

    /**
     * Type 35, int value, same clearing rule.
     */
    public void acceptPAOrderTimeToLiveUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 35);
        getMap(35).put(getMapKey(sessionName, classKey), 
                                                               new PropertyDataHolder(seq, size));
    }

    /**
     * Type 31, int value, same clearing rule.
     */
    public void acceptSOrderTimeToCreateUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 31);
        getMap(31).put(getMapKey(sessionName, classKey), 
                                                               new PropertyDataHolder(seq, size));
    }

    /**
     * Type 32, int value, same clearing rule.
     */
    public void acceptSOrderTimeToCreateBeforeCloseUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 32);
        getMap(32).put(getMapKey(sessionName, classKey), 
                                                               new PropertyDataHolder(seq, size));
    }
    
    /**
     * Type 33, int value, same clearing rule.
     */
    public void acceptSOrderTimeToRejectFillUpdate(int seq, String sessionName, int classKey, int size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 33);
        getMap(33).put(getMapKey(sessionName, classKey), 
                                                               new PropertyDataHolder(seq, size));
    }
    

    /**
     * Session-level only: stored in type 10 under class key 0 with no clearing of other entries.
     */
    public void acceptOpeningPriceRateUpdate(int seq, String sessionName, int rate)
    {
        getMap(10).put(getMapKey(sessionName), 
                                                                        new PropertyDataHolder(seq, rate));
    }

    /**
     * Session-level only: the TimeRangeStruct goes to type 11 under class key 0 and is read with
     * getTimeRange and classKey 0.
     */
    public void acceptPreClosingTimeUpdate(int seq, String sessionName, TimeRangeStruct timeRange)
    {
        getMap(11).put(getMapKey(sessionName), 
                                                                      new PropertyDataHolder(seq, timeRange));
    }

    /**
     * Session-level double stored in type 3 under class key 0.
     */
    public void acceptRFQResponseRatioUpdate(int seq, String sessionName, double ratio)
    {
        getMap(3).put(getMapKey(sessionName), 
                                                                        new PropertyDataHolder(seq, ratio));
    }

    /**
     * Nothing is cached and no exception is thrown, so this call has no effect on what
     * getAllocationStrategy returns.
     */
    public void acceptAllocationStrategyUpdate(int seq, String sessionName, int classKey, AllocationStrategyStruct strategy)
    {
        // not needed - use V2
        Log.alarm("TradingPropertyServiceCacheManager.acceptAllocationStrategyUpdate should not be called. Should call V2 version - acceptAllocationStrategiesUpdate instead.");
    }
    /**
     * Type 4 keeps the V2 array that both allocation getters read; a classKey-0 update clears all
     * of the session's class entries first.
     */
    public void acceptAllocationStrategiesUpdate(int seq, String sessionName, int classKey, AllocationStrategyStructV2[] strategies)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 4);
        getMap(4).put(getMapKey(sessionName, classKey), 
                                                                                 new PropertyDataHolder(seq, strategies));
    }

    /**
     * No reset for classKey 0. A session-level update leaves class-specific entries of type 22 in
     * place, and lookups for those class keys keep returning them.
     */
    public void acceptDpmRightsScalesUpdate(int seq, String sessionName, int classKey, DpmRightsScaleStruct[] dpmRightsScaleStructs)
    {
        getMap(22).put(getMapKey(sessionName, classKey),
                new PropertyDataHolder(seq, dpmRightsScaleStructs));
    }

    /**
     * Type 15, int value, with reset-then-store for classKey 0.
     */
    public void acceptBookDepthSizeUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 15);
        getMap(15).put(getMapKey(sessionName, classKey), new PropertyDataHolder(seq, value));
    }

    /**
     * Type 5, int value, with reset-then-store for classKey 0.
     */
    public void acceptContingencyTimeToLiveUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 5);
        getMap(5).put(getMapKey(sessionName, classKey), 
                                                                        new PropertyDataHolder(seq, value));
    }

    /**
     * Session-level only: stored in type 6 under class key 0.
     */
    public void acceptContinuousQuotePeriodUpdate(int seq, String sessionName, int period)
    {
        getMap(6).put(getMapKey(sessionName), 
                                                                            new PropertyDataHolder(seq, period));
    }

    /**
     * Type 1 holds the EPWStruct array that getEPWSpread returns; a classKey-0 update clears class
     * entries first.
     */
    public void acceptExchangePrescribedWidthUpdate(int seq, String sessionName, int classKey, EPWStruct[] epwSpread)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 1);
        getMap(1).put(getMapKey(sessionName, classKey), 
                                                                        new PropertyDataHolder(seq, epwSpread));
    }

    /**
     * Session-level only: the opening period TimeRangeStruct goes to type 8 under class key 0.
     */
    public void acceptOpeningPeriodTimeUpdate(int seq, String sessionName, TimeRangeStruct timeRange)
    {
        getMap(8).put(getMapKey(sessionName), 
                                                                         new PropertyDataHolder(seq, timeRange));
    }
    
    /**
     * Session-level only: the int delay goes to type 9 under class key 0.
     */
    public void acceptOpeningPriceDelayUpdate(int seq, String sessionName, int delay)
    {
       getMap(9).put(getMapKey(sessionName), 
                                                                        new PropertyDataHolder(seq, delay));
       
    }
    
    /**
     * Session-level only: the ratio is stored as doubleData in type 12 under class key 0.
     */
    public void acceptPrescribedWidthRatioUpdate(int seq, String sessionName, double ratio)
    {
        getMap(12).put(getMapKey(sessionName), 
                                                                              new PropertyDataHolder(seq, ratio));
    }
    
    /**
     * Type 13 is class-keyed but never clears other class entries, even when classKey is 0.
     */
    public void acceptRFQTimeoutUpdate(int seq, String sessionName, int classKey, int timeout)
    {
       getMap(13).put(getMapKey(sessionName, classKey), 
                                                         new PropertyDataHolder(seq, timeout));
       
    }
    
    /**
     * Type 23 double, with no clearing, so a session value and class values can coexist.
     */
    public void acceptDpmRightsSplitRateUpdate(int seq, String sessionName, int classKey, double splitRate)
    {
       getMap(23).put(getMapKey(sessionName, classKey),
                                                         new PropertyDataHolder(seq, splitRate));
       
    }
    
    /**
     * Type 24 double, also without clearing on classKey 0.
     */
    public void acceptUMASplitRateUpdate(int seq, String sessionName, int classKey, double splitRate)
    {
       getMap(24).put(getMapKey(sessionName, classKey), 
                                                         new PropertyDataHolder(seq, splitRate));
       
    }
    
    /**
     * Type 25 int, stored without clearing, so earlier class-specific weights survive a session
     * update.
     */
    public void acceptUMAEqualDistributionWeightForDPMUpdate(int seq,
                                                             String sessionName,
                                                             int classKey, int weightForDPM)
    {
        getMap(25).put(
                                getMapKey(sessionName, classKey),
                                new PropertyDataHolder(seq, weightForDPM));

    }
    
    /**
     * Type 51 double, read with getDouble; there is no clearing step.
     */
    public void acceptPreferredDPMRightsRateUpdate(int seq,
            String sessionName, int classKey, double pdpmRightsRate)
    {
        getMap(51).put(
                getMapKey(sessionName, classKey), 
                new PropertyDataHolder(seq, pdpmRightsRate));

    }

    /**
     * Type 26, int value; same reset-then-store rule, written with braces.
     */
    public void acceptLotSizeUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
        {
            removeClassProperty(sessionName, 26);
        }
        getMap(26).put(getMapKey(sessionName, classKey), 
                                                              new PropertyDataHolder(seq, value));
    }
    
    /**
     * Type 27 flag encoded as 1 or 0 in intData; a classKey-0 update clears class entries first.
     */
    public void acceptETFFlagUpdate(int seq, String sessionName, int classKey, boolean value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 27);
        int flag = 0;
        if (value)
        {
            flag = 1;
        }
        getMap(27).put(getMapKey(sessionName, classKey), 
                                                              new PropertyDataHolder(seq, flag));
    }
    
    /**
     * Type 28 keeps a double, so readers use getDouble; getInteger would return 0.
     */
    public void acceptIPPToleranceAmountUpdate(int seq, String sessionName, int classKey, double value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 28);
        getMap(28).put(getMapKey(sessionName, classKey), 
                                                              new PropertyDataHolder(seq, value));
    }
    
    /**
     * Type 29 flag encoded as 1 or 0, with reset-then-store for classKey 0.
     */
    public void acceptNeedsDpmQuoteToOpenUpdate(int seq, String sessionName, int classKey, boolean value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 29);
        int flag = 0;
        if (value)
        {
            flag = 1;
        }
        getMap(29).put(getMapKey(sessionName, classKey), 
                                                              new PropertyDataHolder(seq, flag));
    }
    
    /**
     * Type 36 int, with reset-then-store for classKey 0.
     */
    public void acceptTradeTypeUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 36);
        getMap(36).put(getMapKey(sessionName, classKey), 
                                                              new PropertyDataHolder(seq, value));
    }
    
    /**
     * Type 37 int, with reset-then-store for classKey 0.
     */
    public void acceptProductOpenProcedureTypeUpdate(int seq, String sessionName, int classKey, int value)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 37);
        getMap(37).put(getMapKey(sessionName, classKey), 
                                                              new PropertyDataHolder(seq, value));
    }
    
    /**
     * Type 52 keeps an AuctionRangeStruct array, returned by getAuctionRange.
     */
    public void acceptAuctionTimeToLiveUpdate(int seq, String sessionName, int classKey, AuctionRangeStruct[] timeRange)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 52);
        getMap(52).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, timeRange));
    }

    /**
     * Type 53 AuctionLongStruct array, read with getAuctionLong.
     */
    public void acceptAuctionMinPriceIncrementUpdate(int seq, String sessionName, int classKey, AuctionLongStruct[] increment)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 53);
        getMap(53).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, increment));
    }

    /**
     * Type 54 AuctionLongStruct array, read with getAuctionLong.
     */
    public void acceptAuctionMinQuotersUpdate(int seq, String sessionName, int classKey, AuctionLongStruct[] quoters)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 54);
        getMap(54).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, quoters));
    }

    /**
     * Type 55 AuctionLongStruct array; a classKey-0 update clears class entries first.
     */
    public void acceptAuctionReceiverTypesUpdate(int seq, String sessionName, int classKey, AuctionLongStruct[] types)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 55);
        getMap(55).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, types));
    }

    /**
     * Type 56 keeps the InternalizationPercentageStruct array that getInternalizationPercentage
     * returns.
     */
    public void acceptInternalizationGuaranteedPercentageUpdate(int seq, String sessionName, int classKey, InternalizationPercentageStruct[] percentage)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 56);
        getMap(56).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, percentage));
    }

    /**
     * Type 57 takes an AuctionLongStruct array and is read through getAuctionLong.
     */
    public void acceptAuctionOrderTicksAwayFromNBBOUpdate(int seq, String sessionName, int classKey, AuctionLongStruct[] size)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 57);
        getMap(57).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, size));
    }

    /**
     * Type 58 keeps the int array in intClassData, read through getIntegerClass rather than
     * getInteger.
     */
    public void acceptAutoExEligibleStrategyTypesUpdate(int seq, String sessionName, int classKey, int[] types)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 58);
        getMap(58).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, types));
    }
    
    /**
     * Type 59 AuctionBooleanStruct array, returned by getAuctionBoolean.
     */
    public void acceptAuctionEnabledUpdate(int seq, String sessionName, int classKey, AuctionBooleanStruct[] enabled)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 59);
        getMap(59).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, enabled));
    }
    
    /**
     * Type 60 AuctionOrderSizeTicksStruct array, returned by getAuctionOrderSizeTicks; it uses the
     * same clear-then-store order as the other auction updates.
     */
    public void acceptAuctionMinOrderSizeForTicksAboveNBBOUpdate(int seq, String sessionName, int classKey, AuctionOrderSizeTicksStruct[] sizeTicks)
    {
        if (classKey == 0)
            removeClassProperty(sessionName, 60);
        getMap(60).put(getMapKey(sessionName, classKey), 
                                                                      new PropertyDataHolder(seq, sizeTicks));
    }
}
