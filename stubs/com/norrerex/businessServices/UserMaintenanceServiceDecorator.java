// Stands in for the maker's class UserMaintenanceServiceDecorator: a business object forwarding every call to the UserMaintenanceService.
package com.norrerex.businessServices;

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
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceOperations;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.idl.user.UserEnablementStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;
import com.norrerex.idl.user.UserSummaryStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

public class UserMaintenanceServiceDecorator extends BObject implements UserMaintenanceServiceOperations
{
    private final UserMaintenanceServiceOperations delegate;

    public UserMaintenanceServiceDecorator(UserMaintenanceServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    public UserDefinitionStruct addUser(UserDefinitionStruct user) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        return delegate.addUser(user);
    }

    public void deleteUserFirmAffiliation(UserFirmAffiliationStruct userFirmAffiliationStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.deleteUserFirmAffiliation(userFirmAffiliationStruct);
    }

    public UserFirmAffiliationStruct getAffiliatedFirmForUser(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getAffiliatedFirmForUser(exchangeAcronymStruct);
    }

    public UserDefinitionStruct[] getAllUsers() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getAllUsers();
    }

    public UserDefinitionStruct getDpmJointAccountForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getDpmJointAccountForClass(productKey, classKey);
    }

    public UserDefinitionStruct[] getDpmParticipantsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getDpmParticipantsForClass(classKey);
    }

    public UserDefinitionStruct[] getDpmsForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getDpmsForClass(productKey, classKey);
    }

    public UserDefinitionStruct[] getDpmsForJointAccount(String jointAccount) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getDpmsForJointAccount(jointAccount);
    }

    public PreferenceStruct[] getSystemPreferences() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getSystemPreferences();
    }

    public UserDefinitionStruct getUserByKey(int userKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getUserByKey(userKey);
    }

    public UserDefinitionStruct getUserByUserId(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getUserByUserId(userId);
    }

    public UserDefinitionStruct[] getUsersByAssignedClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getUsersByAssignedClass(classKey);
    }

    public UserDefinitionStruct[] getUsersByRole(char role) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getUsersByRole(role);
    }

    public UserDefinitionStruct[] getUsersByType(short type) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getUsersByType(type);
    }

    public UserFirmAffiliationStruct[] getUsersForAffiliatedFirm(String affiliatedFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getUsersForAffiliatedFirm(affiliatedFirm);
    }

    public void removeSystemPreferencesByPrefix(String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        delegate.removeSystemPreferencesByPrefix(prefix);
    }

    public void removeSystemPreferencesForUser(String userId, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        delegate.removeSystemPreferencesForUser(userId, prefix);
    }

    public UserFirmAffiliationStruct setAffiliatedFirmForUser(UserFirmAffiliationStruct userFirmAffiliationStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        return delegate.setAffiliatedFirmForUser(userFirmAffiliationStruct);
    }

    public void setSystemPreferences(PreferenceStruct[] preferences) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.setSystemPreferences(preferences);
    }

    public void setSystemPreferencesForUser(String userId, PreferenceStruct[] preferences) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.setSystemPreferencesForUser(userId, preferences);
    }

    public void setUserEnablement(UserEnablementStruct enablement) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.setUserEnablement(enablement);
    }

    public void updateUser(UserDefinitionStruct user) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.updateUser(user);
    }

    public UserDefinitionStruct getUserByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getUserByAcronym(acronym);
    }

    public SessionProfileUserDefinitionStruct addSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        return delegate.addSessionProfileUser(sessionProfileUserStruct);
    }

    public SessionProfileUserDefinitionStruct[] getAllSessionProfileUsers() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getAllSessionProfileUsers();
    }

    public UserFirmAffiliationStruct[] getAllUserAffiliatedFirms() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getAllUserAffiliatedFirms();
    }

    public SessionProfileUserDefinitionStruct getSessionProfileDpmJointAccountForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSessionProfileDpmJointAccountForClass(productKey, classKey);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmParticipantsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSessionProfileDpmParticipantsForClass(classKey);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSessionProfileDpmsForClass(productKey, classKey);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForJointAccount(String jointAccount) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSessionProfileDpmsForJointAccount(jointAccount);
    }

    public SessionProfileUserDefinitionStruct getSessionProfileUserByAcronym(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSessionProfileUserByAcronym(exchangeAcronymStruct);
    }

    public SessionProfileUserDefinitionStruct getSessionProfileUserByKey(int userKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSessionProfileUserByKey(userKey);
    }

    public SessionProfileUserDefinitionStruct getSessionProfileUserByUserId(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getSessionProfileUserByUserId(userId);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAssignedClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSessionProfileUsersByAssignedClass(classKey);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByRole(char role) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSessionProfileUsersByRole(role);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByType(short type) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSessionProfileUsersByType(type);
    }

    public SessionProfileUserDefinitionStruct[] getUsersAssignedToClass(int classKey, short asgnType, String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getUsersAssignedToClass(classKey, asgnType, session);
    }

    public void updateSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserDefinitionStruct) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        delegate.updateSessionProfileUser(sessionProfileUserDefinitionStruct);
    }

    public char[] getProfileOriginTypesForSession(String session, char avoid) throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getProfileOriginTypesForSession(session, avoid);
    }

    public String[] getUserIdsByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getUserIdsByAcronym(acronym);
    }

    public UserSummaryStruct[] getAllUsersSummaries() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getAllUsersSummaries();
    }

    public void deleteUser(String userId) throws SystemException, CommunicationException, AuthorizationException, NotAcceptedException, NotFoundException, TransactionFailedException
    {
        delegate.deleteUser(userId);
    }

    public SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSessionProfileUsersByAcronym(acronym);
    }

    public UserSummaryStruct getUserSummary(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException
    {
        return delegate.getUserSummary(userId);
    }
}
