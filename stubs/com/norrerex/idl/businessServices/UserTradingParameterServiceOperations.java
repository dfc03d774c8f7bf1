// Stands in for the maker's IDL operations interface UserTradingParameterServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.quote.UserAdminQuoteRiskManagementProfileStruct;

public interface UserTradingParameterServiceOperations
{
    UserQuoteRiskManagementProfileStruct getAllQuoteRiskProfiles(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    QuoteRiskManagementProfileStruct getDefaultQuoteRiskProfile(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    boolean getQuoteRiskManagementEnabledStatus(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    QuoteRiskManagementProfileStruct getQuoteRiskManagementProfileByClass(String userId, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    UserAdminQuoteRiskManagementProfileStruct[] getUserProfiles() throws SystemException, CommunicationException, AuthorizationException;

    void removeAllQuoteRiskProfiles(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void removeQuoteRiskProfile(String userId, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void setQuoteRiskManagementEnabledStatus(String userId, boolean status) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException;

    void setQuoteRiskProfile(String userId, QuoteRiskManagementProfileStruct quoteRiskProfile) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException;
}
