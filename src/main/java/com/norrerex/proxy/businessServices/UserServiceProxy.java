/*
 * Wraps a UserServiceOperations delegate and exposes it as the UserService interface. Every method
 * forwards its arguments unchanged and returns the delegate's result. Only RuntimeException is
 * caught, and the inherited convert turns it into the exception that is thrown. Declared
 * exceptions from the delegate pass through as they are. Only the multi-user acronym query also
 * maps NotFoundException.
 */
package com.norrerex.proxy.businessServices;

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
import com.norrerex.interfaces.businessServices.UserService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote UserService: forwards each call and converts CORBA failures
 */
public class UserServiceProxy extends ProxyBaseImpl implements UserService
{
    /**
     * UserServiceHomeSmartCacheProxyImpl passes the resolved remote user service in here. The
     * field is set once and never replaced.
     */
    private com.norrerex.idl.businessServices.UserServiceOperations delegate;

    public UserServiceProxy(com.norrerex.idl.businessServices.UserServiceOperations delegate)
    {
        // There is no null check: a null delegate surfaces on the first call as a
        // NullPointerException, which is a RuntimeException and so goes through convert.
        this.delegate = delegate;
    }

    public void setUserPreferences(String userName, PreferenceStruct[] preferenceSequence) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            // Void calls return nothing on success. A failure surfaces only as one of the declared
            // exceptions or as whatever convert produces.
            delegate.setUserPreferences(userName, preferenceSequence);
        }
        catch (RuntimeException e)
        {
            // convert returns the exception rather than throwing it, so this throw is what ends
            // the call.
            throw convert(e);
        }
    }

    /**
     * The whole preference array is forwarded, not a single preference.
     */
    public void removeUserPreference(String userName, PreferenceStruct[] preferenceSequence) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.removeUserPreference(userName, preferenceSequence);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Preference reads and writes share the same user name argument and the same error handling.
     * Nothing is cached here, so each call reaches the delegate.
     */
    public PreferenceStruct[] getAllUserPreferences(String userName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getAllUserPreferences(userName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The prefix is passed as given; any matching rule belongs to the delegate.
     */
    public PreferenceStruct[] getUserPreferencesByPrefix(String userName, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getUserPreferencesByPrefix(userName, prefix);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void removeUserPreferencesByPrefix(String userName, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.removeUserPreferencesByPrefix(userName, prefix);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * System preferences are still requested with a user name, which is forwarded unchanged.
     */
    public PreferenceStruct[] getAllSystemPreferences(String userName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getAllSystemPreferences(userName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public PreferenceStruct[] getSystemPreferencesByPrefix(String userName, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSystemPreferencesByPrefix(userName, prefix);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Lookups from here on also declare NotFoundException. Like the other declared exceptions, it
     * passes straight past the catch of RuntimeException.
     */
    public UserStruct getUserInformation(String userName) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getUserInformation(userName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public UserStruct getUserInformationByAcronym(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getUserInformationByAcronym(userAcronym);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public UserEnablementStruct getUserEnablement(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getUserEnablement(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The only call with no arguments and with neither DataValidationException nor
     * NotFoundException in its throws list.
     */
    public UserEnablementStruct[] getAllUserEnablements() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getAllUserEnablements();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The V2 lookups follow the same pattern and differ from the earlier ones only in the struct
     * type returned.
     */
    public UserStructV2 getUserInformationV2(String userName) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getUserInformationV2(userName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public UserStructV2 getUserInformationByAcronymV2(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getUserInformationByAcronymV2(userAcronym);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session profile lookups take a user id, where the plain user lookups take a user name; both
     * strings are forwarded unchanged.
     */
    public SessionProfileUserStruct getSessionProfileUserInformation(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileUserInformation(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Acronym lookups forward the ExchangeAcronymStruct itself, unlike UserServiceCacheManager,
     * which reduces it to an exchange:acronym key.
     */
    public SessionProfileUserStruct getSessionProfileUserInformationByAcronym(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileUserInformationByAcronym(userAcronym);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The V2 session profile lookups return SessionProfileUserStructV2, the struct type that
     * UserServiceCacheManager stores.
     */
    public SessionProfileUserStructV2 getSessionProfileUserInformationV2(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileUserInformationV2(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProfileUserStructV2 getSessionProfileUserInformationByAcronymV2(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileUserInformationByAcronymV2(userAcronym);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Callers (the cached user service) take this call without NotFoundException: an acronym no user has is
     * reported as a DataValidationException with the server's details.
     */
    public SessionProfileUserStructV2[] getSessionProfileUsersInformationByAcronymV2(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // The result is an array, returned exactly as the delegate gives it, whether empty or not.
        try
        {
            return delegate.getSessionProfileUsersInformationByAcronymV2(userAcronym);
        }
        catch (NotFoundException e)
        {
            // The message text is copied from the NotFoundException along with its details field.
            throw new DataValidationException(e.getMessage(), e.details);
        }
        catch (RuntimeException e)
        {
            // The NotFoundException catch comes first and covers only that type; all other runtime
            // failures still go through convert.
            throw convert(e);
        }
    }
}
