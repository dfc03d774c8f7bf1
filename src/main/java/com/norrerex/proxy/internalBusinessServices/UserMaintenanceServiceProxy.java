/*
 * Every public operation passes its arguments unchanged, in the same order, to the same-named
 * method of one wrapped operations object. It returns that object's result directly, or nothing
 * for void calls, and does no caching, copying or validation of its own. The wrapped object is the
 * only field declared here and is fixed at construction, so this class imposes no order on calls.
 * Each body uses the same try block: a RuntimeException from the delegate goes to the inherited
 * convert method, and its return value is thrown instead. Any exception that is not a
 * RuntimeException skips the catch and reaches the caller unchanged. A new interface operation
 * should copy this pattern so that failures are reported the same way.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.cmiUser.PreferenceStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.idl.user.UserEnablementStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;
import com.norrerex.idl.user.UserSummaryStruct;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote UserMaintenanceService: forwards each call and converts CORBA failures
 */
public class UserMaintenanceServiceProxy extends ProxyBaseImpl implements UserMaintenanceService
{
    /**
     * Target of every forwarded call. It is assigned only in the constructor and nothing in this
     * class replaces it later, so one proxy instance always talks to the same target.
     */
    private com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceOperations delegate;

    /**
     * The reference is stored without a null check. With a null delegate, construction still
     * succeeds, but every later call throws NullPointerException. That exception is a
     * RuntimeException, so it is routed through convert like any other delegate failure.
     */
    public UserMaintenanceServiceProxy(com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    /**
     * The caller gets back the struct the delegate returns. That is not necessarily the object
     * passed in, so any value set on the far side is visible only through the return value.
     */
    public UserDefinitionStruct addUser(UserDefinitionStruct user) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        try
        {
            // Only RuntimeException is caught below. Exceptions that do not extend it propagate
            // straight through this method without going through convert.
            return delegate.addUser(user);
        }
        catch (RuntimeException e)
        {
            // convert is inherited from ProxyBaseImpl, and the throw uses whatever it returns. The
            // caught exception leaves the method only if convert hands back that same object.
            // Every catch in this class follows this same rule.
            throw convert(e);
        }
    }

