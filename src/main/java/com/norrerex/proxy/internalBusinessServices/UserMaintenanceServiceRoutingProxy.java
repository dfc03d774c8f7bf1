/*
 * Implements UserMaintenanceService by forwarding each service operation to the inherited
 * serviceProvider, cast each time to the IDL UserMaintenanceService interface. Methods that take
 * or return UserDefinitionStruct are built on their session-profile counterparts in this class.
 * Their arguments pass through SessionProfileHelper.toSessionProfileUserDefinitionStruct before
 * the call, and their results come back through toUserDefinitionStruct or toUserDefinitionStructs.
 * The other methods pass arguments and results through as they are. No method catches anything, so
 * every exception from the remote call reaches the caller unchanged.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.SessionProfileHelper;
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
import com.norrerex.proxy.businessServices.GlobalServiceRoutingProxy;

/**
 * serviceProvider is inherited from GlobalServiceRoutingProxy; if it is not an IDL
 * UserMaintenanceService, every forwarding method below fails with ClassCastException.
 */
public class UserMaintenanceServiceRoutingProxy extends GlobalServiceRoutingProxy implements UserMaintenanceService
{
    /**
     * Converts the user to session-profile form, adds it through addSessionProfileUser, and
     * converts what the service returns back. The caller therefore gets the service's stored view,
     * not its own argument echoed.
     */
    public UserDefinitionStruct addUser( UserDefinitionStruct user )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
           TransactionFailedException, AlreadyExistsException
    {
        SessionProfileUserDefinitionStruct sessionProfileUser = SessionProfileHelper.toSessionProfileUserDefinitionStruct(user);
        return SessionProfileHelper.toUserDefinitionStruct( addSessionProfileUser(sessionProfileUser) );
    }

