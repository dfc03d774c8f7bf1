/*
 * Puts one object in front of three remote user-service delegates. Reads are answered from
 * in-process caches, and on a miss the delegate is asked; most lookups then store the fetched
 * value for the next call. Writes go to the delegate first and only then patch the matching cache,
 * so a remote failure throws before any cached state changes. Quote risk profiles, user
 * definitions and enablements, session-profile user information, three kinds of preferences and
 * firm affiliations each have their own cache manager. The cache-update callbacks and the quote
 * risk event consumer keep those caches current with changes made elsewhere, and admin commands
 * registered at start-up expose lookups and flushes as plain strings.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.domain.util.SessionProfileHelper;
import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.UserServiceOperations;
import com.norrerex.idl.businessServices.UserTradingParameterServiceOperations;
import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.cmiUser.PreferenceStruct;
import com.norrerex.idl.cmiUser.SessionProfileUserStruct;
import com.norrerex.idl.cmiUser.UserStruct;
import com.norrerex.idl.firm.FirmStruct;
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceOperations;
import com.norrerex.idl.quote.UserAdminQuoteRiskManagementProfileStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.SessionProfileUserStructV2;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.idl.user.UserEnablementStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;
import com.norrerex.idl.user.UserStructV2;
import com.norrerex.idl.user.UserSummaryStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.UserService;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;
import com.norrerex.interfaces.domain.TradingClass;
import com.norrerex.interfaces.domain.TradingClassHome;
import com.norrerex.interfaces.events.CacheUpdateConsumer;
import com.norrerex.interfaces.events.QuoteRiskManagementProfileConsumer;
import com.norrerex.interfaces.events.QuoteRiskManagementProfileConsumerHome;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.proxy.internalBusinessServices.UserFirmAffiliationCacheManager;
import com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceCacheManager;
import com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceProxy;
import com.norrerex.server.events.EventHomes;
import com.norrerex.util.ChannelKey;
import com.norrerex.util.ExceptionBuilder;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import org.omg.CORBA.UserException;

/**
 * Implements the trading-parameter, user and user-maintenance service interfaces, so callers can
 * use it wherever a delegate was used. It also implements CacheUpdateConsumer, so pushed user,
 * enablement and firm-affiliation changes reach the same caches the read methods consult.
 */
