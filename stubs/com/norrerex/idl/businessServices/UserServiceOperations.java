// Stands in for the maker's IDL operations interface UserServiceOperations.
package com.norrerex.idl.businessServices;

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

public interface UserServiceOperations
{
    void setUserPreferences(String userName, PreferenceStruct[] preferenceSequence) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void removeUserPreference(String userName, PreferenceStruct[] preferenceSequence) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PreferenceStruct[] getAllUserPreferences(String userName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PreferenceStruct[] getUserPreferencesByPrefix(String userName, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void removeUserPreferencesByPrefix(String userName, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PreferenceStruct[] getAllSystemPreferences(String userName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PreferenceStruct[] getSystemPreferencesByPrefix(String userName, String prefix) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    UserStruct getUserInformation(String userName) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    UserStruct getUserInformationByAcronym(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    UserEnablementStruct getUserEnablement(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    UserEnablementStruct[] getAllUserEnablements() throws SystemException, CommunicationException, AuthorizationException;

    UserStructV2 getUserInformationV2(String userName) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    UserStructV2 getUserInformationByAcronymV2(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    SessionProfileUserStruct getSessionProfileUserInformation(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    SessionProfileUserStruct getSessionProfileUserInformationByAcronym(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    SessionProfileUserStructV2 getSessionProfileUserInformationV2(String userId) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    SessionProfileUserStructV2 getSessionProfileUserInformationByAcronymV2(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;

    SessionProfileUserStructV2[] getSessionProfileUsersInformationByAcronymV2(ExchangeAcronymStruct userAcronym) throws SystemException, CommunicationException, AuthorizationException, NotFoundException, DataValidationException;
}