    /**
     * Forwarded unchanged, because the affiliation struct is the same type on both sides and needs
     * no session-profile conversion.
     */
    public void deleteUserFirmAffiliation( UserFirmAffiliationStruct userFirmAffiliationStruct )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException
    {
        ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).deleteUserFirmAffiliation( userFirmAffiliationStruct );
    }

    /**
     * Looks up the affiliation directly on the provider; a NotFoundException from the provider
     * propagates to the caller.
     */
    public UserFirmAffiliationStruct getAffiliatedFirmForUser( ExchangeAcronymStruct exchangeAcronymStruct )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getAffiliatedFirmForUser( exchangeAcronymStruct );
    }

    /**
     * Reuses getAllSessionProfileUsers() and converts the whole array, so it returns the same
     * users as the session-profile call, only as UserDefinitionStruct.
     */
    public UserDefinitionStruct [] getAllUsers()
            throws SystemException, CommunicationException, AuthorizationException
    {
        return SessionProfileHelper.toUserDefinitionStructs( getAllSessionProfileUsers() );
    }

    /**
     * Both keys go unchanged to the session-profile lookup; if that lookup throws
     * NotFoundException, the conversion is never reached.
     */
    public UserDefinitionStruct getDpmJointAccountForClass( String productKey, int classKey )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return SessionProfileHelper.toUserDefinitionStruct( getSessionProfileDpmJointAccountForClass( productKey, classKey ) );
    }

    /**
     * Same pattern as getAllUsers: the session-profile participant list for the class key is
     * fetched first and then converted as a whole.
     */
    public UserDefinitionStruct [] getDpmParticipantsForClass( int classKey )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return SessionProfileHelper.toUserDefinitionStructs( getSessionProfileDpmParticipantsForClass(classKey) );
    }

    /**
     * Product key and class key are passed through in the same order, and the session-profile
     * result array is converted.
     */
    public UserDefinitionStruct [] getDpmsForClass( String productKey, int classKey )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return SessionProfileHelper.toUserDefinitionStructs( getSessionProfileDpmsForClass( productKey, classKey ) );
    }

    /**
     * The joint account string is passed through unchanged, and the returned session-profile users
     * are converted to UserDefinitionStruct.
     */
    public UserDefinitionStruct [] getDpmsForJointAccount( String jointAccount )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return SessionProfileHelper.toUserDefinitionStructs( getSessionProfileDpmsForJointAccount( jointAccount ) );
    }

    /**
     * Preferences have no session-profile form, so the provider's array is returned as it is.
     */
    public PreferenceStruct [] getSystemPreferences()
            throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSystemPreferences();
    }

    /**
     * Fetches by key in session-profile form and converts the single result; a missing user
     * surfaces as NotFoundException from the provider.
     */
    public UserDefinitionStruct getUserByKey( int userKey )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return SessionProfileHelper.toUserDefinitionStruct( getSessionProfileUserByKey( userKey ) );
    }

    /**
     * Same as getUserByKey but keyed by user id string.
     */
    public UserDefinitionStruct getUserByUserId( String userId )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return SessionProfileHelper.toUserDefinitionStruct( getSessionProfileUserByUserId( userId ) );
    }

    /**
     * The class key is forwarded to the session-profile query, and its array result is converted.
     */
    public UserDefinitionStruct [] getUsersByAssignedClass( int classKey )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return SessionProfileHelper.toUserDefinitionStructs( getSessionProfileUsersByAssignedClass( classKey ) );
    }

    /**
     * The role character is forwarded unchanged, and the session-profile result is converted.
     */
    public UserDefinitionStruct [] getUsersByRole( char role )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return SessionProfileHelper.toUserDefinitionStructs( getSessionProfileUsersByRole( role ) );
    }

    /**
     * The short type code is forwarded unchanged, and the session-profile result is converted.
     */
    public UserDefinitionStruct [] getUsersByType( short type )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return SessionProfileHelper.toUserDefinitionStructs( getSessionProfileUsersByType( type ) );
    }

    /**
     * Returns the provider's affiliation array directly, with no user conversion involved.
     */
    public UserFirmAffiliationStruct[] getUsersForAffiliatedFirm( String affiliatedFirm )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getUsersForAffiliatedFirm( affiliatedFirm );
    }

    /**
     * Removal by prefix is forwarded as is; what the prefix matches is decided by the provider.
     */
    public void removeSystemPreferencesByPrefix( String prefix )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).removeSystemPreferencesByPrefix( prefix );
    }

    /**
     * Same as removeSystemPreferencesByPrefix, but limited to one user id; both arguments are
     * passed in order.
     */
    public void removeSystemPreferencesForUser( String userId, String prefix )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).removeSystemPreferencesForUser( userId, prefix );
    }

    /**
     * The provider's returned affiliation is handed back directly, so callers see whatever the
     * provider returns rather than their own argument.
     */
    public UserFirmAffiliationStruct setAffiliatedFirmForUser( UserFirmAffiliationStruct userFirmAffiliationStruct )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException
    {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).setAffiliatedFirmForUser( userFirmAffiliationStruct );
    }

    /**
     * The preference array is forwarded unchanged in a single call.
     */
    public void setSystemPreferences( PreferenceStruct [] preferences )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException
    {
        ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).setSystemPreferences( preferences );
    }

    /**
     * Forwards the user id and its preference array together in one call.
     */
    public void setSystemPreferencesForUser( String userId, PreferenceStruct [] preferences )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException
    {
        ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).setSystemPreferencesForUser( userId, preferences );
    }

    /**
     * Enablement settings are forwarded unchanged; the struct needs no session-profile conversion.
     */
    public void setUserEnablement( UserEnablementStruct enablement )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException
    {
        ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).setUserEnablement( enablement );
    }

    /**
     * Converts to session-profile form and reuses updateSessionProfileUser, so both update entry
     * points reach the provider through the same call.
     */
    public void updateUser( UserDefinitionStruct user )
            throws SystemException, CommunicationException, AuthorizationException,
            TransactionFailedException, DataValidationException
    {
        updateSessionProfileUser(SessionProfileHelper.toSessionProfileUserDefinitionStruct(user));
    }

    public UserDefinitionStruct getUserByAcronym(ExchangeAcronymStruct acronym)
            throws SystemException, CommunicationException, AuthorizationException,
            DataValidationException, NotFoundException
    {
        // Resolves the acronym through getSessionProfileUserByAcronym and converts the single
        // match; NotFoundException propagates before any conversion.
        return SessionProfileHelper.toUserDefinitionStruct( getSessionProfileUserByAcronym(acronym) );
    }

    /**
     * @return name of the CORBA helper class
     */
    protected String getHelperClassName()
    {
        // Given as a string rather than a class reference; it must keep naming the helper of the
        // IDL interface that serviceProvider is cast to.
        return "com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceHelper";
    }

    /**
     * The UserDefinitionStruct methods above delegate to the session-profile methods from here on,
     * so a change to one of these also changes its older-form counterpart.
     */
    public SessionProfileUserDefinitionStruct addSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).addSessionProfileUser(sessionProfileUserStruct);
    }

    /**
     * Feeds getAllUsers(); the array comes straight from the provider.
     */
    public SessionProfileUserDefinitionStruct[] getAllSessionProfileUsers() throws SystemException, CommunicationException, AuthorizationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getAllSessionProfileUsers();
    }

    /**
     * Returns every user-to-firm affiliation the provider holds, with no conversion.
     */
    public UserFirmAffiliationStruct[] getAllUserAffiliatedFirms() throws SystemException, CommunicationException, AuthorizationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getAllUserAffiliatedFirms();
    }

    /**
     * Feeds getDpmJointAccountForClass(); it may throw NotFoundException from the provider.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileDpmJointAccountForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileDpmJointAccountForClass(productKey, classKey);
    }

    /**
     * Feeds getDpmParticipantsForClass().
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmParticipantsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileDpmParticipantsForClass(classKey);
    }

    /**
     * Feeds getDpmsForClass().
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileDpmsForClass(productKey, classKey);
    }

    /**
     * Feeds getDpmsForJointAccount().
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForJointAccount(String jointAccount) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileDpmsForJointAccount(jointAccount);
    }

    /**
     * Feeds getUserByAcronym(); it returns a single user for the acronym.
     */
    public SessionProfileUserDefinitionStruct getSessionProfileUserByAcronym(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileUserByAcronym(exchangeAcronymStruct);
    }

    /**
     * Feeds getUserByKey().
     */
    public SessionProfileUserDefinitionStruct getSessionProfileUserByKey(int userKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileUserByKey(userKey); 
    }

    /**
     * Feeds getUserByUserId().
     */
    public SessionProfileUserDefinitionStruct getSessionProfileUserByUserId(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileUserByUserId(userId);
    }

    /**
     * Feeds getUsersByAssignedClass().
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAssignedClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileUsersByAssignedClass(classKey);
    }

    /**
     * Feeds getUsersByRole().
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByRole(char role) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileUsersByRole(role);
    }

    /**
     * Feeds getUsersByType().
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByType(short type) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileUsersByType(type);
    }

    /**
     * Class key, assignment type and session are passed to the provider in the same order, and the
     * session-profile array is returned without conversion.
     */
    public SessionProfileUserDefinitionStruct[] getUsersAssignedToClass(int classKey, short asgnType, String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getUsersAssignedToClass(classKey, asgnType, session);
    }

    /**
     * Feeds updateUser(); nothing is returned, so failures appear only as the declared exceptions.
     */
    public void updateSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserDefinitionStruct) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException {
        ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).updateSessionProfileUser(sessionProfileUserDefinitionStruct);
    }

    public char[] getProfileOriginTypesForSession(String session, char avoid)
            throws SystemException, CommunicationException, AuthorizationException
    {
        // Both arguments are passed unchanged, and the character array comes straight from the
        // provider.
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getProfileOriginTypesForSession(session, avoid);
    }

    public String[] getUserIdsByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        // Returns only user id strings for the acronym, and no user structs are built.
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getUserIdsByAcronym(acronym);
    }

    public UserSummaryStruct[] getAllUsersSummaries() throws SystemException, CommunicationException, AuthorizationException {
        // The summary array is returned as the provider gives it.
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getAllUsersSummaries();
    }

    /**
     * Unlike the other writes, deletion can also raise NotAcceptedException and NotFoundException
     * from the provider.
     */
    public void deleteUser(String userId) throws SystemException, CommunicationException, AuthorizationException, NotAcceptedException, NotFoundException, TransactionFailedException {
        ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).deleteUser(userId);
    }

    /**
     * Plural counterpart of getSessionProfileUserByAcronym: it returns every session-profile user
     * for the acronym, unconverted.
     */
    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getSessionProfileUsersByAcronym(acronym);
    }

    public UserSummaryStruct getUserSummary(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException {
        // A single user's summary is returned directly, and an unknown id surfaces as
        // NotFoundException from the provider.
        return ((com.norrerex.idl.internalBusinessServices.UserMaintenanceService)serviceProvider).getUserSummary(userId);
    }
}