public class UserServiceCachedProxy extends BObject implements UserTradingParameterService, UserService, UserMaintenanceService,
                                                               CacheUpdateConsumer {
	/**
	 * Wrapper for the trading-parameter delegate. Every quote risk cache miss and every quote risk
	 * write passes through it.
	 */
	private UserTradingParameterServiceProxy userTradingParameterServiceProxy; 
	/**
	 * Wrapper for the maintenance delegate. It backs user definitions, global and per-user system
	 * preference writes, DPM and class-assignment lookups, and firm affiliations.
	 */
	private UserMaintenanceServiceProxy userMaintenanceServiceProxy;
	/**
	 * Wrapper for the user-service delegate. It backs user preferences, per-user system preference
	 * reads, session-profile user information and enablements.
	 */
	private UserServiceProxy userServiceProxy;
	/**
	 * Assigned only in initializeUserTradingParameterServiceCache and null before that call, so no
	 * quote risk events are received until it runs.
	 */
	protected QuoteRiskManagementProfileConsumer quoteRiskProfileEventChannel;
	/**
	 * Quote risk profile cache. Unlike the other caches here, its getters report a miss by
	 * throwing a UserException, which the callers catch, rather than by returning null.
	 */
	protected UserTradingParameterServiceCacheManager utpsCacheManager;
	/**
	 * Cache of session-profile user definitions, enablements, DPM lookups and class assignments.
	 * Its getters return null on a miss.
	 */
	protected UserMaintenanceServiceCacheManager maintenanceCacheManager;
	/**
	 * Session-profile user information. acceptSessionProfileUserUpdate stores the same V2 struct
	 * under both the user id and the exchange acronym.
	 */
	protected UserServiceCacheManager userServiceCacheManager;
	/**
	 * User preferences keyed by user name. It holds full lists only, because the by-prefix readers
	 * do not store their partial results here.
	 */
	protected UserPreferenceCacheManager userPreferenceCacheManager;
	/**
	 * Per-user system preferences. These are kept apart from the global system preferences held in
	 * globalPreferenceCacheManager.
	 */
	protected UserPreferenceCacheManager systemPreferenceCacheManager;
	//for global.
	protected UserPreferenceCacheManager globalPreferenceCacheManager;
    /**
     * Firm affiliation cache. Its list getters treat both null and an empty array as a miss.
     */
    protected UserFirmAffiliationCacheManager userFirmAffiliationCacheManager;

    /**
     * Shared by all instances and filled lazily by getTradingClassHome. It stays null if that
     * lookup fails.
     */
    protected static TradingClassHome theTradingClassHome;

	/**
	 * Wraps each delegate in its own proxy and creates empty caches. Nothing is preloaded and no
	 * event subscription is made here: initializeUserTradingParameterServiceCache and
	 * initializeUserMaintenanceService must run for that.
	 */
	public UserServiceCachedProxy(UserServiceOperations userServiceDelegate, 
       UserTradingParameterServiceOperations userTradingParameterServiceDelegate,
       UserMaintenanceServiceOperations userMaintenanceServiceDelegate)
    {
	    //create the proxies from the delegates, and make caches to contain the appropriate objects.
		userTradingParameterServiceProxy = new UserTradingParameterServiceProxy(userTradingParameterServiceDelegate);
		userMaintenanceServiceProxy = new UserMaintenanceServiceProxy(userMaintenanceServiceDelegate);
		userServiceProxy = new UserServiceProxy(userServiceDelegate);
		utpsCacheManager = new UserTradingParameterServiceCacheManager();
		maintenanceCacheManager = new UserMaintenanceServiceCacheManager();

		userServiceCacheManager = new UserServiceCacheManager();
		userPreferenceCacheManager = new UserPreferenceCacheManager();
		systemPreferenceCacheManager = new UserPreferenceCacheManager();
		globalPreferenceCacheManager = new UserPreferenceCacheManager(1);
        userFirmAffiliationCacheManager = new UserFirmAffiliationCacheManager();
	}

	/**
	 * Two-step lookup. A UserException from the cache counts as a miss, so the delegate is asked
	 * and the returned profile is stored with acceptNewProfile. For example, the first call for
	 * user U1 and class 42 goes remote, and a second identical call is served from the cache.
	 * Exceptions from the delegate propagate unchanged.
	 */
	public QuoteRiskManagementProfileStruct getQuoteRiskManagementProfileByClass(java.lang.String userId, int classKey) throws NotFoundException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, DataValidationException {
        QuoteRiskManagementProfileStruct struct;
        //First chance: get it from the cache.
		try	{
			struct = utpsCacheManager.getQuoteRiskStruct(userId, classKey);
		} catch (UserException ex)	{
            //cache failed us...didn't have it.
            //second chance: ask the home/delegate.
            //it'll load the cache up with the value for next time.
            Log.debug(this, "Second chance: get QRMP by class using regular proxy");
            struct = userTradingParameterServiceProxy.getQuoteRiskManagementProfileByClass(userId, classKey);
            // Runs only after a successful fetch. If the delegate throws NotFoundException nothing
            // is stored, and the next call for the same pair goes remote again.
            utpsCacheManager.acceptNewProfile(userId, struct);
        }
        return struct;
	}

	/**
	 * Same two-step lookup for a user's whole profile set. On a miss, the fetched struct is handed
	 * to acceptNewUser as one unit, not profile by profile.
	 */
	public UserQuoteRiskManagementProfileStruct getAllQuoteRiskProfiles(java.lang.String userId) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
               com.norrerex.exceptions.AuthorizationException, DataValidationException, NotFoundException
	{
        UserQuoteRiskManagementProfileStruct userStruct;
        //First chance: get it from cache
		try	{
			userStruct = utpsCacheManager.getStructForUser(userId);
		} catch (UserException ex)	{
            //cache doesn't have it.  Go to home/delegate.
            //it'll load the cache up with the value for next time.
            Log.debug(this, "Second chance: get QRMP by class using regular proxy");
			userStruct = userTradingParameterServiceProxy.getAllQuoteRiskProfiles(userId);
            utpsCacheManager.acceptNewUser(userId, userStruct);
        }
		return userStruct;
	}

	/**
	 * The default profile is stored on a miss with the same acceptNewProfile call used for
	 * per-class profiles.
	 */
	public QuoteRiskManagementProfileStruct getDefaultQuoteRiskProfile(java.lang.String userId) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
               com.norrerex.exceptions.AuthorizationException, DataValidationException, NotFoundException
	{
        QuoteRiskManagementProfileStruct struct;
        //First chance: get it from cache
		try	{
			struct = utpsCacheManager.getDefaultQuoteRiskStruct(userId);
		} catch (UserException ex)	{
            //cache doesn't have it...go to the home/proxy.
            Log.debug(this, "Second chance: get default QRMP from regular proxy");
			struct = userTradingParameterServiceProxy.getDefaultQuoteRiskProfile(userId);
            utpsCacheManager.acceptNewProfile(userId, struct);
        }
		return struct;
	}

	/**
	 * Reads the flag from the full profile set, so it shares that cache entry. A NotFoundException
	 * for the user is rethrown as DataValidationException, because this method does not declare
	 * NotFoundException.
	 */
	public boolean getQuoteRiskManagementEnabledStatus(java.lang.String userId) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, DataValidationException
	{
        try {
			UserQuoteRiskManagementProfileStruct userStruct = getAllQuoteRiskProfiles(userId);
			return userStruct.globalQuoteRiskManagementEnabled;
		} catch (NotFoundException ex)	{
			throw ExceptionBuilder.dataValidationException("User id " + userId + " not found.", 0);
		}
	}

	/**
	 * Lists only users already present in the quote risk cache; it makes no remote query for the
	 * id list. With an empty cache it returns an empty array. Each entry is then filled through
	 * getAllQuoteRiskProfiles, which can still go remote if the entry vanished after the ids were
	 * listed.
	 */
	public UserAdminQuoteRiskManagementProfileStruct[] getUserProfiles() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
			com.norrerex.exceptions.AuthorizationException
    {
		//return from cache.
		ArrayList userIds = utpsCacheManager.getAllUserIds();
		UserAdminQuoteRiskManagementProfileStruct[] profiles =
				new UserAdminQuoteRiskManagementProfileStruct[userIds.size()];
		String id;
		for (int i = 0; i < profiles.length; i++)
		{
			// The id list is a raw ArrayList, so each element is turned back into a String with
			// toString.
			id = userIds.get(i).toString();
			try	{
				profiles[i] = new UserAdminQuoteRiskManagementProfileStruct();
				profiles[i].userId = id;
				profiles[i].userQuoteRiskProfile = getAllQuoteRiskProfiles(id);
			} catch (NotFoundException ex)	{
				// A user id that came from the cache but now fails lookup is treated as an
				// internal inconsistency. The whole call aborts with a SystemException rather than
				// returning a partial array.
				throw ExceptionBuilder.systemException("Struct not found for user " + id + ", even though the userid was given by the same sevice. (NotFoundException)", 0);
			} catch (DataValidationException ex)	{
				throw ExceptionBuilder.systemException("Struct not found for user " + id + ", even though the userid was given by the same sevice. (DataValidationException)", 0);
			}
        }
        return profiles;
    }

	/**
	 * The remote removal runs first, and the cache is patched only if it returns normally.
	 * Afterwards only the user's non-default profiles are dropped from the cache, and a read
	 * straight after this call sees the change.
	 */
	public void removeAllQuoteRiskProfiles(java.lang.String userId) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
	   com.norrerex.exceptions.AuthorizationException, DataValidationException, TransactionFailedException
    {
        //update the cache directly instead of waiting for the event channel.
        userTradingParameterServiceProxy.removeAllQuoteRiskProfiles(userId);
        Log.debug(this, "Manually calling cache's method for removal of all non-default profiles");
        utpsCacheManager.removeNonDefaultProfiles(userId);
	}

	/**
	 * Remote removal first; then the same acceptRemoveProfile used by the event consumer drops the
	 * single class profile. A failed remote call leaves the cache as it was.
	 */
	public void removeQuoteRiskProfile(java.lang. String userId, int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
				com.norrerex.exceptions.AuthorizationException, DataValidationException, TransactionFailedException
    {
        //update the cache directly instead of waiting for the event channel.
        userTradingParameterServiceProxy.removeQuoteRiskProfile(userId, classKey);
        Log.debug(this, "Manually calling cache's method for quote risk profile removal.");
        utpsCacheManager.acceptRemoveProfile(userId, classKey);
	}

	/**
	 * Remote update first; then the cached global flag is changed through the same path the event
	 * channel uses. A later getQuoteRiskManagementEnabledStatus therefore returns enabledStatus
	 * without a remote call.
	 */
	public void setQuoteRiskManagementEnabledStatus(java.lang.String userId, boolean enabledStatus) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
				DataValidationException, com.norrerex.exceptions.AuthorizationException, TransactionFailedException
    {
        //update the cache directly instead of waiting for the event channel.
        userTradingParameterServiceProxy.setQuoteRiskManagementEnabledStatus(userId, enabledStatus);
        Log.debug(this, "Manually calling cache's method for global quote risk enabled status.");
        utpsCacheManager.acceptNewGlobalStatusEnabled(userId, enabledStatus);
	}

	/**
	 * Stores the caller's profileStruct, not a delegate reply, since the remote set returns
	 * nothing.
	 */
	public void setQuoteRiskProfile(java.lang.String userId, QuoteRiskManagementProfileStruct profileStruct) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
                com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, TransactionFailedException
	{
        //update the cache directly instead of waiting for the event channel.
        userTradingParameterServiceProxy.setQuoteRiskProfile(userId, profileStruct);
        Log.debug(this, "Manually call cache's accept new profile method.");
        utpsCacheManager.acceptNewProfile(userId, profileStruct);
	}
	/**
	 * setup and connect to the QuoteRiskProfileEventChannel
	 * 
	 * @param initCache do we want to initialize the cache from persistence?
	 */	
	public void initializeUserTradingParameterServiceCache(boolean initCache)
	   throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
              com.norrerex.exceptions.AuthorizationException
    {
		// When preloading, one remote call fetches every user's profiles and initialize fills the
		// cache from them. With initCache false the cache starts empty and fills lazily through
		// the read methods' miss path.
		if (initCache)	{
			Log.debug(this, "Initialize the UTPS cache: preload the cache");
		    UserAdminQuoteRiskManagementProfileStruct[] allUserStructs
                    = userTradingParameterServiceProxy.getUserProfiles();
		    utpsCacheManager.initialize(allUserStructs);
        }

        Log.debug(this, "Initialize the UTPS cache: connect to the event channel");
		// The anonymous consumer forwards each event to the same cache manager methods the local
		// write methods call, so remote notifications and local writes change the cache the same
		// way. Its log calls use UserServiceCachedProxy.this because plain this would be the
		// anonymous consumer.
		quoteRiskProfileEventChannel = new QuoteRiskManagementProfileConsumer()
		{
			public void acceptNewProfile(String userId, QuoteRiskManagementProfileStruct quoteStruct)	{
				Log.debug(UserServiceCachedProxy.this, "Received event channel notification: acceptNewProfile(" + userId + ",<struct>)");
				utpsCacheManager.acceptNewProfile(userId, quoteStruct);
			}

			public void acceptRemoveProfile(String userId, int classKey)	{
				Log.debug(UserServiceCachedProxy.this, "Received event channel notification: acceptRemoveProfile(" + userId + ",<struct>)");
				utpsCacheManager.acceptRemoveProfile(userId, classKey);
			}
			public void acceptNewGlobalStatusEnabled(String userId, boolean status)	{
				Log.debug(UserServiceCachedProxy.this, "Received event channel notification: acceptNewGlobalStatusEnabled(" + userId + "," + status + ")");
				utpsCacheManager.acceptNewGlobalStatusEnabled(userId, status);
			}
		};

		// A failure either to find the event home or to register, checked or unchecked, is wrapped
		// in a SystemException. The consumer field has already been assigned by this point.
		try	{
			QuoteRiskManagementProfileConsumerHome eventHome = EventHomes.getQuoteRiskManagementProfileConsumerHome();
			eventHome.addConsumer( quoteRiskProfileEventChannel, new ChannelKey( 5101, "" ) );
		} catch (Exception ex)	{
			throw ExceptionBuilder.systemException("Exception registering with event channel: " + ex, 0);
		}

		Log.debug(this, "Initialize the UTPS cache: connected to the event channel");
	}

	/**
	 * Only null counts as a miss, so a cached empty array is returned as a hit. On a miss, the
	 * delegate's full list for userName is cached for later calls.
	 */
	public PreferenceStruct[] getAllSystemPreferences(java.lang.String userName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
			   com.norrerex.exceptions.AuthorizationException, DataValidationException
    {
        //First chance: get it from the cache.
		PreferenceStruct prefs[] = systemPreferenceCacheManager.getPreferences(userName);
		if (prefs == null)	{
            //2nd chance: go to home/delegate
			prefs = userServiceProxy.getAllSystemPreferences(userName);
			systemPreferenceCacheManager.setPreferences(userName, prefs);
		}

        return prefs;
	}

	/**
	 * Same pattern as getAllSystemPreferences, but against the user preference cache and the user
	 * delegate call.
	 */
	public PreferenceStruct[] getAllUserPreferences(java.lang.String userName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
               com.norrerex.exceptions.AuthorizationException, DataValidationException
    {
        //First chance: get it from the cache.
		PreferenceStruct prefs[] = userPreferenceCacheManager.getPreferences(userName);
		if (prefs == null)	{
            //2nd chance: go to home/delegate
			prefs = userServiceProxy.getAllUserPreferences(userName);
			userPreferenceCacheManager.setPreferences(userName, prefs);
		}

        return prefs;
	}

	/**
	 * The cache may answer a prefix query from a user's full list. On a miss, the remote subset is
	 * returned without being stored, because setPreferences replaces the whole list. For example,
	 * if a prefix query returned three entries and they were stored, a later
	 * getAllSystemPreferences for that user would return only those three.
	 */
	public PreferenceStruct[] getSystemPreferencesByPrefix(java.lang.String userName, String prefix) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
               com.norrerex.exceptions.AuthorizationException, DataValidationException
    {
        //First chance: get it from the cache.
		PreferenceStruct prefs[] = systemPreferenceCacheManager.getPreferencesByPrefix(userName, prefix);
		if (prefs == null)	{
            //2nd chance: go to home/delegate
			prefs = userServiceProxy.getSystemPreferencesByPrefix(userName, prefix);
            //don't reset the cache to this value -- it only has a partial list of all.
		}

        return prefs;
	}

	/**
	 * Mirror of getSystemPreferencesByPrefix for user preferences, with the same reason for not
	 * caching the partial result.
	 */
	public PreferenceStruct[] getUserPreferencesByPrefix(java.lang.String userName, String prefix) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
               com.norrerex.exceptions.AuthorizationException, DataValidationException
    {
        //First chance: get it from the cache.
		PreferenceStruct prefs[] = userPreferenceCacheManager.getPreferencesByPrefix(userName, prefix);
		if (prefs == null)	{
            //2nd chance: go to home/delegate
			prefs = userServiceProxy.getUserPreferencesByPrefix(userName, prefix);
            //don't reset the cache to this value -- it only has a partial list of all.
		}

        return prefs;
	}

	/**
	 * After the remote removal, the user's whole cached list is dropped rather than just the given
	 * entries. The next getAllUserPreferences therefore reloads the full list from the delegate.
	 */
	public void removeUserPreference(java.lang.String userName, PreferenceStruct[] prefs) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
			   com.norrerex.exceptions.AuthorizationException, DataValidationException
    {
        //invalidate the user's cached preferences; they are reloaded on the next read.
		userServiceProxy.removeUserPreference(userName, prefs);
		userPreferenceCacheManager.removePreferences(userName);
	}

	/**
	 * Unlike removeUserPreference, this drops only the cached entries that match the prefix, so
	 * the user's other cached preferences stay valid.
	 */
	public void removeUserPreferencesByPrefix(java.lang.String userName, String prefix) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
						com.norrerex.exceptions.AuthorizationException, DataValidationException
    {
		userServiceProxy.removeUserPreferencesByPrefix(userName, prefix);
		userPreferenceCacheManager.removePreferencesByPrefix(userName, prefix);
	}

	/**
	 * The cache is replaced only after the remote write returns, so a failed write leaves the
	 * previous cached list in place.
	 */
	public void setUserPreferences(java.lang.String userName, PreferenceStruct[] prefs) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
					   com.norrerex.exceptions.AuthorizationException, DataValidationException
    {
        //just understands: replace any previous with new values on prefs.
		userServiceProxy.setUserPreferences(userName, prefs);
		userPreferenceCacheManager.setPreferences(userName, prefs);
	}

	/**
	 * Reuses the cached V2 entry keyed by user id and converts it to the older struct, so this and
	 * the V2 accessors share one cache entry.
	 */
	public UserStruct getUserInformation(String userId)
	  throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, NotFoundException, DataValidationException
	  {
		return SessionProfileHelper.toUserStruct(getSessionProfileUserInformation(userId));
	}

	/**
	 * Goes through the cached V2 session-profile lookup and converts the result with
	 * SessionProfileHelper.
	 */
	public UserStructV2 getUserInformationV2(String userName)
	  throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, NotFoundException, DataValidationException
	  {
		return SessionProfileHelper.toUserStructV2(getSessionProfileUserInformationV2(userName));
	}

	/**
	 * The entry is stored under exactly the id passed in. acceptSessionProfileUserUpdate
	 * overwrites it, and removeUser and acceptUserDeletion drop it.
	 */
	public SessionProfileUserStructV2 getSessionProfileUserInformationV2(String userId)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, NotFoundException, DataValidationException
    {
        //First chance: get it from the cache.
		SessionProfileUserStructV2 userInformation = userServiceCacheManager.getUserInformation(userId);
		if (userInformation == null)	{
            //2nd chance: go to home/delegate
			userInformation = userServiceProxy.getSessionProfileUserInformationV2(userId);
			userServiceCacheManager.setUserInformation(userId, userInformation);
		}

        return userInformation;
	}

	/**
	 * Converts the cached acronym-keyed session-profile entry to the older UserStruct form.
	 */
	public UserStruct getUserInformationByAcronym(ExchangeAcronymStruct acronym)
	  throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, NotFoundException, DataValidationException
	  {
		return SessionProfileHelper.toUserStruct(getSessionProfileUserInformationByAcronym(acronym));
	}

	/**
	 * Acronym variant of getUserInformationV2. It shares the acronym-keyed cache entry.
	 */
	public UserStructV2 getUserInformationByAcronymV2(ExchangeAcronymStruct acronym)
	  throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, NotFoundException, DataValidationException
	  {
		return SessionProfileHelper.toUserStructV2(getSessionProfileUserInformationByAcronymV2(acronym));
	}

	/**
	 * Admin command. It drops the user from the DPM participants map and from the maintenance
	 * cache only; the user-information, preference and quote risk caches keep their entries. It
	 * returns a message instead of throwing.
	 */
	public java.lang.String adminDropUser(String userId)	{
		maintenanceCacheManager.removeUserFromParticipantsForClassMap(userId);
		maintenanceCacheManager.removeUser(userId);

		return "removed " + userId + " from cache.";
	}

	/**
	 * Admin command that empties the whole maintenance cache. Later reads reload lazily through
	 * each method's miss path.
	 */
	public java.lang.String adminDropUserMaintenanceCache()	{
		maintenanceCacheManager.clearCache();

		return "cleared user maintenance cache.";
	}

    /**
     * The literal "none", in any case, marks an argument as not given. Both "none" returns the
     * global preferences; a user of "none" with a real prefix returns a refusal message; a real
     * user returns that user's full or prefix-filtered list. For example, user u1 with prefix
     * "none" calls getAllSystemPreferences("u1"). Any Throwable, including a null argument, comes
     * back as text with a stack trace.
     */
    public String adminGetSystemPreferences(String user, String prefix)	{
        try	{
			if (user.equalsIgnoreCase("none"))	{
				if (prefix.equalsIgnoreCase("none"))	{
					return stringifyStruct(getSystemPreferences(), "systemPreferences");
				} else {
					return "Can't get non-user system prefs by prefix.  No such method. Try again passing \"none\" for prefix (2nd param).";
				}
			} else {
				if (prefix.equalsIgnoreCase("none"))	{
					return stringifyStruct(getAllSystemPreferences(user), "getAllSystemPreferences");
				} else {
					return stringifyStruct(getSystemPreferencesByPrefix(user, prefix), "getAllSystemPreferences");
				}
			}
        }catch (Throwable ex)    {
            return stringifyThrowable(ex);
        }
    }

    /**
     * Admin command. It removes global system preferences by prefix, both remotely and in the
     * global cache, through removeSystemPreferencesByPrefix.
     */
    public String adminRemoveSystemPreferencesByPrefix(String prefix)	{
        try	{
            removeSystemPreferencesByPrefix(prefix);
            return "remove preferences by prefix \"" + prefix + "\".";
        }catch (Throwable ex)    {
            return stringifyThrowable(ex);
        }
    }

    public String adminGetSystemPreferencesByPrefix(String prefix)	{
        try	{
            removeSystemPreferencesByPrefix(prefix);
            return "remove preferences by prefix \"" + prefix + "\".";
        }catch (Throwable ex)    {
            return stringifyThrowable(ex);
        }
    }

    /**
     * A non-numeric key makes Integer.parseInt throw. The catch turns that into text, as it does
     * for lookup failures.
     */
    public String adminGetUserByKey(String keyStr)	{
        try	{
            return stringifyStruct(getSessionProfileUserByKey(Integer.parseInt(keyStr)), "userDef");
        }catch (Throwable ex)    {
            return stringifyThrowable(ex);
        }
    }

	/**
	 * Only the first character is used as the role, so "AB" queries role 'A'. An empty string
	 * throws StringIndexOutOfBoundsException, which is returned as text.
	 */
	public String adminGetUsersByRole(String roleCharStr)	{
		try	{
			return stringifyStruct(getSessionProfileUsersByRole(roleCharStr.charAt(0)), "SessionProfileUsersByRole" + roleCharStr.charAt(0));
		}catch (Throwable ex)    {
			return stringifyThrowable(ex);
		}
	}

	/**
	 * The type must fit in a short. For example, "40000" makes Short.parseShort throw, and the
	 * error comes back as text.
	 */
	public String adminGetUsersByType(String userTypeStr)	{
		try	{
			return stringifyStruct(getSessionProfileUsersByType(Short.parseShort(userTypeStr)), "usersByType" + userTypeStr);
		}catch (Throwable ex)    {
			return stringifyThrowable(ex);
		}
	}

	/**
	 * Parses the class key and formats the DPM list for that user and class. The lookup goes
	 * through the cached getSessionProfileDpmsForClass.
	 */
	public String adminGetDpmsForClass(String userId, String classKeyStr)	{
		try	{
			return stringifyStruct(getSessionProfileDpmsForClass(userId, Integer.parseInt(classKeyStr)), "SessionProfileDpmsForClass");
		}catch (Throwable ex)    {
			return stringifyThrowable(ex);
		}
	}

	/**
	 * Parses the class key and formats the cached assigned-user list. The label includes the key
	 * as given.
	 */
	public String adminGetUsersByAssignedClass(String classKeyStr)	{
		try	{
			return stringifyStruct(getSessionProfileUsersByAssignedClass(Integer.parseInt(classKeyStr)), "usersByAssignedClass" + classKeyStr);
		}catch (Throwable ex)    {
			return stringifyThrowable(ex);
		}
	}


	/**
	 * ReflectiveStructBuilder writes the struct's fields, labelled with prefix, into an in-memory
	 * writer. An IOException is logged and its message returned in place of the struct text.
	 */
	protected String stringifyStruct(Object struct, String prefix)	{
		try	{
			StringWriter stringWriter = new StringWriter();
			ReflectiveStructBuilder.printStruct(struct, prefix, stringWriter);

			stringWriter.flush();
			return stringWriter.toString();
		} catch (IOException ex)	{
			Log.exception(this, "IOException writing struct to string.  Unexpected. " + ex, ex);
			return "IOException writing struct to string.  Unexpected. " + ex;
		}
	}

    /**
     * The header has no line break, so the first line of the stack trace, which repeats the
     * exception text, follows it directly. The PrintWriter is flushed before reading so the whole
     * trace is included.
     */
    protected String stringifyThrowable(Throwable ex)    {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        stringWriter.write("Caught exception: " + ex);
        ex.printStackTrace(printWriter);

        printWriter.flush();
        stringWriter.flush();
        return stringWriter.toString();
    }

	/**
	 * First registers admin commands on the given home, then optionally preloads, then sets the
	 * no-drop flag. Each registration names a public method of this object as a string. Renaming
	 * any admin or print method therefore needs the matching registration changed too.
	 */
	public void initializeUserMaintenanceService(boolean initCache, BOHome userMaintenanceHome, boolean noDropParticipantsCache)
		throws SystemException, CommunicationException, AuthorizationException, CBOELoggableException
	{
		//add some dev commands
		Log.information("Registering user maintenance admin callbacks");
		// Arguments are: command name, method name on this object, description, parameter type
		// names, and parameter labels. The last two arrays list the parameters in the same order.
		userMaintenanceHome.registerCommand(this,
			"dropUserMaintenanceCache", "adminDropUserMaintenanceCache", "drop all cached info re. UserMaintenanceService", new String[0], new String[0]);
		userMaintenanceHome.registerCommand(this,
			"dropUser", "adminDropUser", "drop all cached info for user w.r.t. UserMaintenanceService",
				new String[] {String.class.getName()}, new String[] {"userId"});
		userMaintenanceHome.registerCommand(this,
			"getSystemPreferences", "adminGetSystemPreferences", "get system preferences",
				new String[] {String.class.getName(), String.class.getName()}, new String[] {"userId (or \"none\")", "prefix ( or \"none\")"});
		userMaintenanceHome.registerCommand(this,
			"removeSystemPreference", "adminRemoveSystemPreferencesByPrefix", "remove system preferences by prefix",
				new String[] {String.class.getName()}, new String[] {"prefix"});

		userMaintenanceHome.registerCommand(this,
			"getUserByKey", "adminGetUserByKey", "get a user by user key",
				new String[] {String.class.getName()}, new String[] {"userKey"});

		userMaintenanceHome.registerCommand(this,
			"getUsersByRole", "adminGetUsersByRole", "get all users having the given role char",
				new String[] {String.class.getName()}, new String[] {"roleChar"});
		userMaintenanceHome.registerCommand(this,
			"getUsersByAssignedClass", "adminGetUsersByAssignedClass", "get all users assigned the given class key",
				new String[] {String.class.getName()}, new String[] {"classKey"});

		userMaintenanceHome.registerCommand(this,
			"getUsersByType", "adminGetUsersByType", "get all users having the given type",
				new String[] {String.class.getName()}, new String[] {"user type (int)"});

		userMaintenanceHome.registerCommand(this,
			"getDpmsForClass", "adminGetDpmsForClass", "get all DPM users for a given class",
				new String[] {String.class.getName(), String.class.getName()}, new String[] {"userId", "classKey"});
        userMaintenanceHome.registerCommand(this,
                "printDpmParticipantsForClass", "printDpmParticipantsForClass", "Print DPMs for a class",
                new String[] {String.class.getName()}, new String[] {"classKey"});
        userMaintenanceHome.registerCommand(this,
                "printEDPMsForClass", "printEDPMsForClass", "Print EDPMs for a class",
                new String[] {String.class.getName()}, new String[] {"classKey"});
		userMaintenanceHome.registerCommand(this,
                "printQRMForUser", "printQRMForUser", "Print QRM profiles for user",
                new String[] {String.class.getName()}, new String[] {"userId"});
        userMaintenanceHome.registerCommand(this,
                "printDpmParticipantCache", "printDpmParticipantCache", "Print all local Cache of Dpm Participants",
                new String[] {}, new String[] {});

		// Preloading calls the cached readers only for their side effect.
		// getAllSessionProfileUsers fills the maintenance cache through initCache, and
		// getAllUserAffiliatedFirms fills the affiliation cache; their return values are discarded
		// and their exceptions propagate.
		if (initCache)
		{
			Log.information("Initializing user maintenance cache");
			getAllSessionProfileUsers();
            Log.information("Initializing user affiliated firm");
            getAllUserAffiliatedFirms();
		}

		//check if nodrop flag has been set
		maintenanceCacheManager.setNoDropParticipantsCacheFlag(noDropParticipantsCache);
	}

	/**
	 * Converts the older definition to the session-profile form and adds it through
	 * addSessionProfileUser, which also caches it. The delegate's reply, not the argument, is
	 * converted back and returned.
	 */
	@SuppressWarnings({"deprecation"})
	public UserDefinitionStruct addUser(UserDefinitionStruct user)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
	{
		SessionProfileUserDefinitionStruct sessionProfileUser
				= SessionProfileHelper.toSessionProfileUserDefinitionStruct(user);
		return SessionProfileHelper.toUserDefinitionStruct(addSessionProfileUser(sessionProfileUser));
	}

	/**
	 * Remote delete first, then the same cache removal used by acceptUserFirmAffiliationDelete.
	 */
	public void deleteUserFirmAffiliation(UserFirmAffiliationStruct userFirmAffiliationStruct)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
	{
		userMaintenanceServiceProxy.deleteUserFirmAffiliation(userFirmAffiliationStruct);
		userFirmAffiliationCacheManager.deleteAffiliation(userFirmAffiliationStruct);
	}

	/**
	 * Cache first. On a miss the remote result is returned but not stored, so each miss for the
	 * same acronym goes remote until setAffiliatedFirmForUser or an update event fills the cache.
	 * A NotFoundException from the delegate propagates.
	 */
	public UserFirmAffiliationStruct getAffiliatedFirmForUser(ExchangeAcronymStruct exchangeAcronymStruct)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
        UserFirmAffiliationStruct userFirmAffiliationStruct =
							userFirmAffiliationCacheManager.getAffiliatedFirmForUser(exchangeAcronymStruct);
        if (userFirmAffiliationStruct == null)	{
		    userFirmAffiliationStruct = userMaintenanceServiceProxy.getAffiliatedFirmForUser(exchangeAcronymStruct);
        }

		return userFirmAffiliationStruct;
	}

	/**
	 * Goes through getAllSessionProfileUsers, so the first call loads the whole maintenance cache.
	 */
	public UserDefinitionStruct[] getAllUsers()
		throws SystemException, CommunicationException, AuthorizationException
	{
		return SessionProfileHelper.toUserDefinitionStructs(getAllSessionProfileUsers());
	}

	public PreferenceStruct[] getSystemPreferences()
		throws SystemException, CommunicationException, AuthorizationException
	{
	    //the cache is keyed by userid, so a null key would fail;
		//use "" as the distinct key for the global preferences.

		//get from the cache
		PreferenceStruct prefs[] = globalPreferenceCacheManager.getPreferences("");
		// Fetched once and then served from the cache. Within this class, only
		// setSystemPreferences and removeSystemPreferencesByPrefix change this entry.
		if (prefs == null)	{
			//get from lower level (and cache it).
	        prefs = userMaintenanceServiceProxy.getSystemPreferences();
			globalPreferenceCacheManager.setPreferences("", prefs);
		}

        return prefs;
	}

	/**
	 * Cached lookup by numeric key via getSessionProfileUserByKey, converted to the older
	 * definition struct.
	 */
	public UserDefinitionStruct getUserByKey(int userKey)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		return SessionProfileHelper.toUserDefinitionStruct(getSessionProfileUserByKey(userKey));
	}

	/**
	 * Cached lookup by user id via getSessionProfileUserByUserId, converted to the older
	 * definition struct.
	 */
	public UserDefinitionStruct getUserByUserId(String userId)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		return SessionProfileHelper.toUserDefinitionStruct(getSessionProfileUserByUserId(userId));
	}

	/**
	 * Converts the cached assigned-class list. The first call for a class key stores the remote
	 * result.
	 */
	public UserDefinitionStruct[] getUsersByAssignedClass(int classKey)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		return SessionProfileHelper.toUserDefinitionStructs(getSessionProfileUsersByAssignedClass(classKey));
	}

	/**
	 * Converts the role lookup. Role results are never stored, so a cache miss goes remote on
	 * every call.
	 */
	public UserDefinitionStruct[] getUsersByRole(char roleChar)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		return SessionProfileHelper.toUserDefinitionStructs(getSessionProfileUsersByRole(roleChar));
	}

	/**
	 * Removes from the delegate first, then from the global entry, using the same fixed key that
	 * getSystemPreferences reads.
	 */
	public void removeSystemPreferencesByPrefix(String prefix)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		userMaintenanceServiceProxy.removeSystemPreferencesByPrefix(prefix);
		globalPreferenceCacheManager.removePreferencesByPrefix("", prefix);
	}

	/**
	 * Per-user counterpart. It removes the prefix remotely, then drops only the matching cached
	 * entries for that user.
	 */
	public void removeSystemPreferencesForUser(String user, String prefix)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		userMaintenanceServiceProxy.removeSystemPreferencesForUser(user, prefix);
		systemPreferenceCacheManager.removePreferencesByPrefix(user, prefix);
	}

	/**
	 * The delegate's returned struct, not the argument, is cached and returned. Any values filled
	 * in remotely are therefore what later reads see.
	 */
	public UserFirmAffiliationStruct setAffiliatedFirmForUser(UserFirmAffiliationStruct userFirmAffiliationStruct)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
	{
		UserFirmAffiliationStruct struct =  userMaintenanceServiceProxy.setAffiliatedFirmForUser(userFirmAffiliationStruct);
		userFirmAffiliationCacheManager.updateAffiliation(struct);

		return struct;
	}

	/**
	 * Replaces the whole cached global list with prefs once the remote write succeeds.
	 */
	public void setSystemPreferences(PreferenceStruct[] prefs)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
	{
		userMaintenanceServiceProxy.setSystemPreferences(prefs);
		globalPreferenceCacheManager.setPreferences("", prefs);
	}

	/**
	 * Replaces the user's cached system preference list with prefs once the remote write succeeds.
	 * A later getAllSystemPreferences then returns exactly these.
	 */
	public void setSystemPreferencesForUser(String user, PreferenceStruct[] prefs)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
	{
		userMaintenanceServiceProxy.setSystemPreferencesForUser(user, prefs);
		systemPreferenceCacheManager.setPreferences(user, prefs);
	}

	public void setUserEnablement(UserEnablementStruct userEnablement)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
	{
		// The remote update comes first, so the cache changes only if the delegate accepts the
		// enablement.
		userMaintenanceServiceProxy.setUserEnablement(userEnablement);

		//update cache
		maintenanceCacheManager.setUserEnablement(userEnablement);
	}

	/**
	 * Converts to the session-profile form and reuses updateSessionProfileUser, which updates the
	 * delegate and re-caches the user.
	 */
	@SuppressWarnings({"deprecation"})
	public void updateUser(UserDefinitionStruct user)
		throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
	{
		SessionProfileUserDefinitionStruct newUser
			= SessionProfileHelper.toSessionProfileUserDefinitionStruct(user);
		updateSessionProfileUser(newUser);
	}

	/**
	 * Converts the cached joint-account DPM list for the user.
	 */
	public UserDefinitionStruct[] getDpmsForJointAccount(String userId)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		return SessionProfileHelper.toUserDefinitionStructs(getSessionProfileDpmsForJointAccount(userId));
	}

	/**
	 * Converts the cached joint-account lookup for the user and class. A NotFoundException from
	 * the delegate propagates.
	 */
	public UserDefinitionStruct getDpmJointAccountForClass(String userId, int classKey)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		return SessionProfileHelper.toUserDefinitionStruct(getSessionProfileDpmJointAccountForClass(userId, classKey));
	}

	/**
	 * Converts the cached acronym lookup to the older definition struct.
	 */
	public UserDefinitionStruct getUserByAcronym(ExchangeAcronymStruct acronym)
		throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
	{
		return SessionProfileHelper.toUserDefinitionStruct(getSessionProfileUserByAcronym(acronym));
	}

	/** @deprecated */
	public UserDefinitionStruct[] getDpmParticipantsForClass(int classKey)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		// Converts the cached per-class DPM participants list.
		return SessionProfileHelper.toUserDefinitionStructs(getSessionProfileDpmParticipantsForClass(classKey));
	}

	/**
	 * Converts the type lookup. Like the role lookup, its remote results are not stored.
	 */
	public UserDefinitionStruct[] getUsersByType(short userType)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		return SessionProfileHelper.toUserDefinitionStructs(getSessionProfileUsersByType(userType));
	}

    /**
     * An empty array counts as a miss just like null, so a firm with no cached users always goes
     * remote. The remote result is returned without being stored.
     */
    public UserFirmAffiliationStruct[] getUsersForAffiliatedFirm(String firm)
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        UserFirmAffiliationStruct[] userFirmAffiliationStruct =
							userFirmAffiliationCacheManager.getUsersForAffiliatedFirm(firm);
        if (userFirmAffiliationStruct == null || userFirmAffiliationStruct.length == 0) {
           userFirmAffiliationStruct = userMaintenanceServiceProxy.getUsersForAffiliatedFirm(firm);
        }

        return userFirmAffiliationStruct;
    }

	/**
	 * Converts the cached DPM list for the user and class pair.
	 */
	public UserDefinitionStruct[] getDpmsForClass(String userId, int classKey)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		return SessionProfileHelper.toUserDefinitionStructs(getSessionProfileDpmsForClass(userId, classKey));
	}

	/**
	 * On a miss, the enablement comes from the user delegate, not the maintenance delegate. It is
	 * stored with setUserEnablement, which takes only the struct, so the struct's own content must
	 * identify the user.
	 */
	public UserEnablementStruct getUserEnablement(String userId)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		//try cache
		UserEnablementStruct enablement = maintenanceCacheManager.getUserEnablement(userId);
		if (enablement == null)	{
		//cache doesn't have it
			//try user service
			enablement = userServiceProxy.getUserEnablement(userId);

			maintenanceCacheManager.setUserEnablement(enablement);
		}

		return enablement;
	}

	/**
	 * Only null counts as a miss, so a cached empty array is a hit. A fetched list replaces the
	 * cached set through setAllUserEnablements.
	 */
	public UserEnablementStruct[] getAllUserEnablements()
		throws SystemException, CommunicationException, AuthorizationException
	{
		//try cache
		UserEnablementStruct[] enablements = maintenanceCacheManager.getAllUserEnablements();
		if (enablements == null)	{
		//cache doesn't have it
			//try user service
			enablements = userServiceProxy.getAllUserEnablements();

			maintenanceCacheManager.setAllUserEnablements(enablements);
		}

		return enablements;
	}

    /**
     * Flushes one user from the maintenance, user-information and three preference caches. The
     * quote risk and firm-affiliation caches are left alone. It is used before re-caching an
     * updated user.
     */
    protected void removeUser(String userId)	{
		//flush from all caches
		maintenanceCacheManager.removeUser(userId);
		userServiceCacheManager.dropUserInformation(userId);
		userPreferenceCacheManager.removePreferencesByPrefix(userId, "");
		systemPreferenceCacheManager.removePreferencesByPrefix(userId, "");
		globalPreferenceCacheManager.removePreferencesByPrefix(userId, "");
    }

	public synchronized void acceptUserUpdate(UserStruct user, com.norrerex.idl.user.UserDefinitionStruct userDef, com.norrerex.idl.user.UserEnablementStruct userEnablement)
	{
	}

    /**
     * The order matters. removeUser runs first because running it after the re-cache would delete
     * the fresh entries. The DPM participants data is then reset from the new definition, and the
     * definition, enablement and a V2 struct built from the definition's userKey and the pushed
     * user are stored. The V2 struct is stored under both user id and acronym, so the next read by
     * either key is a hit.
     */
    public void acceptSessionProfileUserUpdate(SessionProfileUserStruct user, SessionProfileUserDefinitionStruct userDef, UserEnablementStruct userEnablement) {
		//flush from all caches
		
		removeUser(user.userId);
		maintenanceCacheManager.reSetUserWithDpmParticipantsCache(userDef);
		
	
		// convert to v2
		SessionProfileUserStructV2 v2Struct = new SessionProfileUserStructV2(userDef.userKey, user);

		//re-cache with the updated structs.
		maintenanceCacheManager.setUser(userDef);
		maintenanceCacheManager.setUserEnablement(userEnablement);
		userServiceCacheManager.setUserInformation(user.userId, v2Struct);
		userServiceCacheManager.setUserInformation(user.userAcronym, v2Struct);

		Log.information(this, "Updated user " + user.userAcronym.exchange + ":" + user.userId + " cache information.");
    }

    /**
     * Event handler. It removes the affiliation from the cache only; no remote call is made.
     */
    public void acceptUserFirmAffiliationDelete(UserFirmAffiliationStruct userFirmAffiliationStruct)	{
 		userFirmAffiliationCacheManager.deleteAffiliation(userFirmAffiliationStruct);
 		Log.information(this, "Deleted user " + userFirmAffiliationStruct.userAcronym.acronym + ":" + userFirmAffiliationStruct.affiliatedFirm + " cache information.");
   	}


    /**
     * Event handler. It stores the pushed affiliation in the cache and logs the acronym and firm.
     */
    public void acceptUserFirmAffiliationUpdate(UserFirmAffiliationStruct userFirmAffiliationStruct)	{
 		userFirmAffiliationCacheManager.updateAffiliation(userFirmAffiliationStruct);
 		Log.information(this, "Updated user " + userFirmAffiliationStruct.userAcronym.acronym + ":" + userFirmAffiliationStruct.affiliatedFirm + " cache information.");
   	}

    public void acceptFirmUpdate(FirmStruct firm)	{
    }

    public void acceptFirmDeletion(FirmStruct firm)	{
    }


    /**
     * Builds one line by appending each DPM's user id after a colon. For example, class 7 with
     * users A and B gives "DPMs for class 7 are:A:B". Any exception, including a bad number, is
     * logged and returned as text.
     */
    public String printDpmParticipantsForClass(String classKeyString) {
        try {
            int classKey = Integer.parseInt(classKeyString);
            SessionProfileUserDefinitionStruct[] dpms = this.getSessionProfileDpmParticipantsForClass(classKey);
            String users = "DPMs for class " + classKey + " are";
            for (int i=0;i<dpms.length;i++) {
                users = users + ":" + dpms[i].userId;
            }
            return users;
        } catch (Exception ex) {
        	Log.exception(this, "Error getting DPMs for class" + classKeyString, ex);
          return "Error getting struct: " + ex;
        }
    }

    /**
     * Resolves the trading class through the home. The result is an error message when the class
     * is unknown or not in a session. Otherwise the users assigned to the class in that session
     * with a fixed assignment type are listed, colon-separated, in the same format as
     * printDpmParticipantsForClass.
     */
    public String printEDPMsForClass(String classKeyString) {
        try {
            String message = "";
            int classKey = Integer.parseInt(classKeyString);
            TradingClass tradingClass = getTradingClass(classKey);
            if(tradingClass==null){
                message = "Error in query EDPMs since there is no tradingClass for classKey="+classKeyString;
            }else{
                if(tradingClass.inTradingSession() == false){
                    message = "Error in query EDPMs since there is NO_SESSION for classKey="+classKeyString;
                }else{
                    String sessionName = tradingClass.getSessionName();
                    SessionProfileUserDefinitionStruct[] eDpms = this.getUsersAssignedToClass(classKey,
                                                                               (short) 2, sessionName);

                    message = "EDPMs for class " + classKey + " are";

                    for (int i=0;i<eDpms.length;i++) {
                        message = message + ":" + eDpms[i].userId;
                    }
                }
            }
            Log.information(this, message);
            return message;
        } catch (Exception ex) {
        	Log.exception(this, "Error getting EDPMs for class" + classKeyString, ex);
          	return "Error getting struct: " + ex;
        }
    }

	/**
	 * Uses the same cache entry as getSessionProfileUserInformationV2, keyed by user id, but
	 * returns only the inner userInfo part of the V2 struct.
	 */
	public SessionProfileUserStruct getSessionProfileUserInformation(String userId)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, NotFoundException, DataValidationException
    {
        //First chance: get it from the cache.
		SessionProfileUserStructV2 userInformation = userServiceCacheManager.getUserInformation(userId);
		if (userInformation == null)	{
            //2nd chance: go to home/delegate
			userInformation = userServiceProxy.getSessionProfileUserInformationV2(userId);
			userServiceCacheManager.setUserInformation(userId, userInformation);
		}

        return userInformation.userInfo;
	}
	/**
	 * Acronym-keyed lookup. On a miss it uses the V2 remote call so the full V2 struct can be
	 * cached, then returns only its userInfo.
	 */
	public SessionProfileUserStruct getSessionProfileUserInformationByAcronym(ExchangeAcronymStruct acronym)
		throws NotFoundException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException,
			   com.norrerex.exceptions.AuthorizationException, DataValidationException
	{
        //First chance: get it from the cache.
		SessionProfileUserStructV2 userInformation =  userServiceCacheManager.getUserInformation(acronym);
		if (userInformation == null)	{
            //2nd chance: go to home/delegate
			userInformation = userServiceProxy.getSessionProfileUserInformationByAcronymV2(acronym);
			userServiceCacheManager.setUserInformation(acronym, userInformation);
		}

        return userInformation.userInfo;
	}
	/**
	 * Shares the acronym-keyed entry with getSessionProfileUserInformationByAcronym and returns
	 * the whole V2 struct.
	 */
	public SessionProfileUserStructV2 getSessionProfileUserInformationByAcronymV2(ExchangeAcronymStruct acronym)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException,
			   com.norrerex.exceptions.AuthorizationException, NotFoundException, DataValidationException
	{
        //First chance: get it from the cache.
		SessionProfileUserStructV2 userInformation =  userServiceCacheManager.getUserInformation(acronym);
		if (userInformation == null)	{
            //2nd chance: go to home/delegate
			userInformation = userServiceProxy.getSessionProfileUserInformationByAcronymV2(acronym);
			userServiceCacheManager.setUserInformation(acronym, userInformation);
		}

        return userInformation;
	}
    /**
     * Remote add first. An AlreadyExistsException or other failure propagates before the cache is
     * touched. The returned definition then refreshes the DPM participants data and is stored as a
     * user.
     */
    public SessionProfileUserDefinitionStruct addSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserStruct)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, AlreadyExistsException
	{
		SessionProfileUserDefinitionStruct newUser = userMaintenanceServiceProxy.addSessionProfileUser(sessionProfileUserStruct);

		//re-cache with the updated structs.
		maintenanceCacheManager.reSetUserWithDpmParticipantsCache(newUser);
		maintenanceCacheManager.setUser(newUser);

		return newUser;
	}
    /**
     * A null result means the cache has never been loaded. On a miss, every user is fetched and
     * initCache builds the cache from that list. initializeUserMaintenanceService calls this to
     * preload.
     */
    public SessionProfileUserDefinitionStruct[] getAllSessionProfileUsers()
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
	{
		//try cache
		SessionProfileUserDefinitionStruct allUsers[] = maintenanceCacheManager.getAllUsers();
		if (allUsers == null)	{
		//cache doesn't have it
			//go get it and cache it.
			allUsers = userMaintenanceServiceProxy.getAllSessionProfileUsers();
			maintenanceCacheManager.initCache(allUsers);
		}

        return allUsers;
	}
	/**
	 * Null or empty both count as a miss. The fetched list is passed to initialize, so with no
	 * affiliations at all, every call goes remote.
	 */
	public UserFirmAffiliationStruct[] getAllUserAffiliatedFirms()
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        //First chance: get it from the cache.
		UserFirmAffiliationStruct[] userFirmAffiliationStruct =
							userFirmAffiliationCacheManager.getAllUserAffiliatedFirms();
		if (userFirmAffiliationStruct == null || userFirmAffiliationStruct.length == 0)	{
            //2nd chance: go to home/delegate
			userFirmAffiliationStruct = userMaintenanceServiceProxy.getAllUserAffiliatedFirms();
			userFirmAffiliationCacheManager.initialize(userFirmAffiliationStruct);
		}

        return userFirmAffiliationStruct;
	}
    /**
     * Cached per pair of user id and class key. A remote NotFoundException propagates and nothing
     * is stored.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileDpmJointAccountForClass(String userId, int classKey)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException, NotFoundException
	{
		//try cache
		SessionProfileUserDefinitionStruct user = maintenanceCacheManager.getDpmJointAccountForClass(userId, classKey);
		if (user == null)	{
		//cache doesn't have it
			//try user service
			user = userMaintenanceServiceProxy.getSessionProfileDpmJointAccountForClass(userId, classKey);

			maintenanceCacheManager.setDpmJointAccountForClass(userId, classKey, user);
		}

		return user;
	}
	/**
	 * Cached per class key. The remote result is stored with setDpmParticipantsForClass, the same
	 * data reset by reSetUserWithDpmParticipantsCache.
	 */
	public SessionProfileUserDefinitionStruct[] getSessionProfileDpmParticipantsForClass(int classKey)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException
	{
		//try cache
		SessionProfileUserDefinitionStruct[] users = maintenanceCacheManager.getDpmParticipantsForClass(classKey);
		if (users == null)	{
		//cache doesn't have it
			//try user service
			users = userMaintenanceServiceProxy.getSessionProfileDpmParticipantsForClass(classKey);

			maintenanceCacheManager.setDpmParticipantsForClass(classKey, users);
		}

		return users;
	}
    /**
     * Cached per pair of user id and class key; a fetched list is stored for the next call.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForClass(String userId, int classKey)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException
	{
		//try cache
		SessionProfileUserDefinitionStruct[] users = maintenanceCacheManager.getDpmsForClass(userId, classKey);
		if (users == null)	{
		//cache doesn't have it
			//try user service
			users = userMaintenanceServiceProxy.getSessionProfileDpmsForClass(userId, classKey);

			maintenanceCacheManager.setDpmsForClass(userId, classKey, users);
		}

		return users;
	}
    /**
     * Cached per user id; a fetched list is stored for the next call.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForJointAccount(String userId)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException
	{
		//try cache
		SessionProfileUserDefinitionStruct[] users = maintenanceCacheManager.getDpmsForJointAccount(userId);
		if (users == null)	{
		//cache doesn't have it
			//try user service
			users = userMaintenanceServiceProxy.getSessionProfileDpmsForJointAccount(userId);

			maintenanceCacheManager.setDpmsForJointAccount(userId, users);
		}

		return users;
	}
    /**
     * A fetched definition is stored with the general setUser call, not an acronym-specific
     * setter.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileUserByAcronym(ExchangeAcronymStruct acronym)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException, NotFoundException
	{
		//try cache
		SessionProfileUserDefinitionStruct user = maintenanceCacheManager.getUserByAcronym(acronym);
		if (user == null)	{
		//cache doesn't have it
			//try user service
			user = userMaintenanceServiceProxy.getSessionProfileUserByAcronym(acronym);

			maintenanceCacheManager.setUser(user);
		}

		return user;
	}
    /**
     * Lookup by numeric key. A fetched definition is stored with setUser.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileUserByKey(int userKey)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException, NotFoundException
	{
		//try cache
		SessionProfileUserDefinitionStruct userDef = maintenanceCacheManager.getUserByKey(userKey);
		if (userDef == null)	{
		//cache doesn't have it
			//try user service
			userDef = userMaintenanceServiceProxy.getSessionProfileUserByKey(userKey);

			maintenanceCacheManager.setUser(userDef);
		}

		return userDef;
	}
    /**
     * Lookup by user id. A fetched definition is stored with setUser.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileUserByUserId(String userId)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException, NotFoundException
	{
		//try cache
		SessionProfileUserDefinitionStruct userDef = maintenanceCacheManager.getUserById(userId);
		if (userDef == null)	{
		//cache doesn't have it
			//try user service
			userDef = userMaintenanceServiceProxy.getSessionProfileUserByUserId(userId);

			maintenanceCacheManager.setUser(userDef);
		}

		return userDef;
	}
    /**
     * Cached per class key. A fetched list is stored with setUsersByAssignedClass.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAssignedClass(int classKey)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException
	{
		//try cache
		SessionProfileUserDefinitionStruct[] users = maintenanceCacheManager.getUsersByAssignedClass(classKey);
		if (users == null)	{
		//cache doesn't have it
			//try user service
			users = userMaintenanceServiceProxy.getSessionProfileUsersByAssignedClass(classKey);

			maintenanceCacheManager.setUsersByAssignedClass(classKey, users);
		}

		return users;
	}
    /**
     * Cache first. A remote result is returned but not stored, so every miss for a role goes to
     * the delegate.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByRole(char roleChar)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException
	{
		//try cache
		SessionProfileUserDefinitionStruct[] users = maintenanceCacheManager.getUsersByRole(roleChar);

		//we're not loading the cache with other data, this is the cache.
		if (users == null)	{
		//cache doesn't have it
			//try user service
			users = userMaintenanceServiceProxy.getSessionProfileUsersByRole(roleChar);
		}

		return users;
	}
    /**
     * Same as the role lookup: remote results are not stored.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByType(short userType)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException
	{
		//try cache
		SessionProfileUserDefinitionStruct[] users = maintenanceCacheManager.getUsersByType(userType);
		if (users == null)	{
		//cache doesn't have it
			//try user service; the result is not cached.
			users = userMaintenanceServiceProxy.getSessionProfileUsersByType(userType);
		}

		return users;
	}
    public void updateSessionProfileUser(SessionProfileUserDefinitionStruct user)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.DataValidationException
	{
		// The remote update returns nothing, so the caller's struct is what refreshes the DPM
		// participants data and the user cache. A failed update throws before either cache step.
		userMaintenanceServiceProxy.updateSessionProfileUser(user);
		//even if it doesn't affect DPM stuff, so what, force to get the right stuff.
		maintenanceCacheManager.reSetUserWithDpmParticipantsCache(user);

		//re-cache with the updated structs.
		maintenanceCacheManager.setUser(user);
	}

    /**
     * Cached per combination of class key, assignment type and session. A fetched list is logged
     * with its size and stored.
     */
    public SessionProfileUserDefinitionStruct[] getUsersAssignedToClass(int classKey, short assignmentType,
																		String session)
		throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException,
			   com.norrerex.exceptions.DataValidationException
	{
		//get from cache.
		SessionProfileUserDefinitionStruct users[] = maintenanceCacheManager.getUsersAssignedToClass(classKey, assignmentType, session);
		if (users == null)	{
			users = userMaintenanceServiceProxy.getUsersAssignedToClass(classKey, assignmentType, session);
			Log.debug(this, "Queried global for users assigned to class (" + classKey + "," + assignmentType + "," + session + "): got " + users.length + " user(s) as result.  Will updating cache.");
			maintenanceCacheManager.setUsersAssignedToClass(classKey, assignmentType, session, users);
		}

		return users;
	}

    /**
     * Returns the text the maintenance cache builds for its DPM participants data. Any exception
     * comes back as text with a stack trace.
     */
    public String printDpmParticipantCache() {
        try {
            StringWriter writer = new StringWriter();
            String result = maintenanceCacheManager.logCurrentDpmParticipantsCache();
            writer.write(result);
            writer.flush();
            return writer.toString();
        } catch (Exception ex) {
            return throwableToString(ex);
        }
    }

    /**
     * Like stringifyThrowable, except that the header ends with a newline. If writing fails, the
     * fallback string carries both the writing error and the original exception.
     */
    protected String throwableToString(Throwable ex) {
        try {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);

            writer.write("Error: " + ex + "\n");
            ex.printStackTrace(printWriter);

            printWriter.flush();
            writer.flush();
            return writer.toString();
        } catch (Exception ioex) {
            return "<<< IO ex writing exception : " + ioex + " >>> " + ex;
        }
    }

    /**
     * Builds a text report of the user's quote risk data: the global flag, the default profile,
     * the number of class profiles, and one line per class profile. A lookup failure is logged.
     * The lookup uses the cached getAllQuoteRiskProfiles, so it can load the cache as a side
     * effect.
     */
    public String printQRMForUser(String userId)
    {
        String qrmDetails = "";
        UserQuoteRiskManagementProfileStruct profiles = null;
        try {
            profiles = getAllQuoteRiskProfiles(userId);
        } catch (Exception e) {
            Log.exception(this, "Caught exception", e);
        }

        qrmDetails += "\nQRM profile for user : "+userId+"\n";
        qrmDetails += "----------------------\n";
        qrmDetails += "globalQuoteRiskManagementEnabled : "+profiles.globalQuoteRiskManagementEnabled;
        qrmDetails += "\nDefault QRM profile is :";
        qrmDetails += printUserQRMProfile(profiles.defaultQuoteRiskProfile);
        qrmDetails += "\nQRM profiles for classes are : "+profiles.quoteRiskProfiles.length+"\n";

        for(int i=0; i<profiles.quoteRiskProfiles.length; i++) {
            qrmDetails += printUserQRMProfile(profiles.quoteRiskProfiles[i]);
        }

        return qrmDetails;
    }

    /**
     * Formats one profile on a line after a fixed header. For example, classKey 42, enabled true,
     * timeWindow 10 and volumeThreshold 500 give "...== 42 : true : 10 : 500".
     */
    private String printUserQRMProfile(QuoteRiskManagementProfileStruct profile) {
        String details = "";
        details += "\n";
        details += "classKey : quoteRiskManagementEnabled :timeWindow : volumeThreshold == ";
        details += profile.classKey +" : "+profile.quoteRiskManagementEnabled+" : "+profile.timeWindow+" : "+profile.volumeThreshold;

        return details;
    }

	public char[] getProfileOriginTypesForSession(String sessionName,
												  char userRole) throws SystemException,
												  						CommunicationException,
												  						AuthorizationException
	{
		// Pass-through with no caching; every call goes to the maintenance delegate.
		return userMaintenanceServiceProxy.getProfileOriginTypesForSession(sessionName, userRole);
	}

	public SessionProfileUserStructV2[] getSessionProfileUsersInformationByAcronymV2(ExchangeAcronymStruct acronym)
		throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		// Pass-through to the user delegate. Unlike the single-acronym lookups, the result is not
		// cached.
		return userServiceProxy.getSessionProfileUsersInformationByAcronymV2(acronym);
	}

	public String[] getUserIdsByAcronym(ExchangeAcronymStruct acronym)
			throws SystemException, CommunicationException, AuthorizationException,
			DataValidationException
	{
		// Pass-through with no caching.
		return userMaintenanceServiceProxy.getUserIdsByAcronym(acronym);
	}

	public UserSummaryStruct[] getAllUsersSummaries()
			throws SystemException, CommunicationException, AuthorizationException
	{
		// Pass-through with no caching.
		return userMaintenanceServiceProxy.getAllUsersSummaries();
	}

	public void deleteUser(String userId)
			throws SystemException, CommunicationException, AuthorizationException, NotAcceptedException,
			TransactionFailedException, NotFoundException
	{
		// Remote delete only. Cached entries for the user are removed by acceptUserDeletion, not
		// here.
		userMaintenanceServiceProxy.deleteUser(userId);
	}

	public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAcronym(ExchangeAcronymStruct acronym)
			throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		// Pass-through. This list lookup by acronym is never cached.
		return userMaintenanceServiceProxy.getSessionProfileUsersByAcronym(acronym);
	}

    /**
     * Deletion event. It drops the user from the quote risk, maintenance and user-information
     * caches; the preference and affiliation caches are not touched.
     */
    public void acceptUserDeletion(UserSummaryStruct deletedUser)	{
    	Log.information(this, "Received user deletion event for '"+deletedUser.userId+"': remove from cache.");

		utpsCacheManager.removeUser(deletedUser.userId);

		//flush the specific entries from the caches.
		maintenanceCacheManager.removeUser(deletedUser.userId);
		userServiceCacheManager.dropUserInformation(deletedUser.userId);
    }

	public UserSummaryStruct getUserSummary(String userId)
			throws SystemException, CommunicationException, AuthorizationException, NotFoundException
	{
		// Pass-through with no caching.
		return  userMaintenanceServiceProxy.getUserSummary(userId);
	}

	/**
	 * Find the handle to the TradingClassHome
	 */
    protected synchronized static TradingClassHome getTradingClassHome() {
        // The method is synchronized and static, so concurrent first callers perform a single
        // lookup. A failed lookup raises an alarm and leaves the field null, so the next call
        // tries again.
        if (theTradingClassHome == null) {
            try {
                theTradingClassHome = (TradingClassHome) HomeFactory.getInstance().findHome(
                        "TradingClassHome");
            } catch (CBOELoggableException e) {
               	Log.alarm(" UserServiceSmartCacheProxy couldn't initialize the static trading class home");
            }
        }
        return theTradingClassHome;
    }

    /**
     * Returns null when the home is unavailable or the class is not found; the not-found case is
     * logged. printEDPMsForClass checks for that null. The second getTradingClassHome call returns
     * the stored home without a new lookup.
     */
    protected TradingClass getTradingClass(int classKey) {
        TradingClass tradingClass = null;
        if (getTradingClassHome() != null) {
            try {
                tradingClass = getTradingClassHome().findByKey(classKey);
            } catch (NotFoundException e) {
                String errMsg = " Can not find the trading calss for the classKey=" + classKey;
                Log.exception(this, e.getMessage() + errMsg, e);
            }
        }
        return tradingClass;
    }

}
