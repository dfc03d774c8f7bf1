/*
 * Serves user, DPM, EDPM, quote risk and firm affiliation lookups from in-memory maps, so repeated
 * reads avoid the remote user services passed to the constructor. Each user's data lives in a
 * persisted per-user cache object obtained from UserSmartCacheHome, and finishBuildingCache fills
 * it and then registers it by user id, user key and "exchange:acronym". It also adds the user to
 * per-class DPM arrays and per-session EDPM arrays. On a map miss a lookup fetches the user
 * remotely and builds the cache before answering. Pushed changes arrive through handleUserUpdate
 * and the accept methods. initializeCaches must seed the class-key entries first, because the add
 * routines only extend entries that already exist, and many interface calls are refused with an
 * AuthorizationException.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.user.UserSmartCacheImpl;
import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.domain.util.SessionProfileHelper;
import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiUser.DpmStruct;
import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.cmiUser.PreferenceStruct;
import com.norrerex.idl.cmiUser.SessionProfileUserStruct;
import com.norrerex.idl.cmiUser.UserStruct;
import com.norrerex.idl.quote.UserAdminQuoteRiskManagementProfileStruct;
import com.norrerex.idl.user.MarketMakerClassAssignmentStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.SessionProfileUserStructV2;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.idl.user.UserEnablementStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;
import com.norrerex.idl.user.UserStructV2;
import com.norrerex.idl.user.UserSummaryStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Transaction;
import com.norrerex.interfaces.businessServices.UserService;
import com.norrerex.interfaces.businessServices.UserServiceSmartCache;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;
import com.norrerex.interfaces.domain.TradingClass;
import com.norrerex.interfaces.domain.TradingClassHome;
import com.norrerex.interfaces.domain.user.UserSmartCache;
import com.norrerex.interfaces.domain.user.UserSmartCacheHome;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.proxy.internalBusinessServices.UserFirmAffiliationCacheManager;
import com.norrerex.server.util.InternalBusinessServicesHelper;
import com.norrerex.util.ExceptionBuilder;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extending BObject supplies getBOHome, which registerAdminCommands uses to expose the admin
 * methods below by name.
 */
public class UserServiceSmartCacheProxy extends BObject implements UserServiceSmartCache 
{
	/**
	 * Source of quote risk profiles; finishBuildingCache skips the QRM fetch when this is null.
	 */
	private UserTradingParameterService userTradingParameterService;
	/**
	 * Source of SessionProfileUserDefinitionStructs and user firm affiliations, used on lookup
	 * misses, on the bulk loads and by finishBuildingCache.
	 */
	private UserMaintenanceService userMaintenanceService;
	/**
	 * Source of SessionProfileUserStructV2 records, used on misses of the V2 and
	 * session-profile-info lookups and by finishBuildingCache.
	 */
	private UserService userService;
    
    /**
     * Static, so every instance shares one home; getTradingClassHome sets it lazily under the
     * class lock.
     */
    protected static TradingClassHome theTradingClassHome;
    
    /**
     * Found lazily through HomeFactory by getUserSmartCacheHome; it creates, finds and deletes the
     * persisted per-user cache objects.
     */
    private UserSmartCacheHome userSmartCacheHome;

    /**
     * The three user maps hold the same cache objects under different keys, written together by
     * finishBuildingCache. Each getter creates its map on first use, clearAllCache sets them to
     * null, and dropUserFromCache swaps in copies.
     */
    private Map userByIdMap;
    /**
     * Keyed by the Integer user key from getMapKey(int).
     */
    private Map userByKeyMap;
    /**
     * Keyed by the "exchange:acronym" string, for example exchange X and acronym ABC give "X:ABC".
     */
    private Map userByAcronymMap;
    /**
     * Integer class key to an array of the DPM participants' definition structs. The array is
     * replaced when a user is added or removed, but an existing slot is overwritten in place when
     * a user's struct changes.
     */
    private Map dpmParticipantsForClassMap;
    /**
     * "session:classKey:type" string to an array of definition structs; only type 2 entries are
     * seeded and filled, for example "S1:1234:2".
     */
    private Map mmClassAssignmentMap;

	/**
	 * Holds the user firm affiliations. It is filled by loadUserFirmAffiliations, changed by the
	 * accept update and delete methods, and emptied by clearAllCache.
	 */
	private UserFirmAffiliationCacheManager affiliatedFirmCache;
	
	/**
	 * Epoch milliseconds of the start of the current local day, computed once by setMidnight
	 * during construction.
	 */
	private long midnightMillis;

    /*
     * Constructor
     */
    public UserServiceSmartCacheProxy (UserService userServiceDelegate, UserTradingParameterService userTradingParameterServiceDelegate, 
    								   UserMaintenanceService userMaintenanceServiceDelegate) 
    {
    	// Any of the three delegates may be null; finishBuildingCache checks each before use, but
    	// the direct miss paths call them unchecked.
    	userService = userServiceDelegate;
    	userTradingParameterService = userTradingParameterServiceDelegate;
    	userMaintenanceService = userMaintenanceServiceDelegate;
    	// Each proxy owns its own affiliation cache, so affiliations loaded through one instance
    	// are not seen by another.
    	affiliatedFirmCache = new UserFirmAffiliationCacheManager();
		setMidnight();

    }
    
    /**
     * Reads year, month and day in the default time zone, clears every field and sets only the
     * date back, so all time-of-day fields are zero. A call at 14:30 therefore yields 00:00 of
     * that same day.
     */
    protected void setMidnight() 
    {
    	Calendar cal = Calendar.getInstance();
    	
		int yr = cal.get(Calendar.YEAR);
		int mo = cal.get(Calendar.MONTH);
		int dy = cal.get(Calendar.DATE);

		// zap everything else
		cal.clear();
		// Month is passed straight back as Calendar's zero-based value, so no conversion is needed
		// between get and set.
		cal.set(yr, mo, dy);
		
		midnightMillis = cal.getTimeInMillis();
	}
    
    public PreferenceStruct[] getAllSystemPreferences(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Every unsupported operation in this proxy follows this pattern: it raises an alarm with
        // the method name, then throws an AuthorizationException with code 0. Callers cannot tell
        // it apart from a real authorization failure except by the message.
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getAllSystemPreferences call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
  
    public UserEnablementStruct [] getAllUserEnablements() throws SystemException, CommunicationException, AuthorizationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getAllUserEnablements call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
    public PreferenceStruct[] getAllUserPreferences(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getAllUserPreferences call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
    /**
     * On a miss it fetches the V2 struct remotely, builds and registers the cache, and answers
     * from the fetched struct. The answer comes from that struct even if building the cache
     * failed, so such a failure costs only a later repeat fetch. A NotFoundException from the
     * remote call propagates to the caller.
     */
    public SessionProfileUserStruct getSessionProfileUserInformation(String aUserId) 
    	   throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
    	// The cast holds because every value put into the id map comes from findUserSmartCache or
    	// createNewUserSmartCache, both typed UserSmartCacheImpl.
    	UserSmartCacheImpl userCache = (UserSmartCacheImpl)getUserByIdMap().get(aUserId);
    	SessionProfileUserStructV2 userStruct = null;
    	if(userCache == null)
    	{
    		userStruct = userService.getSessionProfileUserInformationV2(aUserId);
    		
    		// Builds or refreshes the persisted cache; finishBuildingCache then fills the
    		// definition and QRM parts and adds the user to all three user maps and the class
    		// maps.
    		constructUserSmartCache(userStruct);
        	Log.information("UserServiceSmartCacheProxy >> a global call (getSessionProfileUserInformationV2) has been made to initialize UserSmartCache for user:"+aUserId);
    	}
    	else
    	{
    		userStruct = userCache.getUserStruct();
    	}
    	// Only the embedded userInfo is returned; the user key carried by the V2 wrapper is
    	// dropped here.
    	return userStruct.userInfo;
    }
 
    /**
     * Same miss-then-build flow as the id lookup, but the map key is the "exchange:acronym" string
     * built by getMapKey.
     */
    public SessionProfileUserStruct getSessionProfileUserInformationByAcronym(ExchangeAcronymStruct exchangeAcronymStruct) 
    	   throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
    	UserSmartCacheImpl userCache = (UserSmartCacheImpl)getUserByAcronymMap().get(this.getMapKey(exchangeAcronymStruct));
    	SessionProfileUserStructV2 userStruct = null;
    	if(userCache == null)
    	{
    		userStruct = userService.getSessionProfileUserInformationByAcronymV2(exchangeAcronymStruct);
    		
    		constructUserSmartCache(userStruct);
        	Log.information("UserServiceSmartCacheProxy >> a global call (getSessionProfileUserInformationByAcronymV2) has been made to initialize UserSmartCache for user:"+this.getMapKey(exchangeAcronymStruct));
    	}
    	else
    	{
    		userStruct = userCache.getUserStruct();
    	}
    	return userStruct.userInfo;
    }
    
    /**
     * Returns the whole V2 wrapper, user key included, rather than only userInfo.
     */
    public SessionProfileUserStructV2 getSessionProfileUserInformationByAcronymV2(ExchangeAcronymStruct exchangeAcronymStruct) 
 	   throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
	{
		UserSmartCacheImpl userCache = (UserSmartCacheImpl)getUserByAcronymMap().get(this.getMapKey(exchangeAcronymStruct));
		SessionProfileUserStructV2 userStruct = null;
		if(userCache == null)
		{
			userStruct = userService.getSessionProfileUserInformationByAcronymV2(exchangeAcronymStruct);
    		
    		constructUserSmartCache(userStruct);
        	Log.information("UserServiceSmartCacheProxy >> a global call (getSessionProfileUserInformationByAcronymV2) has been made to initialize UserSmartCache for user:"+this.getMapKey(exchangeAcronymStruct));
		}
		else
		{
			userStruct = userCache.getUserStruct();
		}
		return userStruct;
	}
	 
