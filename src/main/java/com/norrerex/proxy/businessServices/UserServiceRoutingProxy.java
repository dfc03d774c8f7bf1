/*
 * Implements UserService on top of the inherited serviceProvider, casting it to the IDL
 * UserService type for each call. Preference, enablement and session-profile calls are forwarded
 * with their arguments and results unchanged. The four user-information calls are derived instead:
 * each fetches the session-profile struct through this class's own session-profile method, then
 * converts it with SessionProfileHelper, V1 to UserStruct and V2 to UserStructV2. Because of that
 * order, a NotFoundException or other failure from the lookup reaches the caller before any
 * conversion runs. The provider's own user-information methods are not called from this class.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.SessionProfileHelper;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.cmiUser.PreferenceStruct;
import com.norrerex.idl.cmiUser.SessionProfileUserStruct;
import com.norrerex.idl.cmiUser.UserStruct;
import com.norrerex.idl.user.SessionProfileUserStructV2;
import com.norrerex.idl.user.UserEnablementStruct;
import com.norrerex.idl.user.UserStructV2;
import com.norrerex.util.ExceptionBuilder;

public class UserServiceRoutingProxy extends GlobalServiceRoutingProxy
 implements com.norrerex.interfaces.businessServices.UserService
{

        /**
         * Preference calls are forwarded with no checks; the array and the name reach the provider
         * exactly as passed.
         */
        public void setUserPreferences(String userName, PreferenceStruct[] preferenceSequence) throws
           SystemException, CommunicationException, AuthorizationException, DataValidationException
        {
                ((com.norrerex.idl.businessServices.UserService)serviceProvider).setUserPreferences(userName, preferenceSequence);
        }

        public void removeUserPreference(String userName, PreferenceStruct[] preferenceSequence) throws
           SystemException, CommunicationException, AuthorizationException, DataValidationException
        {
                ((com.norrerex.idl.businessServices.UserService)serviceProvider).removeUserPreference(userName, preferenceSequence);
        }

        /**
         * The provider's array is returned as is, whether empty or null.
         */
        public PreferenceStruct[] getAllUserPreferences( String userName) throws
           SystemException, CommunicationException, AuthorizationException, DataValidationException
        {
                return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getAllUserPreferences(userName);
        }

        /**
         * Prefix matching, including the case of an empty prefix, is left entirely to the
         * provider.
         */
        public PreferenceStruct[] getUserPreferencesByPrefix( String userName, String prefix) throws
           SystemException, CommunicationException, AuthorizationException, DataValidationException
        {
                return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getUserPreferencesByPrefix(userName, prefix);
        }

        public void removeUserPreferencesByPrefix( String userName, String prefix) throws
           SystemException, CommunicationException, AuthorizationException, DataValidationException
        {
                ((com.norrerex.idl.businessServices.UserService)serviceProvider).removeUserPreferencesByPrefix(userName, prefix);
        }

        /**
         * System preferences are requested with the caller's userName, forwarded unchanged.
         */
        public PreferenceStruct[] getAllSystemPreferences( String userName) throws
           SystemException, CommunicationException, AuthorizationException, DataValidationException
        {
                return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getAllSystemPreferences(userName);
        }

        public PreferenceStruct[] getSystemPreferencesByPrefix( String userName, String prefix) throws
           SystemException, CommunicationException, AuthorizationException, DataValidationException
        {
                return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getSystemPreferencesByPrefix(userName, prefix);
        }
        /**
         * The userName is passed to getSessionProfileUserInformation, whose parameter is named
         * userId, so one string serves as both. An unknown name surfaces as that lookup's
         * NotFoundException.
         */
        public UserStruct getUserInformation(String userName) throws
    
           SystemException, CommunicationException, AuthorizationException,com.norrerex.exceptions.NotFoundException,
           DataValidationException
        {
            // Calls this class's method rather than serviceProvider directly, so a subclass
            // overriding the session-profile lookup also changes what this returns.
            return SessionProfileHelper.toUserStruct(getSessionProfileUserInformation(userName));
        }
    
        public UserStruct getUserInformationByAcronym(ExchangeAcronymStruct userAcronym) throws
    
           SystemException, CommunicationException, AuthorizationException, com.norrerex.exceptions.NotFoundException,
           DataValidationException
        {

            // Fetches the V1 session profile by acronym; the conversion runs only after the lookup
            // returns successfully.
            SessionProfileUserStruct sessionStruct = getSessionProfileUserInformationByAcronym(userAcronym);
            return SessionProfileHelper.toUserStruct(sessionStruct);
        }

    public UserStructV2 getUserInformationV2(String userName) throws SystemException, CommunicationException,
            AuthorizationException, com.norrerex.exceptions.NotFoundException, DataValidationException
    {
        // Mirrors the V1 path: the V2 session profile is fetched with the same string and
        // converted with toUserStructV2, so V1 and V2 structs never mix.
        return SessionProfileHelper.toUserStructV2(getSessionProfileUserInformationV2(userName));
    }

    public UserStructV2 getUserInformationByAcronymV2(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException,
            AuthorizationException, com.norrerex.exceptions.NotFoundException, DataValidationException
       {

            // The V2 session profile by acronym is the sole source of the returned UserStructV2.
            SessionProfileUserStructV2 sessionStruct = getSessionProfileUserInformationByAcronymV2(userAcronym);
            return SessionProfileHelper.toUserStructV2(sessionStruct);
       }

    public UserEnablementStruct getUserEnablement(String userId) throws
       SystemException, CommunicationException, AuthorizationException, com.norrerex.exceptions.NotFoundException, DataValidationException
    {
       // Enablement has no session-profile counterpart here, so it goes straight to the provider.
       return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getUserEnablement(userId);
    }

    /**
     * Returns every enablement the provider reports. Its throws clause omits NotFoundException and
     * DataValidationException.
     */
    public UserEnablementStruct[] getAllUserEnablements() throws
       SystemException, CommunicationException, AuthorizationException
    {return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getAllUserEnablements();}

	protected String getHelperClassName()
	{
		// Names the same IDL helper whose id() UserServiceRoutingProxyHomeImpl reports as the
		// service name.
		return "com.norrerex.idl.businessServices.UserServiceHelper";
	}

	/**
	 * This V1 lookup is the source for getUserInformation, so changing what it returns changes
	 * that result too.
	 */
	public SessionProfileUserStruct getSessionProfileUserInformation(String userId) throws
		com.norrerex.exceptions.NotFoundException, SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getSessionProfileUserInformation(userId);
	}

	public SessionProfileUserStruct getSessionProfileUserInformationByAcronym(ExchangeAcronymStruct uniqueUserAcronym) throws
		com.norrerex.exceptions.NotFoundException, SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		// Feeds getUserInformationByAcronym, which converts the struct returned here.
		return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getSessionProfileUserInformationByAcronym(uniqueUserAcronym);
	}

    public SessionProfileUserStructV2[] getSessionProfileUsersInformationByAcronymV2(ExchangeAcronymStruct uniqueUserAcronym) throws
            SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        throw ExceptionBuilder.authorizationException("getSessionProfileUsersInformationByAcronymV2 NOT IMPLEMENTED!",
                2020);
    }
    
    public SessionProfileUserStructV2 getSessionProfileUserInformationV2(String uniqueUserId)
		throws NotFoundException, SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Feeds getUserInformationV2; the id string is forwarded unchanged.
        return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getSessionProfileUserInformationV2(uniqueUserId);
    }

    public SessionProfileUserStructV2 getSessionProfileUserInformationByAcronymV2(ExchangeAcronymStruct uniqueUserAcronym) throws
    		SystemException, CommunicationException, AuthorizationException,NotFoundException, DataValidationException
    {
        // Feeds getUserInformationByAcronymV2, which converts the V2 struct returned here.
        return ((com.norrerex.idl.businessServices.UserService)serviceProvider).getSessionProfileUserInformationByAcronymV2(uniqueUserAcronym);
    }

}