    /**
     * Void pass-through: a normal return means only that the delegate did not throw. No value
     * comes back to confirm what was removed.
     */
    public void deleteUserFirmAffiliation(UserFirmAffiliationStruct userFirmAffiliationStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.deleteUserFirmAffiliation(userFirmAffiliationStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Single-result lookup keyed by an ExchangeAcronymStruct. This method supplies no fallback
     * when nothing matches, so that case reaches the caller only as whatever the delegate throws
     * or returns.
     */
    public UserFirmAffiliationStruct getAffiliatedFirmForUser(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAffiliatedFirmForUser(exchangeAcronymStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The whole array comes back from one call, with no paging or size limit applied here. Its
     * length and order are exactly what the delegate produces.
     */
    public UserDefinitionStruct[] getAllUsers() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getAllUsers();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Both keys are forwarded in the received order with no range or emptiness checks. For
     * example, a classKey of 0 or -1 goes to the delegate as is.
     */
    public UserDefinitionStruct getDpmJointAccountForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getDpmJointAccountForClass(productKey, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Keyed only by the int classKey, unlike getDpmsForClass, which also takes a productKey.
     */
    public UserDefinitionStruct[] getDpmParticipantsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getDpmParticipantsForClass(classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes the same two keys as getDpmJointAccountForClass but returns an array instead of a
     * single struct, so no NotFoundException appears in its throws clause.
     */
    public UserDefinitionStruct[] getDpmsForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getDpmsForClass(productKey, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * jointAccount is passed through as a plain String. Any matching between it and stored
     * accounts happens in the delegate.
     */
    public UserDefinitionStruct[] getDpmsForJointAccount(String jointAccount) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getDpmsForJointAccount(jointAccount);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no arguments. The preference array is returned unfiltered, whatever mix of entries the
     * delegate supplies.
     */
    public PreferenceStruct[] getSystemPreferences() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getSystemPreferences();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * One of several lookups returning a single UserDefinitionStruct; the others use a userId
     * String or an acronym struct. Each one forwards its own key type to a separate delegate
     * method.
     */
    public UserDefinitionStruct getUserByKey(int userKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getUserByKey(userKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * userId is forwarded without trimming or case changes, so the delegate sees exactly the
     * caller's String.
     */
    public UserDefinitionStruct getUserByUserId(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getUserByUserId(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public UserDefinitionStruct[] getUsersByAssignedClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getUsersByAssignedClass(classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * role is a single char forwarded without validation. Any char value, including one that no
     * user carries, reaches the delegate.
     */
    public UserDefinitionStruct[] getUsersByRole(char role) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getUsersByRole(role);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * type is forwarded as a short with no widening or mapping here.
     */
    public UserDefinitionStruct[] getUsersByType(short type) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getUsersByType(type);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns affiliation structs rather than user definitions, one array per affiliatedFirm
     * String as the delegate builds it.
     */
    public UserFirmAffiliationStruct[] getUsersForAffiliatedFirm(String affiliatedFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getUsersForAffiliatedFirm(affiliatedFirm);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The prefix is forwarded as received. Which preferences it matches is decided entirely by the
     * delegate.
     */
    public void removeSystemPreferencesByPrefix(String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.removeSystemPreferencesByPrefix(prefix);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Arguments go in the order userId, then prefix. Both are Strings, so a caller that swapped
     * them would still compile and be forwarded unchanged.
     */
    public void removeSystemPreferencesForUser(String userId, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.removeSystemPreferencesForUser(userId, prefix);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Unlike deleteUserFirmAffiliation, this call returns a UserFirmAffiliationStruct, and it is
     * the delegate's instance.
     */
    public UserFirmAffiliationStruct setAffiliatedFirmForUser(UserFirmAffiliationStruct userFirmAffiliationStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            return delegate.setAffiliatedFirmForUser(userFirmAffiliationStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The array reference is passed on as received. This method neither copies it nor inspects its
     * elements.
     */
    public void setSystemPreferences(PreferenceStruct[] preferences) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.setSystemPreferences(preferences);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Per-user form of setSystemPreferences. The userId comes first, then the same unexamined
     * preference array.
     */
    public void setSystemPreferencesForUser(String userId, PreferenceStruct[] preferences) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.setSystemPreferencesForUser(userId, preferences);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Void pass-through for the enablement struct. A normal return carries no result data.
     */
    public void setUserEnablement(UserEnablementStruct enablement) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.setUserEnablement(enablement);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Unlike addUser, this returns nothing. A caller that needs the stored definition afterwards
     * must fetch it with one of the lookup methods.
     */
    public void updateUser(UserDefinitionStruct user) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.updateUser(user);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns a single definition for the acronym. getUserIdsByAcronym, further down, returns only
     * the matching id Strings for the same kind of key.
     */
    public UserDefinitionStruct getUserByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getUserByAcronym(acronym);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The session-profile operations from here on mirror the plain user ones, working on
     * SessionProfileUserDefinitionStruct values instead. Each still forwards to its own delegate
     * method.
     */
    public SessionProfileUserDefinitionStruct addSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        try
        {
            return delegate.addSessionProfileUser(sessionProfileUserStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Full array in one call, with no limit applied here, like getAllUsers.
     */
    public SessionProfileUserDefinitionStruct[] getAllSessionProfileUsers() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getAllSessionProfileUsers();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns every affiliation struct the delegate reports, with no argument to narrow the set.
     */
    public UserFirmAffiliationStruct[] getAllUserAffiliatedFirms() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getAllUserAffiliatedFirms();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Session-profile counterpart of getDpmJointAccountForClass, with the same
     * productKey-then-classKey order.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileDpmJointAccountForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSessionProfileDpmJointAccountForClass(productKey, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmParticipantsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileDpmParticipantsForClass(classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Array counterpart of the method above, so its throws clause has no NotFoundException.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileDpmsForClass(productKey, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForJointAccount(String jointAccount) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileDpmsForJointAccount(jointAccount);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Single-result session-profile lookup by acronym. Compare getSessionProfileUsersByAcronym,
     * which returns an array for the same kind of key.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileUserByAcronym(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSessionProfileUserByAcronym(exchangeAcronymStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProfileUserDefinitionStruct getSessionProfileUserByKey(int userKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSessionProfileUserByKey(userKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProfileUserDefinitionStruct getSessionProfileUserByUserId(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getSessionProfileUserByUserId(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAssignedClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileUsersByAssignedClass(classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The char role is forwarded unchanged, as in getUsersByRole.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByRole(char role) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileUsersByRole(role);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByType(short type) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileUsersByType(type);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Three arguments forwarded in order: classKey as int, asgnType as short and session as
     * String. None of them is checked here.
     */
    public SessionProfileUserDefinitionStruct[] getUsersAssignedToClass(int classKey, short asgnType, String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getUsersAssignedToClass(classKey, asgnType, session);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Void update of a session-profile user. As with updateUser, nothing is returned to reflect
     * the stored state.
     */
    public void updateSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserDefinitionStruct) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.updateSessionProfileUser(sessionProfileUserDefinitionStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * session and the char avoid are passed straight through. The returned char array is exactly
     * what the delegate builds.
     */
    public char[] getProfileOriginTypesForSession(String session, char avoid) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getProfileOriginTypesForSession(session, avoid);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns only id Strings, which is lighter than fetching full definitions with
     * getUserByAcronym.
     */
    public String[] getUserIdsByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getUserIdsByAcronym(acronym);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Summary structs for all users, returned in one array as the delegate gives them.
     */
    public UserSummaryStruct[] getAllUsersSummaries() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getAllUsersSummaries();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * This is the only operation here whose throws clause lists NotAcceptedException. The try
     * block still treats it like every other call and converts only RuntimeException.
     */
    public void deleteUser(String userId) throws SystemException, CommunicationException, AuthorizationException, NotAcceptedException, NotFoundException, TransactionFailedException
    {
        try
        {
            delegate.deleteUser(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Array form of getSessionProfileUserByAcronym, so NotFoundException is not declared.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSessionProfileUsersByAcronym(acronym);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Single-summary lookup by userId, the per-user counterpart of getAllUsersSummaries. A missing
     * user surfaces only through what the delegate throws.
     */
    public UserSummaryStruct getUserSummary(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException
    {
        try
        {
            return delegate.getUserSummary(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