	/**
	 * Id-keyed twin of the acronym V2 lookup; a hit returns the struct last stored by
	 * constructUserSmartCache, finishBuildingCache or updateUserSmartCache.
	 */
	public SessionProfileUserStructV2 getSessionProfileUserInformationV2(String aUserId) 
	  throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
	{
		UserSmartCacheImpl userCache = (UserSmartCacheImpl)getUserByIdMap().get(aUserId);
		SessionProfileUserStructV2 userStruct = null;
		if(userCache == null)
		{
			userStruct = userService.getSessionProfileUserInformationV2(aUserId);
    		
    		constructUserSmartCache(userStruct);
        	Log.information("UserServiceSmartCacheProxy >> a global call (getSessionProfileUserInformationV2) has been made to initialize UserSmartCache for user:"+aUserId);
		}
		else
		{
			userStruct = userCache.getUserStruct();
		}
		return userStruct;
	}
    
    public PreferenceStruct[] getSystemPreferencesByPrefix(String aUserId, String aPrefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSystemPreferencesByPrefix call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
    public UserEnablementStruct getUserEnablement(String aUserId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getUserEnablement call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
    public com.norrerex.idl.cmiUser.UserStruct getUserInformation(String aUserId) throws SystemException, CommunicationException,  AuthorizationException, NotFoundException, DataValidationException
    {
    	// Goes through the cached session profile lookup, so a hit costs no remote call;
    	// SessionProfileHelper converts the result to the older UserStruct.
    	return SessionProfileHelper.toUserStruct(this.getSessionProfileUserInformation(aUserId));
    }
    
    public com.norrerex.idl.cmiUser.UserStruct getUserInformationByAcronym(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
    	return SessionProfileHelper.toUserStruct(this.getSessionProfileUserInformationByAcronym(exchangeAcronymStruct));
    }
    
    public UserStructV2 getUserInformationByAcronymV2(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
    	// Converts the cached V2 session struct with SessionProfileHelper, so the by-acronym cache
    	// serves this call as well.
    	return SessionProfileHelper.toUserStructV2(this.getSessionProfileUserInformationByAcronymV2(exchangeAcronymStruct));
    }
    
    public UserStructV2 getUserInformationV2(String aUserId) throws SystemException, CommunicationException,  AuthorizationException, NotFoundException, DataValidationException
    {
    	return SessionProfileHelper.toUserStructV2(this.getSessionProfileUserInformationV2(aUserId));
    }
  
    public PreferenceStruct[] getUserPreferencesByPrefix(String aUserId, String aPrefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getUserPreferencesByPrefix call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
    public void removeUserPreference(String aUserId, PreferenceStruct[] preferenceStructs) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle removeUserPreference call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
    public void removeUserPreferencesByPrefix(String aUserId, String aPrefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle removeUserPreferencesByPrefix call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
    public void setUserPreferences(String aUserId, PreferenceStruct[] preferenceStructs) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle setUserPreferences call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public SessionProfileUserDefinitionStruct addSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserDefinitionStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle addSessionProfileUser call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public com.norrerex.idl.user.UserDefinitionStruct addUser(com.norrerex.idl.user.UserDefinitionStruct userDefinitionStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle addUser call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    /**
     * Lists only users already cached in the id map and makes no remote call. It returns an empty
     * array when nothing is cached, and the order follows the ConcurrentHashMap's iteration, which
     * is unspecified.
     */
    public SessionProfileUserDefinitionStruct[] getAllSessionProfileUsers() throws SystemException, CommunicationException, AuthorizationException
    {
    	Iterator itr = getUserByIdMap().values().iterator();
    	ArrayList userCollection = new ArrayList();
    	while(itr.hasNext())
    	{
    		UserSmartCache tempUserCache = (UserSmartCache)itr.next();
    		// Collects the definition struct, not the session info struct, because that is what
    		// the return type requires.
    		userCollection.add(tempUserCache.getUserDefinitionStruct());
    	}
    	SessionProfileUserDefinitionStruct[] userDefs = new SessionProfileUserDefinitionStruct[userCollection.size()];
    	userCollection.toArray(userDefs);
    	return userDefs;
    }

    public com.norrerex.idl.user.UserDefinitionStruct[] getAllUsers() throws SystemException, CommunicationException, AuthorizationException
    {
    	// Inherits the cached-only scope of getAllSessionProfileUsers and converts each entry with
    	// SessionProfileHelper.
    	return SessionProfileHelper.toUserDefinitionStructs(this.getAllSessionProfileUsers());
    }
    
    public com.norrerex.idl.user.UserDefinitionStruct getDpmJointAccountForClass(String aUserId, int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// Delegates to getSessionProfileDpmJointAccountForClass, which is refused, so this call
    	// always ends in that AuthorizationException.
    	return SessionProfileHelper.toUserDefinitionStruct(this.getSessionProfileDpmJointAccountForClass(aUserId, aClassKey)); 
    }
    
    public com.norrerex.idl.user.UserDefinitionStruct[] getDpmParticipantsForClass(int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	// Served from the per-class DPM map, then converted; an unseeded class yields an empty
    	// array.
    	return SessionProfileHelper.toUserDefinitionStructs(this.getSessionProfileDpmParticipantsForClass(aClassKey)); 
    }

    public com.norrerex.idl.user.UserDefinitionStruct[] getDpmsForClass(String aUserId, int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	// Delegates to the refused getSessionProfileDpmsForClass, so it throws the same
    	// AuthorizationException.
    	return SessionProfileHelper.toUserDefinitionStructs(this.getSessionProfileDpmsForClass(aUserId, aClassKey)); 
    }

    public com.norrerex.idl.user.UserDefinitionStruct[] getDpmsForJointAccount(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	// Delegates to the refused getSessionProfileDpmsForJointAccount and therefore always
    	// throws.
    	return SessionProfileHelper.toUserDefinitionStructs(this.getSessionProfileDpmsForJointAccount(aUserId)); 
    }
    
    public char[] getProfileOriginTypesForSession(String aSessionName, char aOriginType) throws SystemException, CommunicationException, AuthorizationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getProfileOriginTypesForSession call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public SessionProfileUserDefinitionStruct getSessionProfileDpmJointAccountForClass(String aUserId, int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSessionProfileDpmJointAccountForClass call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmParticipantsForClass(int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	// Answers from the map only and never calls a remote service. The returned array is the
    	// map's own instance, and later in-place updates of a participant's struct show through
    	// it.
    	SessionProfileUserDefinitionStruct[] users = (SessionProfileUserDefinitionStruct[])getDpmParticipantsForClassMap().get(getMapKey(aClassKey));
		// A null entry means populateMapsWithConfiguredClassKeys never seeded this class, so an
		// empty array is returned with an information log instead of an error.
		if(users == null)
		{
			users = new SessionProfileUserDefinitionStruct[0];
            Log.information("UserServiceSmartCacheProxy >> getSessionProfileDpmParticipantsForClass. The class may not configued for this route: "+aClassKey);
		}
		return users;
    }
    
    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForClass(String aUserId, int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSessionProfileDpmsForClass call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForJointAccount(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSessionProfileDpmsForJointAccount call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    /**
     * Miss path uses the maintenance service, which returns the definition struct.
     * constructUserSmartCache stores it and lets finishBuildingCache fetch the V2 user struct and
     * QRM profiles.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileUserByAcronym(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	UserSmartCacheImpl userCache = (UserSmartCacheImpl)getUserByAcronymMap().get(this.getMapKey(exchangeAcronymStruct));
    	SessionProfileUserDefinitionStruct userStruct = null;
    	if(userCache == null)
    	{
    		// A NotFoundException thrown here propagates, and no cache object is created for an
    		// unknown acronym.
    		userStruct = userMaintenanceService.getSessionProfileUserByAcronym(exchangeAcronymStruct);
    		
    		constructUserSmartCache(userStruct);
        	Log.information("UserServiceSmartCacheProxy >> A global call (getSessionProfileUserByAcronym) has been made to initialize UserSmartCache for acronym:"+this.getMapKey(exchangeAcronymStruct));
    	}
    	else
    	{
    		userStruct = userCache.getUserDefinitionStruct();
    	}
    	return userStruct;
    }
    
    public SessionProfileUserDefinitionStruct getSessionProfileUserByKey(int aUserKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// The int key is boxed through getMapKey so it matches the Integer keys written by
    	// finishBuildingCache.
    	UserSmartCacheImpl userCache = (UserSmartCacheImpl)getUserByKeyMap().get(this.getMapKey(aUserKey));
    	SessionProfileUserDefinitionStruct userStruct = null;
    	if(userCache == null)
    	{
    		userStruct = userMaintenanceService.getSessionProfileUserByKey(aUserKey);
    		
    		constructUserSmartCache(userStruct);
        	Log.information("UserServiceSmartCacheProxy >> A global call (getSessionProfileUserByKey) has been made to initialize UserSmartCache for key:"+aUserKey);
    	}
    	else
    	{
    		userStruct = userCache.getUserDefinitionStruct();
    	}
    	return userStruct;
    }

    public SessionProfileUserDefinitionStruct getSessionProfileUserByUserId(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// A hit returns the cached definition struct, which handleUserUpdate keeps current through
    	// updateUserSmartCache.
    	UserSmartCacheImpl userCache = (UserSmartCacheImpl)getUserByIdMap().get(aUserId);
    	SessionProfileUserDefinitionStruct userStruct = null;
    	if(userCache == null)
    	{
    		// The returned struct is handed to the caller even if the cache build that follows
    		// fails and logs an alarm.
    		userStruct = userMaintenanceService.getSessionProfileUserByUserId(aUserId);
    		
    		constructUserSmartCache(userStruct);
        	Log.information("UserServiceSmartCacheProxy >> A global call (getSessionProfileUserByUserId) has been made to initialize UserSmartCache for id:"+aUserId);
    	}
    	else
    	{
    		userStruct = userCache.getUserDefinitionStruct();
    	}
    	return userStruct;
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAssignedClass(int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSessionProfileUsersByAssignedClass call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByRole(char aRole) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSessionProfileUsersByRole call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByType(short aUserType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSessionProfileUsersByType call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public PreferenceStruct[] getSystemPreferences() throws SystemException, CommunicationException, AuthorizationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSystemPreferences call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public com.norrerex.idl.user.UserDefinitionStruct getUserByAcronym(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// Converts the cached definition struct with SessionProfileHelper; misses fall back to the
    	// maintenance service through getSessionProfileUserByAcronym.
    	return SessionProfileHelper.toUserDefinitionStruct(this.getSessionProfileUserByAcronym(exchangeAcronymStruct));
    }

    public com.norrerex.idl.user.UserDefinitionStruct getUserByKey(int aUserKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// Backed by the key-indexed map, which shares cache objects with the id and acronym maps.
    	return SessionProfileHelper.toUserDefinitionStruct(this.getSessionProfileUserByKey(aUserKey));
    }

    public com.norrerex.idl.user.UserDefinitionStruct getUserByUserId(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	return SessionProfileHelper.toUserDefinitionStruct(this.getSessionProfileUserByUserId(aUserId));
    }

    public SessionProfileUserDefinitionStruct[] getUsersAssignedToClass(int aClassKey, short aAssignmentType, String aSessionName ) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	// Builds a "session:classKey:type" key. Only type 2 entries are ever seeded or filled, so
    	// any other assignment type comes back as an empty array.
    	String mapKey = getMapKey(aClassKey, aAssignmentType, aSessionName);
        // The returned array is the map's own instance, shared with later in-place updates of a
        // user's struct.
        SessionProfileUserDefinitionStruct[] users = (SessionProfileUserDefinitionStruct[])getMarketMakerClassAssignmentMap().get(mapKey);
        if(users == null)
        {
        	users = new SessionProfileUserDefinitionStruct[0];
            Log.information("UserServiceSmartCacheProxy >> getUsersAssignedToClass. The class may not configued for this route aClassKey=" + aClassKey + " aSessionName=" + aSessionName);
        }
		return users;
    }

    public com.norrerex.idl.user.UserDefinitionStruct[] getUsersByAssignedClass(int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getUsersByAssignedClass call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public com.norrerex.idl.user.UserDefinitionStruct[] getUsersByRole(char aRole) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getUsersByRole call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public com.norrerex.idl.user.UserDefinitionStruct[] getUsersByType(short aUserType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getUsersByType call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void removeSystemPreferencesByPrefix(String aPrefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle removeSystemPreferencesByPrefix call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void removeSystemPreferencesForUser(String aUserId, String aPrefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle removeSystemPreferencesForUser call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void setSystemPreferences(PreferenceStruct[] preferenceStructs) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle setSystemPreferences call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void setSystemPreferencesForUser(String aUserId, PreferenceStruct[] preferenceStructs) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle setSystemPreferencesForUser call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void setUserEnablement(com.norrerex.idl.user.UserEnablementStruct userEnablementStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle setUserEnablement call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void updateSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserDefinitionStruct) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle updateSessionProfileUser call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void updateUser(com.norrerex.idl.user.UserDefinitionStruct userDefinitionStruct) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle updateUser call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
    // For AffiliatedFirm ---------------------------------------------------------------------------
    public synchronized com.norrerex.idl.user.UserFirmAffiliationStruct[] getUsersForAffiliatedFirm(String firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// Holds the instance lock, the same one taken by the affiliation update, delete and load
    	// methods, so it runs one at a time with them.
    	return affiliatedFirmCache.getUsersForAffiliatedFirm(firm);
    }
    
    public com.norrerex.idl.user.UserFirmAffiliationStruct[] getAllUserAffiliatedFirms() throws SystemException, CommunicationException, AuthorizationException
    {
    	// Answers from the affiliation cache as last loaded or updated, with no remote call.
    	return affiliatedFirmCache.getAllUserAffiliatedFirms();
    }
    
	public com.norrerex.idl.user.UserFirmAffiliationStruct setAffiliatedFirmForUser(com.norrerex.idl.user.UserFirmAffiliationStruct userAffiliatedFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
	{
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle setAffiliatedFirmForUser call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
	}
    
    public com.norrerex.idl.user.UserFirmAffiliationStruct getAffiliatedFirmForUser(com.norrerex.idl.cmiUser.ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// The acronym struct is passed straight to the affiliation cache, which matches it against
    	// its loaded affiliations.
    	return affiliatedFirmCache.getAffiliatedFirmForUser(userAcronym);
    }
    
	public void deleteUserFirmAffiliation(com.norrerex.idl.user.UserFirmAffiliationStruct userAffiliatedFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
	{
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle deleteUserFirmAffiliation call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
	} 
	//  --------------------------------------------------------------------------------
	
    public UserQuoteRiskManagementProfileStruct getAllQuoteRiskProfiles(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// Ensures the user is cached before reading QRM. On a miss it loads the definition struct,
    	// builds the cache and reads the id map again, because constructUserSmartCache returns
    	// nothing.
    	UserSmartCache userCache = (UserSmartCache)getUserByIdMap().get(aUserId);
	  	if( userCache == null)
	  	{
	  		SessionProfileUserDefinitionStruct aUser = userMaintenanceService.getSessionProfileUserByUserId(aUserId);
	  		constructUserSmartCache(aUser);
            userCache = (UserSmartCache)getUserByIdMap().get(aUserId);
	  	}
	  	// Still null when creation failed or finishBuildingCache caught an exception, since
	  	// finishBuildingCache registers the user only after every part has loaded. Both cases
	  	// surface to the caller as a DataValidationException.
	  	if( userCache == null)
	  	{
	  		String msg = "UserServiceSmartCacheProxy >> getAllQuoteRiskProfiles. Could not build UserSmartCache for user: "+aUserId;
	  		Log.alarm(msg);
	  		throw ExceptionBuilder.dataValidationException(msg,0);
	  	}
	  	// Returns the cached QRM struct itself; acceptNewQRMGlobalStatusEnabled and the profile
	  	// accept methods change this object in place.
	  	return userCache.getUserQRMStruct();
    }

    public QuoteRiskManagementProfileStruct getDefaultQuoteRiskProfile(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
    	// Reads the default profile field of the cached QRM struct, so it shares
    	// getAllQuoteRiskProfiles' miss and failure handling.
    	return getAllQuoteRiskProfiles(aUserId).defaultQuoteRiskProfile;
    }

    /**
     * This signature cannot throw NotFoundException, so a missing user is caught and rethrown as a
     * DataValidationException after an alarm.
     */
    public boolean getQuoteRiskManagementEnabledStatus(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	try
    	{
    		 return getAllQuoteRiskProfiles(aUserId).globalQuoteRiskManagementEnabled;
    	}
    	catch(NotFoundException e)
     	{
    		 String msg = "UserServiceSmartCache >> getQuoteRiskManagementEnabledStatus. Not found user: "+aUserId;
             Log.alarm(msg);
    		 throw ExceptionBuilder.dataValidationException(msg,0);
     	}
    }

    public QuoteRiskManagementProfileStruct getQuoteRiskManagementProfileByClass(String aUserId, int aClassKey) throws SystemException, CommunicationException,  AuthorizationException, DataValidationException, NotFoundException
    {
    	// Same ensure-cached steps as getAllQuoteRiskProfiles; the per-class choice is left to the
    	// cache object's getQRMForClass.
    	UserSmartCache userCache = (UserSmartCache)getUserByIdMap().get(aUserId);
	  	if( userCache == null)
	  	{
	  		SessionProfileUserDefinitionStruct aUser = userMaintenanceService.getSessionProfileUserByUserId(aUserId);
	  		constructUserSmartCache(aUser);
            userCache = (UserSmartCache)getUserByIdMap().get(aUserId);
	  	}
	  	if( userCache == null)
	  	{
	  		String msg = "UserServiceSmartCacheProxy >> getQuoteRiskManagementProfileByClass. Could not build UserSmartCache for user: "+aUserId;
	  		Log.alarm(msg);
	  		throw ExceptionBuilder.dataValidationException(msg,0);
	  	}
        return userCache.getQRMForClass(aClassKey);
    }

    public UserAdminQuoteRiskManagementProfileStruct[] getUserProfiles() throws SystemException, CommunicationException, AuthorizationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getUserProfiles call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void removeAllQuoteRiskProfiles(String aUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle removeAllQuoteRiskProfiles call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void removeQuoteRiskProfile(String aUserId, int aClassKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle removeQuoteRiskProfile call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void setQuoteRiskManagementEnabledStatus(String aUserId, boolean aStatus) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle setQuoteRiskManagementEnabledStatus call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public void setQuoteRiskProfile(String aUserId, QuoteRiskManagementProfileStruct quoteRiskManagementProfileStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle setQuoteRiskProfile call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    // internal business service
    public void handleUserUpdate(SessionProfileUserStruct userStruct, SessionProfileUserDefinitionStruct userDefinitionStruct)
    {
    	// ignore user type=3
    	if(userDefinitionStruct.userType == 3)
    	{
    		return;
    	}

    	// Pairs the pushed user info with the user key from the definition struct, giving the V2
    	// shape the cache objects store.
    	SessionProfileUserStructV2 userStructV2 = new SessionProfileUserStructV2(userDefinitionStruct.userKey, userStruct);
    	
    	updateDpmParticipantsCache(userStructV2, userDefinitionStruct);
    	updateMarketMakerClassAssignmentCache(userStructV2, userDefinitionStruct);
    	updateUserSmartCache(userStructV2, userDefinitionStruct);
    }
    
    /**
     * Changes the enabled flag on the cached QRM struct in place, so holders of that struct see
     * the change at once. Users not in the cache are ignored and load fresh values when next
     * fetched.
     */
    public void acceptNewQRMGlobalStatusEnabled(String aUserId, boolean aStatus)
    {
    	UserSmartCache userCache = (UserSmartCache)getUserByIdMap().get(aUserId);
	  	if( userCache != null)
	  	{
	  		userCache.getUserQRMStruct().globalQuoteRiskManagementEnabled = aStatus;
	  	}
     }

    /**
     * Passes the profile to the cache object for merge. Users not cached are skipped, since their
     * profiles are read in full when their cache is built.
     */
    public void acceptNewQRMProfile(String aUserId, QuoteRiskManagementProfileStruct aQRMProfile)
    {
    	UserSmartCache userCache = (UserSmartCache)getUserByIdMap().get(aUserId);
	  	if( userCache != null)
	  	{
	  		userCache.addOrUpdateQRMProfile(aQRMProfile);
	  	}
    }

    /**
     * Removes one class's profile from a cached user; there is no effect if the user is not
     * cached.
     */
    public void acceptQRMRemoveProfile(String aUserId, int aClassKey)
    {
    	UserSmartCache userCache = (UserSmartCache)getUserByIdMap().get(aUserId);
	  	if( userCache != null)
	  	{
	  		userCache.removeQRMProfileForClass(aClassKey);
	  	}
     }
    
    /**
     * Holds the instance lock, like getUsersForAffiliatedFirm and loadUserFirmAffiliations. The
     * debug string is built only when debug logging is on.
     */
    public synchronized void acceptUserFirmAffiliationUpdate(UserFirmAffiliationStruct userFirmAffiliation)
    {
    	affiliatedFirmCache.updateAffiliation(userFirmAffiliation);
    	if(Log.isDebugOn()) 
    	{
    		Log.debug(this,"Added/Update affilated firm: "+userFirmAffiliation.affiliatedFirm + " user: "+this.getMapKey(userFirmAffiliation.userAcronym));
    	}
    }
    
    /**
     * Deletion is delegated to the affiliation cache under the same instance lock as the other
     * affiliation writers.
     */
    public synchronized void acceptUserFirmAffiliationDelete(UserFirmAffiliationStruct userFirmAffiliation)
    {
    	affiliatedFirmCache.deleteAffiliation(userFirmAffiliation);
       	if(Log.isDebugOn()) 
    	{
    		Log.debug(this,"Removed affiliated firm: "+userFirmAffiliation.affiliatedFirm + " user: "+this.getMapKey(userFirmAffiliation.userAcronym));
    	}
    }
    
    /* Begin admin support */
    public void registerAdminCommands()
    {
        Log.information("Registering user maintenance admin callbacks");
        try
        {
            getBOHome().registerCommand(this, "dropAllUserSmartCache", "adminDropAllUserSmartCache", "drop all UserSmartCaches", new String[]{}, new String[]{});
            getBOHome().registerCommand(this, "dropUserSmartCache", "adminDropUserSmartCache", "drop all cached info for user", new String[] { "java.lang.String" }, new String[] { "userId" });
            getBOHome().registerCommand(this, "getUserById", "adminGetUserById", "get a user by userId", new String[] { "java.lang.String" }, new String[] { "userId" });
            // The key is taken as a String and parsed in adminGetUserByKey, where a bad number
            // comes back as stack-trace text.
            getBOHome().registerCommand(this, "getUserByKey", "adminGetUserByKey", "get a user by userKey", new String[] { "java.lang.String" }, new String[] { "userKey" });
            getBOHome().registerCommand(this, "getUserByAcronym", "adminGetUserByAcronym", "get a user by acronym", new String[] { "java.lang.String", "java.lang.String" }, new String[] { "exchange", "acronym" });
            getBOHome().registerCommand(this, "getDpmParticipantsForClass", "adminGetDpmParticipantsForClass", "Print DPMs for a class", new String[] { "java.lang.String" }, new String[] { "classKey" });
            getBOHome().registerCommand(this, "getEDPMsForClass", "adminGetEDPMsForClass", "Print EDPMs for a class", new String[] { "java.lang.String" }, new String[] { "classKey" });
            getBOHome().registerCommand(this, "getQRMForUser", "adminGetQRMForUser", "Print QRM profiles for user", new String[] { String.class.getName() }, new String[] { "userId" });
            getBOHome().registerCommand(this, "loadDpmsAndEDpms", "adminLoadDpmsAndEDpms", "Load all Dpms and Epms for the classes configured from global server", new String[] { }, new String[] { });
            getBOHome().registerCommand(this, "loadUserFirmAffiliations", "adminLoadUserFirmAffiliations", "Load all user firm affiliations", new String[] { }, new String[] { });
            getBOHome().registerCommand(this, "displayUserFirmAffiliations", "adminDisplayUserFirmAffiliations", "Display all user firm affiliations", new String[] { }, new String[] { });
        }
        catch(Exception e)
        {
            Log.exception("UserServiceSmartCacheProxy >> failed to register admin commands", e);
        }
    }

    /**
     * call me by admin commands
     */
    public String adminDropAllUserSmartCache()
    {
        clearAllCache();
        return "Cleared UserSmartCache.";
    }

    /**
     * call me by admin commands
     */
    public String adminDropUserSmartCache(String userId)
    {
        // Always reports removal, even when the user was not cached and nothing changed.
        dropUserFromCache(userId);
        return "Removed " + userId + " from cache.";
    }


    /**
     * Only a cached user is dropped. The three user maps are replaced by copies without the user,
     * and then the persisted cache object is deleted in its own transaction.
     */
    public void dropUserFromCache(String userId)
    {
   	 	UserSmartCacheImpl userCache = (UserSmartCacheImpl)getUserByIdMap().get(userId);  
        if( userCache != null)
        {
            // Each map is replaced by a filtered copy rather than changed in place, so a reader
            // already holding the old map keeps a consistent view.
            userByIdMap = removeFromMap(getUserByIdMap(), userId);
            userByKeyMap = removeFromMap(getUserByKeyMap(), getMapKey(userCache.getUserKey()));
            // The acronym key comes from the cached user struct, because the caller supplies only
            // the user id.
            userByAcronymMap = removeFromMap(getUserByAcronymMap(), getMapKey(userCache.getUserStruct().userInfo.userAcronym));

            // committed stays false when delete or commit throws, or when commit reports failure.
            // In each case the finally block rolls back.
            boolean committed = false;
            Transaction.startTransaction();
            try
            {
                getUserSmartCacheHome().delete(userId);
                committed = Transaction.commit();
            }
            catch(Exception ex)
            {
                Log.exception(this, "Failed to delete user '" + userId + "' from local persistent smart cache.", ex);
            }
            finally
            {
                if(!committed)
                {
                    Transaction.rollback();
                }
            }
        }
    }
    private Map removeFromMap(Map map, Object key)
    {
        // Sized at twice the current count; copy and removal run under the instance lock, shared
        // with the other synchronized methods.
        Map newMap = new ConcurrentHashMap(map.size()*2);
        synchronized(this)
        {
            newMap.putAll(map);
            newMap.remove(key);
        }
        return newMap;
    }

    /**
     * call me by admin commands
     */
    public String adminGetUserById(String userId)
    {
        try
        {
            return stringifyStruct(getSessionProfileUserByUserId(userId), "UserDef");
        }
        catch(Throwable ex)
        {
            return stringifyThrowable(ex);
        }
    }

    /**
     * call me by admin commands
     */
    public String adminGetUserByKey(String userKeyString)
    {
        try
        {
            // Integer.parseInt throws NumberFormatException for non-numeric input; it is caught
            // below and returned as stack-trace text.
            return stringifyStruct(getSessionProfileUserByKey(Integer.parseInt(userKeyString)), "UserDef");
        }
        catch(Throwable ex)
        {
            return stringifyThrowable(ex);
        }
    }

    /**
     * call me by admin commands
     */
    public String adminGetUserByAcronym(String exchange, String acronym)
    {
        try
        {
            // Builds the acronym struct from the two admin strings; a miss goes through the
            // maintenance service like any other lookup.
            return stringifyStruct(getSessionProfileUserByAcronym(new ExchangeAcronymStruct(exchange, acronym)), "UserDef");
        }
        catch(Throwable ex)
        {
            return stringifyThrowable(ex);
        }
    }

    /**
     * call me by admin commands
     */
    public String adminGetDpmParticipantsForClass(String classKeyString)
    {
        // Output format: class 1234 with users u1 and u2 gives "DPMs for class 1234 are:u1:u2"; an
        // unseeded or empty class ends after "are". Only Exception is caught here, unlike the
        // Throwable handlers above.
        try
        {
            String users;
            int classKey = Integer.parseInt(classKeyString);
            SessionProfileUserDefinitionStruct[] dpms = getSessionProfileDpmParticipantsForClass(classKey);
            users = "DPMs for class " + classKey + " are";
            for(int i=0; i < dpms.length; ++i)
            {
                users += ":"+dpms[i].userId;
            }
            return users;
        }
        catch(Exception ex)
        {
            Log.exception(this, "Error getting DPMs for class"+classKeyString, ex);
            return "Error getting struct: " + ex;
        }
    }

    /**
     * call me by admin commands
     */
    public String adminGetEDPMsForClass(String classKeyString)
    {
        // Looks up the class's current trading session, then reads the type 2 entry for that
        // session. Each failure case returns its own message rather than throwing.
        try
        {
            String message = "";
            int classKey = Integer.parseInt(classKeyString);
            TradingClass tradingClass = getTradingClass(classKey);
            if(tradingClass == null)
            {
                message = "Error in query EDPMs since there is no tradingClass for classKey="+classKeyString;
            }
            else if( ! tradingClass.inTradingSession() )
            {
                message = "Error in query EDPMs since there is NO_SESSION for classKey="+classKeyString;
            }
            else
            {
                String sessionName = tradingClass.getSessionName();
                SessionProfileUserDefinitionStruct[] eDpms = getUsersAssignedToClass(classKey, (short) 2, sessionName);
                message = "EDPMs for class " + classKey + " are";
                for(int i=0; i < eDpms.length; ++i)
                {
                    message += ":" + eDpms[i].userId;
                }
            }
            Log.information(this, message);
            return message;
        }
        catch(Exception ex)
        {
            Log.exception(this, "Error getting EDPMs for class"+classKeyString, ex);
            return "Error getting struct: " + ex;
        }
    }

    public String adminGetQRMForUser(String userId)
    {
        try
        {
            // Prints the whole QRM struct reflectively under the prefix "UserQRM", building the
            // user's cache first if needed.
            return stringifyStruct(getAllQuoteRiskProfiles(userId), "UserQRM");
        }
        catch(Throwable tx)
        {
            return stringifyThrowable(tx);
        }
    }

    /**
     * For each class configured for this route, it fetches the DPM participants remotely and
     * builds their caches, which fills the class maps through finishBuildingCache. EDPMs are
     * fetched only for classes with a trading class in session. For example, 10 classes with 1
     * lacking a trading class and 2 out of session give edpmCount 7 and the split message.
     */
    public String adminLoadDpmsAndEDpms()
    {
        String msg;
        int noTradingClassCount = 0;
        int noSessionCount = 0;
        int edpmCount = 0;
        try
        {
            int[] classKeys=InternalBusinessServicesHelper.getProductConfigurationService().getProductClassesForGroup(RouteNameHelper.getRouteName());
            for ( int i = 0; i < classKeys.length; i++ ) 
            {
                // Fetched users get caches built and registered, but they land in a class array
                // only if that class was seeded.
                SessionProfileUserDefinitionStruct[] users = userMaintenanceService.getSessionProfileDpmParticipantsForClass(classKeys[i]);
                constructUserSmartCaches(users);

                TradingClass tradingClass = getTradingClass(classKeys[i]);
                if(tradingClass == null)
                {
                    noTradingClassCount++;
                }
                else if( ! tradingClass.inTradingSession() )
                {
                    noSessionCount++;
                }
                else
                {
                    String sessionName = tradingClass.getSessionName();
                    // The local users array is reused for the EDPM result; the DPM array has
                    // already been passed to constructUserSmartCaches.
                    users = userMaintenanceService.getUsersAssignedToClass(classKeys[i], (short) 2, sessionName) ;
                    constructUserSmartCaches(users);
                    edpmCount++;
                }
            }
            msg = "Successfully loaded all Dpms and Edpms for configured classes total="+classKeys.length+".";
            // The short success message appears only when every class also had its EDPMs loaded.
            if(noTradingClassCount > 0 || noSessionCount > 0)
            {
                msg = "Successfully loaded all Dpms for configured classes total="+classKeys.length+". ";
                msg += "Successfully loaded Edpms for configured classes total="+edpmCount + 
                       " noTradingClassCount="+noTradingClassCount + " noSessionCount="+noSessionCount;
            }
            Log.information("UserServiceSmartCacehProxy >> loadDpmsAndEDpms."+msg);
        }
        catch (Throwable e)
        {
            msg = stringifyThrowable(e);
        }
        return msg;
    }

    public String adminLoadUserFirmAffiliations()
    {
        String msg;
        try
        {
            // Reloads every affiliation from the maintenance service. loadUserFirmAffiliations
            // catches its own exceptions, so the success text is returned even when the load only
            // logged a failure.
            loadUserFirmAffiliations();
            msg = "Successfully loaded all User Firm Affiliations";
            Log.information("UserServiceSmartCacehProxy >> loadUserFirmAffiliations."+msg);
        }
        catch(Throwable e)
        {
            msg = stringifyThrowable(e);
        }
        return msg;
    }
    
    /**
     * One line per affiliation, for example "Firm: F User: ABC:X" followed by a newline; the
     * acronym comes before the exchange, the reverse of the map key order.
     */
    public String adminDisplayUserFirmAffiliations()
    {
        String msg = "";
        try
        {
        	UserFirmAffiliationStruct[] affiliations = getAllUserAffiliatedFirms();
            for ( int i = 0; i < affiliations.length; i++ ) 
            {
            	UserFirmAffiliationStruct userfirm = affiliations[i];
                msg += "Firm: " + userfirm.affiliatedFirm + " User: " + userfirm.userAcronym.acronym+":"+userfirm.userAcronym.exchange+"\n";
            }
        }
        catch(Throwable e)
        {
            msg = stringifyThrowable(e);
        }
        return msg;
    }

    /* End admin support */

    protected String stringifyStruct(Object struct, String prefix)
    {
        // ReflectiveStructBuilder writes the struct's fields under the prefix into the
        // StringWriter. An IOException is logged and returned as text instead of thrown.
        try
        {
            StringWriter stringWriter = new StringWriter();
            ReflectiveStructBuilder.printStruct(struct, prefix, stringWriter);
            stringWriter.flush();
            return stringWriter.toString();
        }
        catch (IOException ex)
        {
            Log.exception(this, "IOException writing struct to string.  Unexpected. " + ex, ex);
            return ("IOException writing struct to string.  Unexpected. " + ex);
        }
    }
    /**
     * The result starts with "Caught exception: " and the exception's toString, followed directly
     * by the stack trace from printStackTrace.
     */
    protected String stringifyThrowable(Throwable ex)
    {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        stringWriter.write("Caught exception: "+ex);
        // The PrintWriter wraps the same StringWriter, so the trace is appended after the header.
        ex.printStackTrace(printWriter);
        printWriter.flush();
        stringWriter.flush();
        return stringWriter.toString();
    }


    /**
     * The order matters. Class-key entries must exist before users are built, because the DPM and
     * EDPM add routines skip classes without an entry. Each persisted cache is then completed,
     * which may call the remote services for any missing part, and registered in the maps.
     */
    public void initializeCaches()
    {
        populateMapsWithConfiguredClassKeys();

        loadUserFirmAffiliations();

        UserSmartCache[] userCaches = getAllUserSmartCaches();
        for(int i=0; i < userCaches.length; ++i)
        {
        	// Persisted caches that fail to build are logged and left out of the maps; a user no
        	// longer found remotely is deleted from persistence.
        	finishBuildingCache(userCaches[i]);
        	Log.information("UserServiceSmartCache >> initialize UserSmartCache for:"+userCaches[i].getUserId());
        }
    }

    /**
     * Seeds an empty DPM array for every route class and an empty type 2 array for each of its
     * trading sessions. Class 1234 with sessions S1 and S2 gets keys 1234, "S1:1234:2" and
     * "S2:1234:2" and raises multiSessionClassKeyCount by one.
     */
    private void populateMapsWithConfiguredClassKeys()
    {
    	try 
    	{
    		int[] classKeys=InternalBusinessServicesHelper.getProductConfigurationService().getProductClassesForGroup(RouteNameHelper.getRouteName());
            int zeroSessionClassKeyCount = 0;
            int multiSessionClassKeyCount = 0;
            for ( int i = 0; i < classKeys.length; i++ ) 
            {
            	// Seeding puts an empty array over any existing entry, so when called outside
            	// clearAllCache it discards the class's current participants.
            	getDpmParticipantsForClassMap().put(getMapKey(classKeys[i]), new SessionProfileUserDefinitionStruct[0]);
            	String[] sessionNames = TradingSessionNameHelper.getSessionNamesForClass(classKeys[i]);
            	// A class with no sessions gets a DPM entry but no EDPM entry; the counter only
            	// feeds the log line.
            	if(sessionNames.length == 0 )
            	{
            		zeroSessionClassKeyCount++;
            	}
            	else if ( sessionNames.length > 1)
            	{
            		multiSessionClassKeyCount++;
            	}
            	for(int j =0; j< sessionNames.length; j++) 
            	{
            		String mapKey = getMapKey(classKeys[i], (short) 2, sessionNames[j]);
            		getMarketMakerClassAssignmentMap().put(mapKey, new SessionProfileUserDefinitionStruct[0]);
            	}
           }
           Log.information("UserServiceSmartCacheProxy >> populateMapsWithConfiguredClassKeys. Total classes:"+classKeys.length+". multiSessionClassKeyCount="+multiSessionClassKeyCount+" zeroSessionClassKeyCount="+zeroSessionClassKeyCount);
    	}
    	catch (Exception e)
    	{
    		String msg = "UserServiceSmartCache >> Could not get configured classes for this route:"+RouteNameHelper.getRouteName();
    		Log.alarm(msg);
    		Log.exception(msg, e);
    	}
    }

    /**
     * Synchronized with the other affiliation methods. A failed remote call is logged and leaves
     * the affiliation cache as it was.
     */
    private synchronized void loadUserFirmAffiliations()
    {
    	try
    	{
    		UserFirmAffiliationStruct[] allAffiliations = userMaintenanceService.getAllUserAffiliatedFirms();
    		affiliatedFirmCache.initialize(allAffiliations);
     	}
    	catch (Exception e)
    	{
    		String msg = "UserServiceSmartCache >> Could not get user firm affiliations";
    		Log.exception(msg, e);
    	}
    }

    /**
     * The home is found once on first use; later calls reuse the field.
     */
    private UserSmartCacheHome getUserSmartCacheHome() throws SystemException
    {
        if(userSmartCacheHome == null)
        {
            initializeUserSmartCacheHome();
        }
        return userSmartCacheHome;
    }
    
    private void initializeUserSmartCacheHome() throws SystemException
    {
        // A failed lookup raises an alarm and becomes a SystemException, which findUserSmartCache
        // logs and getAllUserSmartCaches swallows.
        try {
            HomeFactory aFactory = HomeFactory.getInstance();
            userSmartCacheHome = (UserSmartCacheHome)aFactory.findHome("UserSmartCacheHome");
        }
        catch(CBOELoggableException e)
        {
            Log.alarm("UserServiceSmartCacheProxy >> Could not initialize UserSmartCacheHome");
            throw ExceptionBuilder.systemException("Unable to initialize OrderHome",0);
        }
    }

    
    /**
     * Any failure, including a missing home, yields an empty array, so initializeCaches finishes
     * without building any user.
     */
    private UserSmartCache[] getAllUserSmartCaches() 
    {
    	UserSmartCache[] allUserCached;
    	try 
    	{
    		allUserCached =  getUserSmartCacheHome().findAll();
    	}
    	catch( Exception e)
    	{
    		allUserCached = new UserSmartCache[0];
    		Log.exception("Could not find any UserSmartCache", e);
		}
    	return allUserCached;
    }
    
    /**
     * Each map getter creates an empty ConcurrentHashMap on first use and again after
     * clearAllCache has set the field to null.
     */
    private Map getUserByIdMap()
    {
        if(userByIdMap == null)
        {
            userByIdMap = new ConcurrentHashMap();
        }
        return userByIdMap;
    }

    private Map getUserByKeyMap()
    {
        if(userByKeyMap == null)
        {
            userByKeyMap = new ConcurrentHashMap();
        }
        return userByKeyMap;
    }

    private Map getUserByAcronymMap()
    {
        if(userByAcronymMap == null)
        {
            userByAcronymMap = new ConcurrentHashMap();
        }
        return userByAcronymMap;
    }

    private Map getDpmParticipantsForClassMap()
    {
        if(dpmParticipantsForClassMap == null)
        {
            dpmParticipantsForClassMap = new ConcurrentHashMap();
        }
        return dpmParticipantsForClassMap;
    }

    private Map getMarketMakerClassAssignmentMap()
    {
        if(mmClassAssignmentMap == null)
        {
        	mmClassAssignmentMap = new ConcurrentHashMap();
        }
        return mmClassAssignmentMap;
    }

    private Integer getMapKey(int aInt)
    {
    	// Boxes an int so equal class or user keys compare equal as map keys.
    	return new Integer(aInt);
    }

    private String getMapKey(ExchangeAcronymStruct anAcronym)
    {
    	// Exchange comes first; getSessionProfileUserInformationByAcronym, dropUserFromCache and
    	// finishBuildingCache all build the key through this method, so they agree on the format.
    	return anAcronym.exchange+":"+anAcronym.acronym;
    }

    private String getMapKey(int aClassKey, short aAssignmentType, String sessionName)
    {
    	// A null session is logged with a stack trace but still produces a key, whose text starts
    	// with "null".
    	if(sessionName == null)
    	{
    		Log.exception(new Exception(" aClassKey="+aClassKey+" aAssignmentType="+aAssignmentType)); 
    	}
    	return sessionName+":"+aClassKey+":"+aAssignmentType;
    }

    private String getMapKey(MarketMakerClassAssignmentStruct assignment)
    {
    	// Builds an assignment's key from its own class key, assignment type and session name, so
    	// removals and additions address the seeded entries.
    	return getMapKey(assignment.classKey, assignment.assignmentType, assignment.sessionName);
    }

    /**
     * Finds the user's persisted cache or creates one, stores the fetched V2 struct and completes
     * it. When creation fails it returns quietly and the user stays uncached.
     */
    private void constructUserSmartCache(SessionProfileUserStructV2 userStruct)
    {
    	String userId = userStruct.userInfo.userId;
    	UserSmartCacheImpl userCache = findUserSmartCache(userId);
    	if( userCache == null)
    	{
    		userCache = createNewUserSmartCache(userId, userStruct.userKey);
    		if( userCache == null)
    		{
    			return;
    		}
     	}
    	userCache.setUserStruct(userStruct);
    	finishBuildingCache(userCache);
     }

    /**
     * Same flow as the V2 overload, but stores the definition struct; finishBuildingCache then
     * fetches the user struct and QRM profiles.
     */
    private void constructUserSmartCache(SessionProfileUserDefinitionStruct userDefinitionStruct)
    {
    	String userId = userDefinitionStruct.userId;
    	UserSmartCacheImpl userCache = findUserSmartCache(userId);
    	if( userCache == null)
    	{
    		userCache = createNewUserSmartCache(userId, userDefinitionStruct.userKey);
    		if( userCache == null)
    		{
    			return;
    		}
     	}
    	userCache.setUserDefinitionStruct(userDefinitionStruct);
    	finishBuildingCache(userCache);
    }

    /**
     * Stores both structs before completion, so finishBuildingCache needs only the QRM fetch; used
     * when a pushed update makes an uncached user a DPM.
     */
    private void constructUserSmartCache(SessionProfileUserStructV2 userStruct, SessionProfileUserDefinitionStruct userDefinitionStruct)
    {
    	String userId = userStruct.userInfo.userId;
    	UserSmartCacheImpl userCache = findUserSmartCache(userId);
    	if( userCache == null)
    	{
    		userCache = createNewUserSmartCache(userId, userStruct.userKey);
    		if( userCache == null)
    		{
    			return;
    		}
     	}
    	userCache.setUserStruct(userStruct);
    	userCache.setUserDefinitionStruct(userDefinitionStruct);
    	finishBuildingCache(userCache);
    }

    /**
     * Builds each user in turn; one user's failure is handled inside finishBuildingCache and does
     * not stop the rest.
     */
    private void constructUserSmartCaches(SessionProfileUserDefinitionStruct[] userDefinitionStructs)
    {
    	for(int i=0; i<userDefinitionStructs.length; ++i)
    	{
    		constructUserSmartCache(userDefinitionStructs[i]);
    	}
    }

    /**
     * Returns null for both a user with no persisted cache and an unreachable home; the two cases
     * differ only in their log level.
     */
    private UserSmartCacheImpl findUserSmartCache(String userId)
    {
    	UserSmartCacheImpl userCache=null;
		try
		{
			userCache = (UserSmartCacheImpl)getUserSmartCacheHome().findByUserId(userId);
		}
		catch (NotFoundException e1)
		{
        	Log.information("UserServiceSmartCacheProxy >> Could not find UserSmartCache for user:"+userId);
		}
		catch (SystemException e2)
		{
    		Log.alarm("UserServiceSmartCache >> Could not get UserSmartCacheHome. No user cache will be created");
		}
		return userCache;
    }
    
    /**
     * Synchronized and checks again first, so two threads that missed the same user do not both
     * create a persisted cache. Creation runs in a transaction; when create throws, the
     * transaction is rolled back and null is returned.
     */
    private synchronized UserSmartCacheImpl createNewUserSmartCache(String userId, int userKey)
    {
    	boolean successful = false;
        UserSmartCacheImpl userCache = findUserSmartCache(userId);
        if(userCache != null)
        {
            return userCache;
        }
        Transaction.startTransaction();
        try
    	{
    		userCache = (UserSmartCacheImpl) getUserSmartCacheHome().create(userId, userKey);
    		// commit's boolean result decides whether the finally block rolls back.
    		successful = Transaction.commit();	
     	} 
    	catch (Exception e) 
    	{
    		String msg = "UserServiceSmartCacheProxy >> createUserSmartCache failed for user: "+ userId +":"+userKey;
    		Log.alarm(msg);
    		Log.exception(msg, e);
    	}
    	finally
    	{
    		if( ! successful )
    		{
    			Transaction.rollback();
    		}
     	}	
		return userCache;
    } 
	
    /**
     * Fetches each missing part from its delegate, skipping null delegates, then registers the
     * cache in the id, key and acronym maps and in the class maps. Registration comes only after
     * every fetch succeeds, so any failure leaves the user out of the maps and the next lookup
     * fetches again.
     */
    private void finishBuildingCache(UserSmartCache aUserCache)
    {
    	try
    	{
    		if(aUserCache.getUserStruct() == null && userService != null)
    		{
    			SessionProfileUserStructV2 userStruct = userService.getSessionProfileUserInformationV2(aUserCache.getUserId());
    			aUserCache.setUserStruct(userStruct);
    		}
    		if(aUserCache.getUserDefinitionStruct() == null && userMaintenanceService != null)
    		{
    			SessionProfileUserDefinitionStruct userDefinitionStruct = userMaintenanceService.getSessionProfileUserByUserId(aUserCache.getUserId());
    			aUserCache.setUserDefinitionStruct(userDefinitionStruct);
    		}
    		if(aUserCache.getUserQRMStruct() == null && userTradingParameterService != null)
    		{
    			UserQuoteRiskManagementProfileStruct userQRMStruct = userTradingParameterService.getAllQuoteRiskProfiles(aUserCache.getUserId());
    			aUserCache.setUserQRMStruct(userQRMStruct);
    		}
    		
    		// The three user maps are written one after another without a lock, so a concurrent
    		// reader may briefly find the user in one map and not yet in another.
    		getUserByIdMap().put(aUserCache.getUserId(), aUserCache);
    		getUserByKeyMap().put(getMapKey(aUserCache.getUserKey()), aUserCache);
    	    // The acronym key is read from the user struct, so it must be filled by this point; a
    	    // missing struct ends in the general exception handler.
    	    getUserByAcronymMap().put(getMapKey(aUserCache.getUserStruct().userInfo.userAcronym), aUserCache);
    	    // Adds the user only to classes whose entries were seeded, replacing an older copy of
    	    // the user's struct if present.
    	    populateDpmParticipantsForClassMapWithUser(aUserCache);
    	    populateMarketMakerClassAssignmentMapWithUser(aUserCache);
    	}
    	catch(NotFoundException e1)
    	{
    		// the user is no longer known, so drop the persisted cache for it
    		removeUserCacheFromPersistence((UserSmartCacheImpl)aUserCache);
    		Log.information("UserServiceSmartCacheProxy >> Could not find the user: "+aUserCache.getUserId()+" Will be removed from cache");
      	}
      	catch (Exception e2)
    	{
      		String msg = "UserServiceSmartCacheProxy >> completeCacheBuilding failed for user: "+ aUserCache.getUserId();
    		Log.alarm(msg);
    		Log.exception(msg, e2);
    	}
    }
    
    private void populateDpmParticipantsForClassMapWithUser(UserSmartCache aUserCache)
    {
		// Collects the class keys from every DPM block of the cached definition.
		HashSet assignedClasses =getAllDpmClassAssignmentForUser(aUserCache.getUserDefinitionStruct());
    	addOrUpdateUserAsDpmParticipantsForClasses(aUserCache.getUserDefinitionStruct(), assignedClasses);
    }
    
    private void populateMarketMakerClassAssignmentMapWithUser(UserSmartCache aUserCache)
    {
    	// Passes all assignments; the add routine keeps only type 2 ones.
    	MarketMakerClassAssignmentStruct[] assignedClasses = aUserCache.getUserDefinitionStruct().assignedClasses;
		addOrUpdateUserInMMClassAssignmentCache(aUserCache.getUserDefinitionStruct(), assignedClasses);
    }

    /**
     * Marks the cache object for deletion inside a transaction and rolls back unless commit
     * reports success. Errors are logged and not thrown, so finishBuildingCache carries on to its
     * log line.
     */
    private void removeUserCacheFromPersistence(UserSmartCacheImpl aUserCache)
    {
    	boolean successful = false;
    	try
    	{
    		Transaction.startTransaction();
    		aUserCache.markForDelete();
    		successful = Transaction.commit();	
    	}
    	catch (Exception e) 
    	{
    		String msg = "UserServiceSmartCacheProxy >> Unable to remove UserSmartCache from persistence: "+ aUserCache.getUserId();
    		Log.exception(msg, e);
    	}
    	finally
    	{
    		if( !successful )
    		{
    			Transaction.rollback();
    		}
    	}	
    }

    /**
     * Compares the user's DPM classes in the cached definition with the pushed one. For example,
     * old {100, 200} and new {200, 300} remove the user from class 100, replace the user in 200
     * and append to 300 if seeded. An uncached user who was appended anywhere gets a cache built
     * from both structs.
     */
    private void updateDpmParticipantsCache(SessionProfileUserStructV2 userStruct, SessionProfileUserDefinitionStruct userDefinitionStruct)
    {
    	UserSmartCache userCache = (UserSmartCache)getUserByIdMap().get(userDefinitionStruct.userId);
    	HashSet newAssignment = getAllDpmClassAssignmentForUser(userDefinitionStruct);
    	HashSet oldAssignment;
    	if(userCache != null)
    	{
    		oldAssignment = getAllDpmClassAssignmentForUser(userCache.getUserDefinitionStruct());
    	}
    	else
    	{
    		// An uncached user has no known old classes, so nothing is removed.
    		oldAssignment = new HashSet();
    	}

    	HashSet removedClasses = new HashSet();
    	Iterator itr = oldAssignment.iterator();
    	while(itr.hasNext())
    	{
    		Object tmp = itr.next();
    		if( ! newAssignment.contains(tmp))
    		{
    			removedClasses.add(tmp);
    		}
    	}
    	
    	// Removals run before additions, although the two sets never share a class.
    	removeUserFromDpmParticipantsCacheForClasses(userDefinitionStruct.userId, removedClasses);
    	boolean addedAsDpmParticipant = addOrUpdateUserAsDpmParticipantsForClasses(userDefinitionStruct, newAssignment);
    	
    	// Updates for uncached users who are not DPMs of any seeded class leave them uncached.
    	if( userCache == null && addedAsDpmParticipant)
    	{
        	constructUserSmartCache(userStruct, userDefinitionStruct);
        }
    }

    /**
     * For each class, rebuilds the array without entries matching the user id. The map is written
     * only when something was removed, so untouched arrays keep their identity.
     */
    private void removeUserFromDpmParticipantsCacheForClasses(String userId, HashSet removedClasses)
    {
    	Iterator itr = removedClasses.iterator();
    	while(itr.hasNext())
    	{
    		ArrayList tmpCollection = new ArrayList();
    		boolean removed = false;
    		Integer classKey = (Integer)itr.next();
    		SessionProfileUserDefinitionStruct[] oldDpmUsers = (SessionProfileUserDefinitionStruct[])getDpmParticipantsForClassMap().get(classKey);
    		if(oldDpmUsers != null)
    		{
    			for(int i=0;i< oldDpmUsers.length;i++)
    			{
    				if(! oldDpmUsers[i].userId.equals(userId))
    	    		{
    					tmpCollection.add(oldDpmUsers[i]);
    				}
    				else
    				{
    					removed = true;
    				}
    			}
    		}
    		if( removed)
    		{
    			SessionProfileUserDefinitionStruct[] newDpmUsers = new SessionProfileUserDefinitionStruct[tmpCollection.size()];
	    		tmpCollection.toArray(newDpmUsers);
	    		getDpmParticipantsForClassMap().put(classKey, newDpmUsers);
    		}
    	}
    }

    /**
     * For each seeded class it overwrites any slot with the same user id in place, or appends the
     * user in a new array one longer. It returns true only if at least one append happened, which
     * is what triggers cache construction for new users.
     */
    private boolean addOrUpdateUserAsDpmParticipantsForClasses(SessionProfileUserDefinitionStruct userDefinitionStruct, HashSet classes)
    {
    	Iterator itr = classes.iterator();
    	String idOfUpdatedUser = userDefinitionStruct.userId;
    	boolean added = false;
    	while(itr.hasNext())
    	{
    		boolean updated = false;
    		Integer classKey = (Integer)itr.next();
    		SessionProfileUserDefinitionStruct[] oldDpmUsers = (SessionProfileUserDefinitionStruct[])getDpmParticipantsForClassMap().get(classKey);
    		// A class with no entry is skipped, so a user is never added for a class this route
    		// did not seed.
    		if(oldDpmUsers != null)
    		{
    			int oldSize = oldDpmUsers.length;
    			for(int i=0;i< oldSize;i++)
    			{
    				if(oldDpmUsers[i].userId.equals(idOfUpdatedUser))
    	    		{
    					// Writes into the array already in the map, so callers who received it
    					// earlier see the new struct.
    					oldDpmUsers[i] = userDefinitionStruct;
    					updated = true;
    				}
    			}
    			if(! updated)
    			{
    				SessionProfileUserDefinitionStruct[] newDpmUsers = new SessionProfileUserDefinitionStruct[oldSize+1];
    				System.arraycopy(oldDpmUsers, 0, newDpmUsers, 0, oldSize);
    				newDpmUsers[oldSize] = userDefinitionStruct;
     				getDpmParticipantsForClassMap().put(classKey, newDpmUsers);
    				added = true;
    			}
    		}
    	}
    	return added;
    }

    /**
     * Flattens all DPM blocks into one set of Integer class keys; a class listed in two blocks
     * appears once.
     */
    private HashSet getAllDpmClassAssignmentForUser(SessionProfileUserDefinitionStruct userDefinitionStruct)
    {
    	HashSet classes = new HashSet();
    	DpmStruct[] dpms = userDefinitionStruct.dpms;
    	for(int i=0; i< dpms.length; i++)
    	{
    		int[] assignedClasses = dpms[i].dpmAssignedClasses;
    		for(int k=0; k< assignedClasses.length; k++)
    		{
    			classes.add(new Integer(assignedClasses[k]));
    		}
    	}
		return classes;
    }
    
    /**
     * Same diff as the DPM update but over assignment structs, matched on type, class key and
     * session. It runs after updateDpmParticipantsCache, so a user that step just built is already
     * in the id map and skips construction here.
     */
    private void updateMarketMakerClassAssignmentCache(SessionProfileUserStructV2 userStruct, SessionProfileUserDefinitionStruct userDefinitionStruct)
    {
    	UserSmartCache userCache = (UserSmartCache)getUserByIdMap().get(userDefinitionStruct.userId);
    	MarketMakerClassAssignmentStruct[] newAssignments = userDefinitionStruct.assignedClasses;
    	MarketMakerClassAssignmentStruct[] oldAssignments;
    	if(userCache != null)
    	{
    		oldAssignments = userCache.getUserDefinitionStruct().assignedClasses;
    	}
    	else
    	{
    		oldAssignments = new MarketMakerClassAssignmentStruct[0];
    	}
    	
    	ArrayList removedAssignments = new ArrayList();
    	for(int i=0; i<oldAssignments.length; i++)
    	{
			boolean inNewAssignment = false;
    		// A nested scan compares each old assignment with every new one; cost grows as old
    		// count times new count.
    		for(int k=0; k<newAssignments.length; k++)
    		{
    			if(sameMMClassAssignment(oldAssignments[i], newAssignments[k]))
		    	{
		    		inNewAssignment = true;
		    		break;
		    	}
		    }
		    if(! inNewAssignment)
		    {
		    	removedAssignments.add(oldAssignments[i]);
		    }
		}    

    	// Removal looks up every removed assignment's key. Non-type-2 keys were never seeded, so
    	// those lookups find nothing.
    	removeUserFromMMClassAssignmentCache(userDefinitionStruct.userId, removedAssignments);
    	boolean added = addOrUpdateUserInMMClassAssignmentCache(userDefinitionStruct, newAssignments);
    	
    	if( userCache == null && added)
    	{
        	// Only the definition struct is passed, so finishBuildingCache fetches the user struct
        	// from userService.
        	constructUserSmartCache(userDefinitionStruct);
        }
    }

    /**
     * Mirrors the DPM removal with string keys: the array is rebuilt without the user and written
     * back only if the user was found in it.
     */
    private void removeUserFromMMClassAssignmentCache(String userId, ArrayList removedAssignments)
    {
    	Iterator itr = removedAssignments.iterator();
    	while(itr.hasNext())
    	{
    		ArrayList tmpCollection = new ArrayList();
    		boolean removed = false;
    		MarketMakerClassAssignmentStruct assignment = (MarketMakerClassAssignmentStruct)itr.next();
    		String mapKey = getMapKey(assignment);
    		SessionProfileUserDefinitionStruct[] oldUsers = (SessionProfileUserDefinitionStruct[])getMarketMakerClassAssignmentMap().get(mapKey);
    		if(oldUsers != null)
    		{
    			for(int i=0;i< oldUsers.length;i++)
    			{
    				if(! oldUsers[i].userId.equals(userId))
    	    		{
    					tmpCollection.add(oldUsers[i]);
    				}
    				else
    				{
    					removed = true;
    				}
    			}
    		}
    		if( removed)
    		{
    			SessionProfileUserDefinitionStruct[] newUsers = new SessionProfileUserDefinitionStruct[tmpCollection.size()];
	    		tmpCollection.toArray(newUsers);
	    		getMarketMakerClassAssignmentMap().put(mapKey, newUsers);
    		}
    	}
    }
    
    /**
     * For each type 2 assignment with a seeded entry, it overwrites the user's slot in place or
     * appends the user in a new, longer array. It returns true only when an append happened.
     */
    private boolean addOrUpdateUserInMMClassAssignmentCache(SessionProfileUserDefinitionStruct userDefinitionStruct, MarketMakerClassAssignmentStruct[] newAssignments)
    {
    	String idOfUpdatedUser = userDefinitionStruct.userId;
    	boolean added = false;
		for(int k=0; k<newAssignments.length; k++)
    	{
			// only EDPM assignments (type 2) are cached
			if( newAssignments[k].assignmentType == 2)
			{
	    		boolean updated = false;
	     		String mapKey = getMapKey(newAssignments[k]);
		    	SessionProfileUserDefinitionStruct[] oldUsers = (SessionProfileUserDefinitionStruct[])getMarketMakerClassAssignmentMap().get(mapKey);
	    		// An unseeded session and class pair is skipped, so no entry is created here.
	    		if(oldUsers != null)
	    		{
 	    			int oldSize = oldUsers.length;
			    	for(int i=0;i< oldSize;i++)
			    	{
	    				if(oldUsers[i].userId.equals(idOfUpdatedUser))
	    	    		{
	    					oldUsers[i] = userDefinitionStruct;
	    					updated = true;
	    				}
	    			}
			    	if(! updated)
	    			{
			    		SessionProfileUserDefinitionStruct[] newUsers = new SessionProfileUserDefinitionStruct[oldSize+1];
	    				System.arraycopy(oldUsers, 0, newUsers, 0, oldSize);
	    				newUsers[oldSize] = userDefinitionStruct;
	    				getMarketMakerClassAssignmentMap().put(mapKey, newUsers);
	    				added = true;
	    			}
	    		}
    		}
    	}
		return added;
    }
    
    private boolean sameMMClassAssignment(MarketMakerClassAssignmentStruct assignment1, MarketMakerClassAssignmentStruct assignment2)
    {
    	// Two assignments match only if type, class key and session name are all equal.
    	return assignment1.assignmentType == assignment2.assignmentType &&
    		   assignment1.classKey == assignment2.classKey &&
    		   assignment1.sessionName.equals(assignment2.sessionName);
    }
    
    /**
     * Replaces both structs on the cached object for users already cached; uncached users are left
     * to the two class-map updates, which build them when needed.
     */
    private void updateUserSmartCache(SessionProfileUserStructV2 userStruct, SessionProfileUserDefinitionStruct userDefinitionStruct)
    {
    	UserSmartCache userCache = (UserSmartCache)getUserByIdMap().get(userDefinitionStruct.userId);
    	if( userCache != null)
    	{
    		userCache.setUserStruct(userStruct);
    		userCache.setUserDefinitionStruct(userDefinitionStruct);
        	Log.information("UserServiceSmartCacheProxy >> Updated UserSmartCache for: "+userCache.getUserId());
        }
    } 
	
    /**
     * Drops every map by nulling it so the lazy getters start empty ones. It then reseeds the
     * class-key entries and empties the affiliation cache, and affiliations stay empty until
     * loadUserFirmAffiliations runs again.
     */
    private void clearAllCache() 
    {
 		userByIdMap = null;
 		userByKeyMap = null;
 		userByAcronymMap = null;
 		dpmParticipantsForClassMap = null;
 		mmClassAssignmentMap = null;
 		populateMapsWithConfiguredClassKeys();
 		affiliatedFirmCache.clear();
    }
    
    public com.norrerex.idl.user.SessionProfileUserStructV2[] getSessionProfileUsersInformationByAcronymV2(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSessionProfileUsersInformationByAcronymV2 call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public String[] getUserIdsByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getUserIdsByAcronym call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }

    public UserSummaryStruct[] getAllUsersSummaries() throws SystemException, CommunicationException, AuthorizationException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getAllUsersSummaries call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
   
    public void deleteUser(String userId) throws SystemException, CommunicationException, AuthorizationException, NotAcceptedException, NotFoundException, TransactionFailedException
    {
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle deleteUser call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
    }
    
	public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getSessionProfileUsersByAcronym call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);	
	}
   
	public UserSummaryStruct getUserSummary(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException
	{
    	String msg = "UserServiceSmartCacheProxy >> This proxy does not handle getUserSummary call";
        Log.alarm(msg);
        throw ExceptionBuilder.authorizationException(msg,0);
	}

	/**
	 * Class-level lock around the lazy lookup; when it fails the field stays null and the next
	 * call tries again.
	 */
	protected static synchronized TradingClassHome getTradingClassHome() 
	{
		if (theTradingClassHome == null)
		{
			try 
			{
				theTradingClassHome = (TradingClassHome) HomeFactory.getInstance().findHome("TradingClassHome"); 
			} 
			catch (CBOELoggableException e) 
			{
                Log.alarm(" UserServiceSmartCacheProxy couldn't initialize the static trading class home");
			}
		}
		return theTradingClassHome;
	}

	/**
	 * Returns null when the home cannot be found or the class key is unknown. Callers such as
	 * adminLoadDpmsAndEDpms count that as a class without a trading class.
	 */
	protected TradingClass getTradingClass(int classKey)
	{
		TradingClass tradingClass = null;
		if(getTradingClassHome() != null ) 
		{
            try
            {
                // getTradingClassHome is called a second time here; once found, the home is
                // cached, so both calls return the same object.
                tradingClass = getTradingClassHome().findByKey(classKey);
            }
            catch (NotFoundException e)
            {
                String errMsg = " Can not find the trading calss for the classKey=" + classKey;
                Log.exception(this, e.getMessage() + errMsg, e);
            }
		}		
		return tradingClass;
	}

}
