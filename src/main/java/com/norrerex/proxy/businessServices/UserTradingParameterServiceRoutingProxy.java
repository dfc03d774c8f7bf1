/*
 * Routes trading parameter calls by forwarding each one to the serviceProvider inherited from
 * GlobalServiceRoutingProxy. It has the same method set as the replicated cache variant but a
 * different base class. Every method casts the provider to the IDL UserTradingParameterService and
 * relays its arguments, return value and exceptions without changing them.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.quote.UserAdminQuoteRiskManagementProfileStruct;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;

/**
 * UserTradingParameterService routing proxy implementation
 *
 */
public class UserTradingParameterServiceRoutingProxy extends GlobalServiceRoutingProxy
                                               implements UserTradingParameterService
{

    /**
     * Every quote risk profile of the user comes back in a single struct from the provider.
     */
    public UserQuoteRiskManagementProfileStruct getAllQuoteRiskProfiles(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).getAllQuoteRiskProfiles(userId);
    }

    /**
     * Returns the user's default profile; NotFoundException from the provider reaches the caller
     * unchanged.
     */
    public QuoteRiskManagementProfileStruct getDefaultQuoteRiskProfile(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).getDefaultQuoteRiskProfile(userId);
    }

    /**
     * This status read declares DataValidationException but not NotFoundException.
     */
    public boolean getQuoteRiskManagementEnabledStatus(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).getQuoteRiskManagementEnabledStatus(userId);
    }

    /**
     * One class's profile, selected by userId together with classKey, for example classKey 42.
     */
    public QuoteRiskManagementProfileStruct getQuoteRiskManagementProfileByClass(String userId, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).getQuoteRiskManagementProfileByClass(userId, classKey);
    }

    /**
     *  @return com.norrerex.idl.quote.UserAdminQuoteRiskManagementProfileStruct[]
     *  @see com.norrerex.interfaces.businessServices.UserTradingParameterService#getUserProfiles()
     */
    public UserAdminQuoteRiskManagementProfileStruct[] getUserProfiles() throws SystemException, CommunicationException, AuthorizationException
    {
        // The only call without a user id; it returns admin profile entries for many users in an
        // array.
        return ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).getUserProfiles();
    }

    /**
     * Clears all of the user's profiles; a failed update is reported as
     * TransactionFailedException.
     */
    public void removeAllQuoteRiskProfiles(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).removeAllQuoteRiskProfiles(userId);
    }

    /**
     * Removes just the profile for the given class key and leaves the user's other profiles as
     * they are.
     */
    public void removeQuoteRiskProfile(String userId, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).removeQuoteRiskProfile(userId, classKey);
    }

    /**
     * Switches quote risk management on or off for the user with the boolean passed in.
     */
    public void setQuoteRiskManagementEnabledStatus(String userId, boolean status) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).setQuoteRiskManagementEnabledStatus(userId, status);
    }

    /**
     * The whole profile struct goes to the provider, which does any validation.
     */
    public void setQuoteRiskProfile(String userId, QuoteRiskManagementProfileStruct quoteRiskProfile) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
        ((com.norrerex.idl.businessServices.UserTradingParameterService) serviceProvider).setQuoteRiskProfile(userId, quoteRiskProfile);
    }

    /**
     * Helper name as a literal string; it has to stay identical to the helper's fully qualified
     * class name.
     */
    protected String getHelperClassName()
    {
        return "com.norrerex.idl.businessServices.UserTradingParameterServiceHelper";
    }
}
