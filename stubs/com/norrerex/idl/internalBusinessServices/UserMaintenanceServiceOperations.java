// Stands in for the maker's IDL operations interface UserMaintenanceServiceOperations.
package com.norrerex.idl.internalBusinessServices;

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

public interface UserMaintenanceServiceOperations
{
    UserDefinitionStruct addUser(UserDefinitionStruct user) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException;

    void deleteUserFirmAffiliation(UserFirmAffiliationStruct userFirmAffiliationStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    UserFirmAffiliationStruct getAffiliatedFirmForUser(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    UserDefinitionStruct[] getAllUsers() throws SystemException, CommunicationException, AuthorizationException;

    UserDefinitionStruct getDpmJointAccountForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    UserDefinitionStruct[] getDpmParticipantsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserDefinitionStruct[] getDpmsForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserDefinitionStruct[] getDpmsForJointAccount(String jointAccount) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PreferenceStruct[] getSystemPreferences() throws SystemException, CommunicationException, AuthorizationException;

    UserDefinitionStruct getUserByKey(int userKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    UserDefinitionStruct getUserByUserId(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    UserDefinitionStruct[] getUsersByAssignedClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserDefinitionStruct[] getUsersByRole(char role) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserDefinitionStruct[] getUsersByType(short type) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserFirmAffiliationStruct[] getUsersForAffiliatedFirm(String affiliatedFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void removeSystemPreferencesByPrefix(String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void removeSystemPreferencesForUser(String userId, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserFirmAffiliationStruct setAffiliatedFirmForUser(UserFirmAffiliationStruct userFirmAffiliationStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void setSystemPreferences(PreferenceStruct[] preferences) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void setSystemPreferencesForUser(String userId, PreferenceStruct[] preferences) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void setUserEnablement(UserEnablementStruct enablement) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void updateUser(UserDefinitionStruct user) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    UserDefinitionStruct getUserByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionProfileUserDefinitionStruct addSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException;

    SessionProfileUserDefinitionStruct[] getAllSessionProfileUsers() throws SystemException, CommunicationException, AuthorizationException;

    UserFirmAffiliationStruct[] getAllUserAffiliatedFirms() throws SystemException, CommunicationException, AuthorizationException;

    SessionProfileUserDefinitionStruct getSessionProfileDpmJointAccountForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionProfileUserDefinitionStruct[] getSessionProfileDpmParticipantsForClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForClass(String productKey, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionProfileUserDefinitionStruct[] getSessionProfileDpmsForJointAccount(String jointAccount) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionProfileUserDefinitionStruct getSessionProfileUserByAcronym(ExchangeAcronymStruct exchangeAcronymStruct) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionProfileUserDefinitionStruct getSessionProfileUserByKey(int userKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionProfileUserDefinitionStruct getSessionProfileUserByUserId(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAssignedClass(int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionProfileUserDefinitionStruct[] getSessionProfileUsersByRole(char role) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionProfileUserDefinitionStruct[] getSessionProfileUsersByType(short type) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    SessionProfileUserDefinitionStruct[] getUsersAssignedToClass(int classKey, short asgnType, String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void updateSessionProfileUser(SessionProfileUserDefinitionStruct sessionProfileUserDefinitionStruct) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    char[] getProfileOriginTypesForSession(String session, char avoid) throws SystemException, CommunicationException, AuthorizationException;

    String[] getUserIdsByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserSummaryStruct[] getAllUsersSummaries() throws SystemException, CommunicationException, AuthorizationException;

    void deleteUser(String userId) throws SystemException, CommunicationException, AuthorizationException, NotAcceptedException, NotFoundException, TransactionFailedException;

    SessionProfileUserDefinitionStruct[] getSessionProfileUsersByAcronym(ExchangeAcronymStruct acronym) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserSummaryStruct getUserSummary(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException;
}
