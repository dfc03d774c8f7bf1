package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiProduct.EPWStruct;
import com.norrerex.idl.internalBusinessServices.TradingPropertyService;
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
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt;
import com.norrerex.proxy.businessServices.GlobalServiceRoutingProxy;

import org.omg.CORBA.IntHolder;

/**
 * Routing proxy for trading properties. Every method makes exactly one call on the serviceProvider
 * held by GlobalServiceRoutingProxy, after casting it to the service type that call needs. Nothing
 * here validates, caches, retries, copies or converts anything. Arguments go out as given, and
 * results and exceptions come back unchanged, so any rule about session names, class keys,
 * sequence numbers or value ranges is enforced by the provider. Two casts are applied to the same
 * field: some operations use TradingPropertyService and the rest use the IDL
 * TradingPropertyServiceExt. Both casts must succeed on the same object, so the provider has to be
 * of both types. A provider of the base type alone would let the base-cast methods work while
 * every Ext method throws ClassCastException on its first call.
 */
public class TradingPropertyServiceRoutingProxy extends GlobalServiceRoutingProxy implements TradingPropertyServiceExt
{

	/**
	 * Gets the allocation strategy for the product class.
	 * @param sessionName the name of user's session
	 * @param productClassKey product class key
	 * @param seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public AllocationStrategyStruct getAllocationStrategy(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// IntHolder is the CORBA holder for an out or inout int. It lets the provider hand a
		// sequence value back through seq.value. The getters here take a holder and the matching
		// setters take a plain int seq. This proxy passes the caller's holder object through and
		// never reads or writes its value.
		return ((TradingPropertyService) serviceProvider).getAllocationStrategy(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the book depth size for the product class.
	 * @param sessionName the name of user's session
	 * @param productClassKey product class key
	 * @param seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getBookDepthSize(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// This goes through the base TradingPropertyService cast. The int comes straight from the
		// provider, and zero or negative values reach the caller unchanged.
		return ((TradingPropertyService) serviceProvider).getBookDepthSize(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the contingency time to live for the product class.
	 * @param sessionName   the name of user's session
	 * @param productClassKey product class key
	 * @param seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getContingencyTimeToLive(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// This is a base-type call, so the provider must also be a TradingPropertyService. The
		// value has no unit conversion here.
		return ((TradingPropertyService) serviceProvider).getContingencyTimeToLive(sessionName, productClassKey, seq);
	}

	/**
	 * Gets an amount of time after which a Credit is given in minutes.
	 * @param sessionName   the name of user's session
	 * @param seq  required sequence number
	 * @exception AuthorizationException
	 * @exception SystemException unexpected system errors
	 */
	public int getContinuousQuotePeriodForCredit(String sessionName, IntHolder seq) throws
		SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// There is no class key, so this value is read per session name only. A per-class view
		// comes from getContinuousQuotePeriodForCreditAllClasses, which takes a
		// tradingPropertyType instead.
		return ((TradingPropertyService) serviceProvider).getContinuousQuotePeriodForCredit(sessionName, seq);
	}

	/**
	 * Gets the dpm participation percentage for the product class.
	 * @param sessionName the name of user's session
	 * @param productClassKey product class key
	 * @param seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public double getDPMParticipationPercentage(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The percentage is a double passed through with no scaling or rounding. Whatever range
		// the provider uses reaches the caller unchanged.
		return ((TradingPropertyService) serviceProvider).getDPMParticipationPercentage(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the exchange prescribed width for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception SystemException unexpected system errors
	 */
	public EPWStruct[] getExchangePrescribedWidth(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// This signature does not list NotFoundException, unlike most per-class getters here, so
		// callers get no NotFoundException from this call for a missing class. The array's length
		// and order are as the provider returns them.
		return ((TradingPropertyService) serviceProvider).getExchangePrescribedWidth(sessionName, productClassKey, seq);
	}

	/**
	 * intHolderSequence plays the same role as seq elsewhere: it is the caller's holder, handed
	 * through untouched.
	 */
	public AllocationStrategyStructV2[] getAllocationStrategies(String sessionName, int productClassKey, IntHolder intHolderSequence)
			 throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		// The IDL TradingPropertyServiceExt is written with its full package name because the
		// simple name TradingPropertyServiceExt in this file is the imported
		// com.norrerex.interfaces type this class implements. Shortening any of these casts would
		// make them refer to that interfaces type, which the provider object does not have to
		// implement. The V2 array comes back as the provider returns it. Unlike most per-class
		// getters, this signature declares no NotFoundException.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAllocationStrategies(sessionName, productClassKey, intHolderSequence);
	}

	/**
	 * The array reference is handed to the provider as is. No copy is made here, and there is no
	 * null or empty check. An empty array therefore reaches the provider, which decides what it
	 * means. This V2 form goes through the Ext cast, while the single-struct setAllocationStrategy
	 * goes through the base type. This proxy keeps no link between the two.
	 */
	public void setAllocationStrategies(String sessionName, int productClassKey, AllocationStrategyStructV2[] allocationStrategies, int sequence)
			 throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAllocationStrategies(sessionName, productClassKey, allocationStrategies, sequence);
	}

	/**
	 * Gets the exchange prescribed width for all the product classes.
	 * @param  sessionName the name of user's session
	 * @exception SystemException unexpected system errors
	 */
	public SpreadClassStruct[] getExchangePrescribedWidthForAllClasses(String sessionName) 
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// The bulk read takes no class key and no IntHolder, so it returns no sequence number. A
		// caller that reads in bulk and then calls setExchangePrescribedWidth has to get a
		// sequence from the per-class getter.
		return ((TradingPropertyService) serviceProvider).getExchangePrescribedWidthForAllClasses(sessionName);
	}

	/**
	 * Gets the fast market spread multiplier for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public double getFastMarketSpreadMultiplier(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The multiplier comes back as the provider's double, unscaled. This proxy does not
		// enforce any range on it.
		return ((TradingPropertyService) serviceProvider).getFastMarketSpreadMultiplier(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the minimum size for block trade for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getMinSizeForBlockTrade(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// This is a base-type call. getIPPMinSize below reads a separate property through the Ext
		// cast. The two are not linked here.
		return ((TradingPropertyService) serviceProvider).getMinSizeForBlockTrade(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Intermarket Priority minimum size for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getIPPMinSize(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// This is the Ext cast, so it needs the provider to be the IDL Ext type. A base-only
		// provider fails here even where getMinSizeForBlockTrade works.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getIPPMinSize(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Intermarket Priority trade through flag for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public boolean getIPPTradeThroughFlag(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The flag comes back as the provider's boolean. The bulk form,
		// getIPPTradeThroughFlagAllClasses, also needs a tradingPropertyType.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getIPPTradeThroughFlag(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Quote Lock Timer for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getQuoteLockTimer(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The lock timer, the notification timer and the trigger timer are three separate provider
		// calls. Reading or setting one has no effect on the others here.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getQuoteLockTimer(sessionName, productClassKey, seq);
	}

	/**
     * Gets the notification time for the 'quote alert' notification.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getQuoteLockNotificationTimer(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// This is the notification timer, a separate property from the lock timer above. Both
		// travel through the Ext cast.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getQuoteLockNotificationTimer(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the quote trigger timer for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getQuoteTriggerTimer(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The trigger timer int is returned unchanged, with no unit conversion in this proxy.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getQuoteTriggerTimer(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the minimum quote credit default size.
	 * @param  sessionName   the name of user's session
	 * @param  seq  required sequence number
	 * @exception AuthorizationException
	 * @exception SystemException unexpected system errors
	 */
	public int getMinQuoteCreditDefaultSize(String sessionName, IntHolder seq) throws
		SystemException, CommunicationException, AuthorizationException,
			DataValidationException, NotFoundException
	{
		// This is a session-level value with no class key. The bulk variant returns LongStruct[]
		// and needs a tradingPropertyType.
		return ((TradingPropertyService) serviceProvider).getMinQuoteCreditDefaultSize(sessionName, seq);
	}

	/**
	 * Gets the the time range of the opening period.
	 * @param  sessionName   the name of user's session
	 * @param  seq  required sequence number
	 * @exception AuthorizationException
	 * @exception SystemException unexpected system errors
	 */
	public TimeRangeStruct getOpeningPeriodTimeRange(String sessionName, IntHolder seq) throws
		SystemException, CommunicationException, AuthorizationException,
			DataValidationException, NotFoundException
	{
		// The TimeRangeStruct is returned as the provider gives it. This proxy does not check that
		// the range is ordered or non-empty.
		return ((TradingPropertyService) serviceProvider).getOpeningPeriodTimeRange(sessionName, seq);
	}

	/**
	 * Gets the delay before using the quoted price for opening in minutes.
	 * @param  sessionName   the name of user's session
	 * @param  seq  required sequence number
	 * @exception AuthorizationException
	 * @exception SystemException unexpected system errors
	 */
	public int getOpeningPriceDelay(String sessionName, IntHolder seq) throws
		SystemException, CommunicationException, AuthorizationException,
			DataValidationException, NotFoundException
	{
		// This is session-level, like the opening price rate below. Both go through the base type.
		return ((TradingPropertyService) serviceProvider).getOpeningPriceDelay(sessionName, seq);
	}

	/**
	 * Gets the Opening Price Rate in minutes.
	 * @param  sessionName   the name of user's session
	 * @param  seq  required sequence number
	 * @exception AuthorizationException
	 * @exception SystemException unexpected system errors
	 */
	public int getOpeningPriceRate(String sessionName, IntHolder seq) throws
		SystemException, CommunicationException, AuthorizationException,
			DataValidationException, NotFoundException
	{
		// This is a session-level int with no class key, passed through unchanged.
		return ((TradingPropertyService) serviceProvider).getOpeningPriceRate(sessionName, seq);
	}

	/**
	 * Gets the time period before any Opening Period.
	 * @param  sessionName   the name of user's session
	 * @param  seq  required sequence number
	 * @exception AuthorizationException
	 * @exception SystemException unexpected system errors
	 */
	public TimeRangeStruct getPreClosingTimePeriod(String sessionName, IntHolder seq) throws
		SystemException, CommunicationException, AuthorizationException,
			DataValidationException, NotFoundException
	{
		// The time range returned here is not checked against the opening period range. Any
		// ordering between the two is up to the provider.
		return ((TradingPropertyService) serviceProvider).getPreClosingTimePeriod(sessionName, seq);
	}

	/**
	 * Gets the prescribed width ratio.
	 * @param  sessionName   the name of user's session
	 * @param  seq  required sequence number
	 * @exception AuthorizationException
	 * @exception SystemException unexpected system errors
	 */
	public double getPrescribedWidthRatio(String sessionName, IntHolder seq) throws
		SystemException, CommunicationException, AuthorizationException,
			DataValidationException, NotFoundException
	{
		// This is a session-level ratio, unscaled. The bulk form returns DoubleStruct[] per class.
		return ((TradingPropertyService) serviceProvider).getPrescribedWidthRatio(sessionName, seq);
	}

	/**
	 * Gets the RFQ response ratio.
	 * @param  sessionName   the name of user's session
	 * @param  seq  required sequence number
	 * @exception AuthorizationException
	 * @exception SystemException unexpected system errors
	 */
	public double getRFQResponseRatio(String sessionName, IntHolder seq) throws
		SystemException, CommunicationException, AuthorizationException,
			DataValidationException, NotFoundException
	{
		// The RFQ response ratio is session-level, while the RFQ timeout below is per class.
		return ((TradingPropertyService) serviceProvider).getRFQResponseRatio(sessionName, seq);
	}

	/**
	 * Gets the RFQ timeout.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getRFQTimeout(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// This is a per-class int through the base type. The bulk view is getRFQTimeoutAllClasses,
		// which takes a tradingPropertyType.
		return ((TradingPropertyService) serviceProvider).getRFQTimeout(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Lot Size for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getLotSize(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// This is an Ext call. The paired setter is setLotSize, further down, and it is not
		// documented.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getLotSize(sessionName, productClassKey, seq);
	}

	/**
	 * Determines if the product class is an Exchange Traded Fund.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public boolean getETFFlag(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The boolean is returned as given. setETFFlag below writes the same property through the
		// Ext cast.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getETFFlag(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Intermarket Priority Tolerance Amount for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public double getIPPToleranceAmount(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The tolerance amount is a double passed through with no rounding here.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getIPPToleranceAmount(sessionName, productClassKey, seq);
	}

	/**
	 * Determines if the product class needs a DPM to quote to open.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public boolean getNeedsDpmQuoteToOpen(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The flag is returned unchanged. setNeedsDpmQuoteToOpen names its boolean parameter
		// value.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getNeedsDpmQuoteToOpen(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Trade Type for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getTradeType(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The trade type is a raw int code. This proxy does not map or check it against any set of
		// allowed values.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getTradeType(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Product Open Procedure Type for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getProductOpenProcedureType(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, NotFoundException
	{
		// The procedure type is a raw int code passed through unchanged, like the trade type.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getProductOpenProcedureType(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Auction Time To Live value.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public AuctionRangeStruct[] getAuctionTimeToLive(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// The array comes back with the provider's length and order. This proxy does not merge,
		// sort or filter elements.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionTimeToLive(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Auction Minimum Price Increment value.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public AuctionLongStruct[] getAuctionMinPriceIncrement(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// This returns AuctionLongStruct[] as given. The same element type serves the min quoters,
		// receiver types and ticks away from NBBO.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionMinPriceIncrement(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Auction Minimum Quoters value.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public AuctionLongStruct[] getAuctionMinQuoters(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// This shares its element type with the other auction long properties, so only the method
		// name tells them apart.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionMinQuoters(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Auction Receiver Types value.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public AuctionLongStruct[] getAuctionReceiverTypes(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// Receiver types arrive as AuctionLongStruct entries holding raw numeric codes, with no
		// decoding here.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionReceiverTypes(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Internalization Guaranteed Percentage value.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public InternalizationPercentageStruct[] getInternalizationGuaranteedPercentage(String sessionName, int productClassKey,
			IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// The percentage array is passed back unchanged and unscaled.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getInternalizationGuaranteedPercentage(sessionName, productClassKey,
				seq);
	}

	/**
	 * Gets the Auction Order Ticks Away From NBBO value.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public AuctionLongStruct[] getAuctionOrderTicksAwayFromNBBO(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// This is one of four properties typed AuctionLongStruct[]. The setter has to be the
		// matching setAuctionOrderTicksAwayFromNBBO, because the type alone does not catch a
		// mix-up.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionOrderTicksAwayFromNBBO(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Auto Ex Eligible Strategy Types value.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int[] getAutoExEligibleStrategyTypes(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// The int[] holds raw strategy type codes. This proxy neither checks them nor removes
		// duplicates.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAutoExEligibleStrategyTypes(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the auction enabled/disabled flag.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public AuctionBooleanStruct[] getAuctionEnabled(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// This returns the provider's AuctionBooleanStruct[] with its length and order intact.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionEnabled(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the minimum order sizes (in amount) for various ticks above nbbo value.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public AuctionOrderSizeTicksStruct[] getAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int productClassKey,
			IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// This returns the per-tick minimum sizes as given. This proxy does not sort entries by
		// tick.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionMinOrderSizeForTicksAboveNBBO(sessionName,
				productClassKey, seq);
	}

	/**  
	 * Sets the allocation strategy for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  allocationStrategy new allocation strategy
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setAllocationStrategy(String sessionName, int productClassKey, AllocationStrategyStruct allocationStrategy, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , DataValidationException, TransactionFailedException
	{
		((TradingPropertyService) serviceProvider).setAllocationStrategy(sessionName, productClassKey, allocationStrategy, seq);
	}

	/**  
	 * Sets the book depth size for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setBookDepthSize(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setBookDepthSize(sessionName, productClassKey, value, seq);
	}

	/**  
	 * Sets the contingency time to live for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new contingency time to live
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setContingencyTimeToLive(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setContingencyTimeToLive(sessionName, productClassKey, value, seq);
	}

	/**  
	 * Sets the minimum size for block trade for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new minimum size for block trade
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setMinSizeForBlockTrade(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setMinSizeForBlockTrade(sessionName, productClassKey, value, seq);
	}

	/**  
	 * Sets the Intermarket Priority minimum size for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  value minimum size amount
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setIPPMinSize(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setIPPMinSize(sessionName, productClassKey, value, seq);
	}

	/**  
	 * Sets the Intermarket Priority trade through flag for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  flag determines if trade through should happen
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setIPPTradeThroughFlag(String sessionName, int productClassKey, boolean flag, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setIPPTradeThroughFlag(sessionName, productClassKey, flag, seq);
	}

	/**  
	 * Sets the quote lock timer for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new quote lock timer
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setQuoteLockTimer(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setQuoteLockTimer(sessionName, productClassKey, value, seq);
	}

	/**
     * Sets the notification timer for the 'quote-alert' notification.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new notification timer
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setQuoteLockNotificationTimer(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setQuoteLockNotificationTimer(sessionName, productClassKey, value, seq);
	}

	/**  
	 * Sets the quote trigger timer for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new quote trigger timer
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setQuoteTriggerTimer(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setQuoteTriggerTimer(sessionName, productClassKey, value, seq);
	}

	/**  
	 * Sets an amount of time after which a Credit is given in minutes.
	 * @param  sessionName  the name of user's session
	 * @param  value new time period in minutes
	 * @param  seq required sequence number
	 * @exception SystemException unexpected system errors
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception AuthorizationException unexpected authorization errors
	 */
	public void setContinuousQuotePeriodForCredit(String sessionName, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setContinuousQuotePeriodForCredit(sessionName, value, seq);
	}

	/**  
	 * Sets the dpm participation percentage for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new dpm participation percentage
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setDPMParticipationPercentage(String sessionName, int productClassKey, double value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setDPMParticipationPercentage(sessionName, productClassKey, value, seq);
	}

	/**
	 * Sets the Exchange Prescribed Width for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setExchangePrescribedWidth(String sessionName, int productClassKey, EPWStruct[] value, int seq)
		throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
			   AuthorizationException
	{
		((TradingPropertyService) serviceProvider).setExchangePrescribedWidth(sessionName, productClassKey, value, seq);
	}

	/**
	 * Sets the fast market spread multiplier for the product class.
	 * @param  sessionName  the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new value for fast market spread multiplier
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setFastMarketSpreadMultiplier(String sessionName, int productClassKey, double value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setFastMarketSpreadMultiplier(sessionName, productClassKey, value, seq);
	}

	/**  
	 * Sets the minimum quote credit default size.
	 * @param  sessionName   the name of user's session
	 * @param  value new value
	 * @param  seq  required sequence number
	 * @exception SystemException unexpected system errors
	 * @exception AuthorizationException
	 * @exception DataValidationException
	 * @exception TransactionFailedException
	 */
	public void setMinQuoteCreditDefaultSize(String sessionName, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setMinQuoteCreditDefaultSize(sessionName, value, seq);
	}

	/**  
	 * Sets the time range of the opening period.
	 * @param  sessionName   the name of user's session
	 * @param  value new value
	 * @param  seq  required sequence number
	 * @exception SystemException unexpected system errors
	 * @exception AuthorizationException
	 * @exception DataValidationException
	 * @exception TransactionFailedException
	 */
	public void setOpeningPeriodTimeRange(String sessionName, TimeRangeStruct value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setOpeningPeriodTimeRange(sessionName, value, seq);
	}

	/**  
	 * Sets the delay before using the quoted price for opening in minutes.
	 * @param  sessionName   the name of user's session
	 * @param  value new value
	 * @param  seq  required sequence number
	 * @exception SystemException unexpected system errors
	 * @exception AuthorizationException
	 * @exception DataValidationException
	 * @exception TransactionFailedException
	 */
	public void setOpeningPriceDelay(String sessionName, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setOpeningPriceDelay(sessionName, value, seq);
	}

	/**  
	 * Sets the Opening Price Rate in minutes.
	 * @param  sessionName   the name of user's session
	 * @param  value new value
	 * @param  seq  required sequence number
	 * @exception SystemException unexpected system errors
	 * @exception AuthorizationException
	 * @exception DataValidationException
	 * @exception TransactionFailedException
	 */
	public void setOpeningPriceRate(String sessionName, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setOpeningPriceRate(sessionName, value, seq);
	}

	/**  
	 * Sets the time period before any Opening Period.
	 * @param  sessionName   the name of user's session
	 * @param  value new value
	 * @param  seq  required sequence number
	 * @exception SystemException unexpected system errors
	 * @exception AuthorizationException
	 * @exception DataValidationException
	 * @exception TransactionFailedException
	 */
	public void setPreClosingTimePeriod(String sessionName, TimeRangeStruct value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setPreClosingTimePeriod(sessionName, value, seq);
	}

	/**  
	 * Sets the prescribed width ratio.
	 * @param  sessionName   the name of user's session
	 * @param  value new value
	 * @param  seq  required sequence number
	 * @exception SystemException unexpected system errors
	 * @exception AuthorizationException
	 * @exception DataValidationException
	 * @exception TransactionFailedException
	 */
	public void setPrescribedWidthRatio(String sessionName, double value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setPrescribedWidthRatio(sessionName, value, seq);
	}

	/**  
	 * Sets the RFQ response ratio.
	 * @param  sessionName   the name of user's session
	 * @param  value new value
	 * @param  seq  required sequence number
	 * @exception SystemException unexpected system errors
	 * @exception AuthorizationException
	 * @exception DataValidationException
	 * @exception TransactionFailedException
	 */
	public void setRFQResponseRatio(String sessionName, double value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setRFQResponseRatio(sessionName, value, seq);
	}

	/**  
	 * Sets the RFQ timeout period for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  value new RFQ timeout period
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setRFQTimeout(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException
			 , TransactionFailedException, DataValidationException
	{
		((TradingPropertyService) serviceProvider).setRFQTimeout(sessionName, productClassKey, value, seq);
	}
	
	/**
	 * Get the DPM Rights Scales for the product class.
	 * @param  sessionName the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception SystemException unexpected system errors
	 */
	public DpmRightsScaleStruct[] getDpmRightsScales(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		// This signature declares no NotFoundException, unlike the split rate getters below. The
		// array is returned as the provider gives it.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getDpmRightsScales(sessionName, productClassKey, seq);
	}
	
	/**
	 * Gets the DPM Rights Split Rate for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public double getDpmRightsSplitRate(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// The split rate is a double, unscaled here. setDpmRightsSplitRate writes it through the
		// same Ext cast.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getDpmRightsSplitRate(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Unified Market Auction Split Rate for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public double getUMASplitRate(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// The UMA split rate is independent of the DPM rights split rate in this proxy. Neither
		// call touches the other.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getUMASplitRate(sessionName, productClassKey, seq);
	}

	/**
	 * Gets the Unified Market Auction Equal Distribution Weight for DPM for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getUMAEqualDistributionWeightForDPM(String sessionName, int productClassKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// The weight is a raw int, with no range check here.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getUMAEqualDistributionWeightForDPM(sessionName, productClassKey, seq);
	}
	
	/**
	 * Set the DPM Rights Scales for the product class.
	 * @param  sessionName  the name of user's session
	 * @param  productClassKey product class key
	 * @param  dpmRightScales new DPM rights split scales
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setDpmRightsScales(String sessionName, int productClassKey, DpmRightsScaleStruct[] dpmRightScales, int seq)
		throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException,
				DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setDpmRightsScales(sessionName, productClassKey, dpmRightScales, seq);
	}
	
	/**  
	 * Sets the DPM Rights Split Rate for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  splitRate new dpm rights split rate
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setDpmRightsSplitRate(String sessionName, int productClassKey, double splitRate, int seq)
		throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException,
				DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setDpmRightsSplitRate(sessionName, productClassKey, splitRate, seq);
	}

	/**
	 * Sets the Unified Market Auction Split Rate for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  splitRate new unified market auction split rate
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setUMASplitRate(String sessionName, int productClassKey, double splitRate, int seq)
		throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException,
				DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setUMASplitRate(sessionName, productClassKey, splitRate, seq);
	}

	/**  
	 * Sets the Unified Market Auction Equal Distribution Weight for DPM for the product class.
	 * @param  sessionName   the name of user's session
	 * @param  productClassKey product class key
	 * @param  weightForDPM equal distribution weight for dpm
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception AuthorizationException unexpected authorization errors
	 * @exception SystemException unexpected system errors
	 */
	public void setUMAEqualDistributionWeightForDPM(String sessionName, int productClassKey, int weightForDPM, int seq)
		throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException,
				DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setUMAEqualDistributionWeightForDPM(sessionName, productClassKey, weightForDPM, seq);
	}
	
	/**
	 * classKey here plays the same role as productClassKey elsewhere and is passed unchanged.
	 */
	public boolean getSatisfactionAlertFlag(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSatisfactionAlertFlag(sessionName, classKey, seq);
	}

	/**
	 * The flag and seq go through as given. This setter is not synchronized.
	 */
	public void setSatisfactionAlertFlag(String sessionName, int classKey, boolean flag, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setSatisfactionAlertFlag(sessionName, classKey, flag, seq);
	}

	/**
	 * Gets the linkage enabled flag for the class.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public boolean getLinkageEnabledFlag(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// The boolean is returned unchanged. The bulk form also declares NotFoundException.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getLinkageEnabledFlag(sessionName, classKey, seq);
	}

	/**  
	 * Sets the linkage enabled flag for the class.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  flag new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setLinkageEnabledFlag(String sessionName, int classKey, boolean flag, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setLinkageEnabledFlag(sessionName, classKey, flag, seq);
	}

	/**
	 * Gets the Firm Proprietary Quote Size.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getFPQS(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// This is a per-class int passed through unchanged, with no range check here.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getFPQS(sessionName, classKey, seq);
	}

	/**  
	 * Sets the firm proprietary quote size.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  size new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setFPQS(String sessionName, int classKey, int size, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setFPQS(sessionName, classKey, size, seq);
	}

	/**
	 * Gets the Firm Customer Quote Size.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getFCQS(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// This is a separate property from getFPQS. The two are not linked in this proxy.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getFCQS(sessionName, classKey, seq);
	}

	/**  
	 * Sets the firm customer quote size.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  size new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setFCQS(String sessionName, int classKey, int size, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setFCQS(sessionName, classKey, size, seq);
	}

	/**
	 * Gets the Order time to live for the class.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getSOrderTimeToLive(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// This int is returned as the provider gives it, with no unit conversion.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSOrderTimeToLive(sessionName, classKey, seq);
	}

	/**  
	 * Sets the order time to live.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  size new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setSOrderTimeToLive(String sessionName, int classKey, int size, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setSOrderTimeToLive(sessionName, classKey, size, seq);
	}

	/**
	 * Gets the Order time to create for the class.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getSOrderTimeToCreate(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// This is a separate property from the time to live, with no relation enforced here.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSOrderTimeToCreate(sessionName, classKey, seq);
	}

	/**  
	 * Sets the order time to create.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  size new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setSOrderTimeToCreate(String sessionName, int classKey, int size, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setSOrderTimeToCreate(sessionName, classKey, size, seq);
	}

	/**
	 * Gets the Order time to create before close for the class.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getSOrderTimeToCreateBeforeClose(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// The before-close value is read independently of the plain time to create.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSOrderTimeToCreateBeforeClose(sessionName, classKey, seq);
	}

	/**  
	 * Sets the order time to create before close.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  size new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setSOrderTimeToCreateBeforeClose(String sessionName, int classKey, int size, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setSOrderTimeToCreateBeforeClose(sessionName, classKey, size, seq);
	}

	/**
	 * Gets the Order time to reject fill for the class.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getSOrderTimeToRejectFill(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// This int is returned unchanged.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSOrderTimeToRejectFill(sessionName, classKey, seq);
	}
	
	/**  
	 * Sets the order time to reject fill.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  size new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setSOrderTimeToRejectFill(String sessionName, int classKey, int size, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setSOrderTimeToRejectFill(sessionName, classKey, size, seq);
	}

	/**
	 * Gets the P Order time to live for the class.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getPOrderTimeToLive(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// This is independent of the S order and PA order values.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getPOrderTimeToLive(sessionName, classKey, seq);
	}

	/**  
	 * Sets the P order time to live.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  size new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setPOrderTimeToLive(String sessionName, int classKey, int size, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setPOrderTimeToLive(sessionName, classKey, size, seq);
	}

	/**
	 * Gets the PA Order time to live for the class.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  seq  required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception NotFoundException the record not found
	 * @exception SystemException unexpected system errors
	 */
	public int getPAOrderTimeToLive(String sessionName, int classKey, IntHolder seq)
		throws SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// This int is returned unchanged. Its setter, setPAOrderTimeToLive, follows.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getPAOrderTimeToLive(sessionName, classKey, seq);
	}

	/**  
	 * Sets the PA order time to live.
	 * @param  sessionName   the name of user's session
	 * @param  classKey product class key
	 * @param  size new value
	 * @param  seq required sequence number
	 * @exception DataValidationException validation on inbound parameters failed
	 * @exception TransactionFailureException transaction failed
	 * @exception SystemException unexpected system errors
	 */
	public void setPAOrderTimeToLive(String sessionName, int classKey, int size, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setPAOrderTimeToLive(sessionName, classKey, size, seq);
	}

	/**
	 * This is the setter for getLotSize. seq is a plain int here, not a holder. This proxy does
	 * not check value.
	 */
	public void setLotSize(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setLotSize(sessionName, productClassKey, value, seq);
	}

	/**
	 * This writes the flag read by getETFFlag, through the same Ext cast.
	 */
	public void setETFFlag(String sessionName, int productClassKey, boolean flag, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setETFFlag(sessionName, productClassKey, flag, seq);
	}

	/**
	 * The double goes to the provider unrounded.
	 */
	public void setIPPToleranceAmount(String sessionName, int productClassKey, double value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setIPPToleranceAmount(sessionName, productClassKey, value, seq);
	}

	/**
	 * This writes the flag read by getNeedsDpmQuoteToOpen.
	 */
	public void setNeedsDpmQuoteToOpen(String sessionName, int productClassKey, boolean value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setNeedsDpmQuoteToOpen(sessionName, productClassKey, value, seq);
	}

	/**
	 * The int code is passed raw, with no check against known trade types.
	 */
	public void setTradeType(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setTradeType(sessionName, productClassKey, value, seq);
	}

	/**
	 * The int code is passed raw, with no check against known procedure types.
	 */
	public void setProductOpenProcedureType(String sessionName, int productClassKey, int value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setProductOpenProcedureType(sessionName, productClassKey, value, seq);
	}

	/**
	 * The array reference goes through as given. No copy is made and there is no null or empty
	 * check here.
	 */
	public void setAuctionTimeToLive(String sessionName, int productClassKey, AuctionRangeStruct[] value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAuctionTimeToLive(sessionName, productClassKey, value, seq);
	}

	/**
	 * The same AuctionLongStruct[] type is used by three other setters, so the compiler cannot
	 * catch a call to the wrong one.
	 */
	public void setAuctionMinPriceIncrement(String sessionName, int productClassKey,
			AuctionLongStruct[] value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAuctionMinPriceIncrement(sessionName, productClassKey, value, seq);
	}

	/**
	 * The array is passed by reference, uncopied, and element order is preserved.
	 */
	public void setAuctionMinQuoters(String sessionName, int productClassKey,
			AuctionLongStruct[] value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAuctionMinQuoters(sessionName, productClassKey, value, seq);
	}

	/**
	 * The receiver type codes go through raw.
	 */
	public void setAuctionReceiverTypes(String sessionName, int productClassKey,
			AuctionLongStruct[] value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAuctionReceiverTypes(sessionName, productClassKey, value, seq);
	}

	/**
	 * The percentages are passed unscaled and uncopied.
	 */
	public void setInternalizationGuaranteedPercentage(String sessionName, int productClassKey,
			InternalizationPercentageStruct[] value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setInternalizationGuaranteedPercentage(sessionName,
				productClassKey, value, seq);
	}

	/**
	 * The array goes through unchanged, with no check on the tick values.
	 */
	public void setAuctionOrderTicksAwayFromNBBO(String sessionName, int productClassKey,
			AuctionLongStruct[] value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAuctionOrderTicksAwayFromNBBO(sessionName, productClassKey,
				value, seq);
	}

	/**
	 * The int[] is passed as given, with duplicates and order kept.
	 */
	public void setAutoExEligibleStrategyTypes(String sessionName, int productClassKey,
			int[] value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAutoExEligibleStrategyTypes(sessionName,
				productClassKey, value, seq);
	}

	/**
	 * The AuctionBooleanStruct[] reference is handed over as is.
	 */
	public void setAuctionEnabled(String sessionName, int productClassKey,
			AuctionBooleanStruct[] value, int seq)
		throws SystemException, CommunicationException, AuthorizationException,
				TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAuctionEnabled(sessionName, productClassKey, value, seq);
	}

	/**
	 * The per-tick sizes are passed unsorted and uncopied.
	 */
	public void setAuctionMinOrderSizeForTicksAboveNBBO(String sessionName, int productClassKey,
					AuctionOrderSizeTicksStruct[] value, int seq)
			throws SystemException, CommunicationException, AuthorizationException,
			TransactionFailedException, DataValidationException
	{
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setAuctionMinOrderSizeForTicksAboveNBBO(sessionName, 
				productClassKey, value, seq);
	}
	
	/**
	 * Returns the helper class name.
	 */
	protected String getHelperClassName()
    {
    	// This string must name the helper for the same IDL TradingPropertyServiceExt type that
    	// the methods cast serviceProvider to. If the two fall out of step, the casts fail at
    	// runtime. Because the name is a string literal, the compiler does not catch a rename or a
    	// package move of the IDL type.
    	return "com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtHelper";
    }

	/**
	 * <b>removeTradingProperty</b><p>
	 * Removes a TradingProperty at class level.<p>
	 * 
	 * @param sessionName  user session
	 * @param classKey     class unique identifier
	 * @param propertyType TradingProperty type
	 * 
	 * @exception SystemException 	          unexpected system errors
	 * @exception CommunicationException 	  unexpected communication errors
	 * @exception AuthorizationException      unexpected authorization errors
	 * @exception TransactionFailedException  transaction failed
	 * @exception DataValidationException     validation on inbound parameters failed 
	 * @exception NotFoundException           property not found
	 */
	public void removeTradingProperty(String sessionName, int classKey, int propertyType)  throws SystemException,
            CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException,
            NotFoundException {
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt)serviceProvider).removeTradingProperty(sessionName, classKey, propertyType);

	}

	/**
	 * This declares NotFoundException, unlike getAllocationStrategiesForAllClasses, so the two
	 * bulk allocation reads signal absence differently.
	 */
	public AllocationStrategyClassStruct[] getAllocationStrategyForAllClasses(String sessionName)
			throws SystemException, CommunicationException, AuthorizationException, 
				   NotFoundException, DataValidationException {
		// This is the single-struct allocation view for all classes. The V2 view is
		// getAllocationStrategiesForAllClasses.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAllocationStrategyForAllClasses(sessionName);
	}

	/**
	 * tradingPropertyType goes to the provider unchanged, although the method name already names
	 * the property. This proxy does not check that the two agree, so the provider decides what a
	 * mismatched or unknown type yields. As with every bulk read here, no sequence number comes
	 * back.
	 */
	public LongStruct[] getMinQuoteCreditDefaultSizeAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// tradingPropertyType goes through unchecked, as in the other bulk reads that take it.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getMinQuoteCreditDefaultSizeAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getRFQTimeoutAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The type argument is passed through unchanged. The result is per class with no sequence
		// numbers.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getRFQTimeoutAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getContinuousQuotePeriodForCreditAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This is the per-class view of a property whose single getter has no class key.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getContinuousQuotePeriodForCreditAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getMinSizeForBlockTradeAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The type is passed unchanged, and LongStruct entries are returned as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getMinSizeForBlockTradeAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getContingencyTimeToLiveAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This is a bulk read with no sequence numbers.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getContingencyTimeToLiveAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getIPPMinSizeAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// tradingPropertyType is not checked here against the IPP min size property.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getIPPMinSizeAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getOpeningPriceDelayAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The per-class view of the session-level opening price delay.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getOpeningPriceDelayAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getOpeningPriceRateAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The per-class view of the session-level opening price rate.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getOpeningPriceRateAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getBookDepthSizeAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This returns LongStruct[] as given, with length and order unchanged.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getBookDepthSizeAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getQuoteLockTimerAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This is a bulk read. The lock timer and notification timer come from separate calls.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getQuoteLockTimerAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getQuoteLockNotificationTimerAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The type is passed unchanged.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getQuoteLockNotificationTimerAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getQuoteTriggerTimerAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The type is passed unchanged.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getQuoteTriggerTimerAllClasses(sessionName, tradingPropertyType);
	}

	public DoubleStruct[] getRFQResponseRatioAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This returns DoubleStruct[], unscaled.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getRFQResponseRatioAllClasses(sessionName, tradingPropertyType);
	}

	public DoubleStruct[] getPrescribedWidthRatioAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This returns DoubleStruct[], unscaled.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getPrescribedWidthRatioAllClasses(sessionName, tradingPropertyType);
	}

	public DoubleStruct[] getFastMarketSpreadMultiplierAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This returns DoubleStruct[], unscaled.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getFastMarketSpreadMultiplierAllClasses(sessionName, tradingPropertyType);
	}

	public DoubleStruct[] getDPMParticipationPercentageAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The percentages are returned as the provider gives them.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getDPMParticipationPercentageAllClasses(sessionName, tradingPropertyType);
	}

	public TimeRangeClassStruct[] getOpeningPeriodTimeRangeAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The time ranges come back unchecked for ordering.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getOpeningPeriodTimeRangeAllClasses(sessionName, tradingPropertyType);
	}

	public TimeRangeClassStruct[] getPreClosingTimePeriodAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// The time ranges come back unchecked for ordering.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getPreClosingTimePeriodAllClasses(sessionName, tradingPropertyType);
	}

	public BooleanStruct[] getIPPTradeThroughFlagAllClasses(String sessionName, int tradingPropertyType)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This returns a BooleanStruct per class as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getIPPTradeThroughFlagAllClasses(sessionName, tradingPropertyType);
	}

	public LongStruct[] getUMAEqualDistributionWeightForDPMForAllClasses(String sessionName)
			throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
		// This takes no tradingPropertyType, unlike the bulk reads above.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getUMAEqualDistributionWeightForDPMForAllClasses(sessionName);
	}

	public DoubleStruct[] getUMASplitRateForAllClasses(String sessionName) 
			 throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
		// This takes no tradingPropertyType and returns DoubleStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getUMASplitRateForAllClasses(sessionName);
	}

	public DoubleStruct[] getDpmRightsSplitRateForAllClasses(String sessionName) 
		 throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
		// This is independent of the UMA split rate bulk read.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getDpmRightsSplitRateForAllClasses(sessionName);
	}

	
	public DpmRightsScaleClassStruct[] getDpmRightsScaleForAllClasses(String sessionName) 
		 throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This returns per-class scale arrays with no merging here.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getDpmRightsScaleForAllClasses(sessionName);
	}

	public AllocationStrategiesClassStruct[] getAllocationStrategiesForAllClasses(String sessionName)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
		// This declares no NotFoundException, unlike getAllocationStrategyForAllClasses.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAllocationStrategiesForAllClasses(sessionName);
	}
	
	public int getQuoteLockMinimumTradeQuantity(String sessionName, int classKey, IntHolder seq)
			throws SystemException, CommunicationException, AuthorizationException,
			DataValidationException, NotFoundException {
		// This getter is not synchronized, so it can run while setQuoteLockMinimumTradeQuantity
		// holds the proxy's lock.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getQuoteLockMinimumTradeQuantity(sessionName, classKey, seq);
	}

	public LongStruct[] getQuoteLockMinimumTradeQuantityAllClasses(String sessionName)
			throws SystemException, CommunicationException,
			DataValidationException, AuthorizationException {
		// This is a bulk read outside the setter's lock, and it returns no sequence numbers.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getQuoteLockMinimumTradeQuantityAllClasses(sessionName);		
	}
	
	/**
	 * This is the only synchronized method in the class. The lock is this proxy's own monitor, and
	 * it is held for the whole remote call, so concurrent calls to this setter through one
	 * instance queue up, including while one of them is waiting on the network. The lock does not
	 * cover the getter, the other setters or other proxy instances, so it orders only these calls
	 * within this object.
	 */
	public synchronized void setQuoteLockMinimumTradeQuantity(String sessionName, int classKey, int size, int seq)
			throws SystemException, CommunicationException,
			AuthorizationException, TransactionFailedException,
			DataValidationException {
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setQuoteLockMinimumTradeQuantity(sessionName, classKey, size, seq);
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getETFFlagForAllClasses(java.lang.String)
	 */
	public BooleanStruct[] getETFFlagForAllClasses(String sessionName )
			throws SystemException, CommunicationException,
			AuthorizationException,  DataValidationException {
		// This returns a BooleanStruct per class, unchanged.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getETFFlagForAllClasses( sessionName );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getLotSizeForAllClasses(java.lang.String)
	 */
	public LongStruct[] getLotSizeForAllClasses(String sessionName )
		throws SystemException, CommunicationException,
			AuthorizationException,  DataValidationException {
		// This returns LongStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getLotSizeForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getIPPToleranceAmountForAllClasses(java.lang.String)
	 */
	public DoubleStruct[] getIPPToleranceAmountForAllClasses(String sessionName )
			throws SystemException, CommunicationException,
			AuthorizationException,  DataValidationException {
		// The doubles are unrounded.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getIPPToleranceAmountForAllClasses( sessionName );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getNeedsDpmQuoteToOpenForAllClasses(java.lang.String)
	 */
	public BooleanStruct[] getNeedsDpmQuoteToOpenForAllClasses(String sessionName )
			throws SystemException, CommunicationException,
			AuthorizationException,  DataValidationException {
		// This returns a BooleanStruct per class, unchanged.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getNeedsDpmQuoteToOpenForAllClasses( sessionName );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getTradeTypeForAllClasses(java.lang.String)
	 */
	public LongStruct[] getTradeTypeForAllClasses(String sessionName )
			throws SystemException, CommunicationException, 
			AuthorizationException,  DataValidationException {
		// The trade type codes are raw.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getTradeTypeForAllClasses( sessionName );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getProductOpenProcedureTypeForAllClasses(java.lang.String)
	 */
	public LongStruct[] getProductOpenProcedureTypeForAllClasses(String sessionName )
			throws SystemException, CommunicationException,
			AuthorizationException, DataValidationException {
		// The procedure type codes are raw.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getProductOpenProcedureTypeForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getSatisfactionAlertFlagForAllClasses(java.lang.String)
	 */
	public BooleanStruct[] getSatisfactionAlertFlagForAllClasses(String sessionName)
			throws SystemException, CommunicationException,
			AuthorizationException, DataValidationException, NotFoundException {
		// This bulk read declares NotFoundException, unlike most bulk reads earlier in the class.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSatisfactionAlertFlagForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getLinkageEnabledFlagForAllClasses(java.lang.String)
	 */
	public BooleanStruct[] getLinkageEnabledFlagForAllClasses(String sessionName)
			throws SystemException, CommunicationException,
			AuthorizationException, DataValidationException, NotFoundException {
		// This declares NotFoundException, matching the per-class getter.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getLinkageEnabledFlagForAllClasses( sessionName );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getFPQSForAllClasses(java.lang.String)
	 */
	public LongStruct[] getFPQSForAllClasses(String sessionName)
			throws SystemException, CommunicationException,
			AuthorizationException, DataValidationException, NotFoundException {
		// This returns LongStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getFPQSForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getFCQSForAllClasses(java.lang.String)
	 */
	public LongStruct[] getFCQSForAllClasses(String sessionName)
			throws SystemException, CommunicationException,
			AuthorizationException, DataValidationException, NotFoundException {
		// This is separate from the FPQS bulk read.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getFCQSForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getSOrderTimeToLiveForAllClasses(java.lang.String)
	 */
	public LongStruct[] getSOrderTimeToLiveForAllClasses(String sessionName)
	throws SystemException, CommunicationException,
		AuthorizationException, DataValidationException, NotFoundException {
		// This returns LongStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSOrderTimeToLiveForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getSOrderTimeToCreateForAllClasses(java.lang.String)
	 */
	public LongStruct[] getSOrderTimeToCreateForAllClasses(String sessionName)
	throws SystemException, CommunicationException,
		AuthorizationException, DataValidationException, NotFoundException {
		// This returns LongStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSOrderTimeToCreateForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getSOrderTimeToCreateBeforeCloseForAllClasses(java.lang.String)
	 */
	public LongStruct[] getSOrderTimeToCreateBeforeCloseForAllClasses(String sessionName)
	throws SystemException, CommunicationException,
		AuthorizationException, DataValidationException, NotFoundException {
		// This returns LongStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSOrderTimeToCreateBeforeCloseForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getSOrderTimeToRejectFillForAllClasses(java.lang.String)
	 */
	public LongStruct[] getSOrderTimeToRejectFillForAllClasses(String sessionName)
	throws SystemException, CommunicationException,
		AuthorizationException, DataValidationException, NotFoundException {
		// This returns LongStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getSOrderTimeToRejectFillForAllClasses( sessionName );
	}

	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getPOrderTimeToLiveForAllClasses(java.lang.String)
	 */
	public LongStruct[] getPOrderTimeToLiveForAllClasses(String sessionName)
	throws SystemException, CommunicationException,
		AuthorizationException, DataValidationException, NotFoundException {
		// This returns LongStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getPOrderTimeToLiveForAllClasses( sessionName );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt#getPAOrderTimeToLiveForAllClasses(java.lang.String)
	 */
	public LongStruct[] getPAOrderTimeToLiveForAllClasses(String sessionName)
	throws SystemException, CommunicationException,
		AuthorizationException, DataValidationException, NotFoundException {
		// This returns LongStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getPAOrderTimeToLiveForAllClasses( sessionName );
	}
	
	public double getPreferredDpmRightsRate(String sessionName, int productClassKey, IntHolder seq)
		throws  SystemException, CommunicationException, AuthorizationException,
				DataValidationException, NotFoundException
	{
		// This traces entry only: the line is written before the call and nothing is logged on
		// return or when the provider throws. A logged line therefore does not show that the call
		// reached the provider or succeeded. The isDebugOn check keeps Log.debug off the path when
		// debug is off.
		if (Log.isDebugOn())
		{
			// The text is a literal, so renaming the class or the method does not update it.
			Log.debug("TradingPropertyServiceRoutingProxy >>> getPreferredDpmRightsRate");
		}
		// The rate is returned as the provider gives it, with no scaling or rounding here. The
		// getter and the matching setter both go through the Ext cast.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getPreferredDpmRightsRate(sessionName, productClassKey, seq);
	}
	
	public void setPreferredDpmRightsRate(String sessionName, int productClassKey, double splitRate, int seq)
		throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException,
				DataValidationException
	{
		// This is the same entry-only trace as the getter. It logs nothing once the call returns
		// or throws, so a logged line does not mean the rate was stored.
		if (Log.isDebugOn()) 
		{
			// The text is a literal and is not tied to the method name.
			Log.debug("TradingPropertyServiceRoutingProxy >>> setPreferredDpmRightsRate");
		}
		((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).setPreferredDpmRightsRate(sessionName, productClassKey, splitRate, seq);
	}
	
	public DoubleStruct[] getPreferredDpmRightsRateForAllClasses(String sessionName)
		throws  SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// This is an entry-only trace. The bulk result is not logged, so its size does not appear
		// here.
		if (Log.isDebugOn())
		{
			// The text is a literal and is not tied to the method name.
			Log.debug("TradingPropertyServiceRoutingProxy >>> getPreferredDpmRightsRateForAllClasses");
		}
		// The bulk read carries no IntHolder, so no sequence number comes back for a later
		// setPreferredDpmRightsRate.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getPreferredDpmRightsRateForAllClasses(sessionName);
	}
	
	/*
	 *  Unified Market Auction
	 */
	public AuctionRangeClassStruct[] getAuctionTimeToLiveForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// This is a bulk auction read declaring NotFoundException, with no sequence numbers
		// returned.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionTimeToLiveForAllClasses( sessionName );
	}
	
	public AuctionLongClassStruct[] getAuctionMinPriceIncrementForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// This shares the AuctionLongClassStruct type with three other bulk reads.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionMinPriceIncrementForAllClasses( sessionName );
	}
	
	public AuctionLongClassStruct[] getAuctionMinQuotersForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// This shares its element type with the other auction long bulk reads.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionMinQuotersForAllClasses( sessionName );
	}
	
	public AuctionLongClassStruct[] getAuctionReceiverTypesForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// The receiver type codes are returned raw.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionReceiverTypesForAllClasses( sessionName );
	}
	
	public InternalizationPercentageClassStruct[] getInternalizationGuaranteedPercentageForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// The percentages are returned unscaled.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getInternalizationGuaranteedPercentageForAllClasses( sessionName );
	}
	
	public AuctionLongClassStruct[] getAuctionOrderTicksAwayFromNBBOForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// This returns AuctionLongClassStruct[] as given.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionOrderTicksAwayFromNBBOForAllClasses( sessionName );
	}
	
	public LongClassStruct[] getAutoExEligibleStrategyTypesForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// This returns LongClassStruct[], with strategy codes passed raw.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAutoExEligibleStrategyTypesForAllClasses( sessionName );
	}

    /**
     * Gets the auction enabled/disabled flag for all product classes.
     * @param  sessionName Name of user's session
     * @exception DataValidationException validation on inbound parameters failed
     * @exception NotFoundException the record not found
     * @exception SystemException unexpected system errors
     */
	public AuctionBooleanClassStruct[] getAuctionEnabledForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// This returns AuctionBooleanClassStruct[] with the provider's length and order.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionEnabledForAllClasses( sessionName );
	}
	
	/**
     * Gets the minimum order sizes (in amount) for various ticks above nbbo keyed by class key.
     * @param  sessionName Name of user's session
     * @exception DataValidationException validation on inbound parameters failed
     * @exception NotFoundException the record not found
     * @exception SystemException unexpected system errors
	 */
	public AuctionOrderSizeTicksClassStruct[] getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses(String sessionName)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
				NotFoundException
	{
		// The per-tick sizes are returned unsorted.
		return ((com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt) serviceProvider).getAuctionMinOrderSizeForTicksAboveNBBOForAllClasses( sessionName );
	}

}
