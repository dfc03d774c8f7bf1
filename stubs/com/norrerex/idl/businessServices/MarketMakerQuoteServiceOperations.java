// Stands in for the maker's IDL operations interface MarketMakerQuoteServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStruct;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStructV3;
import com.norrerex.idl.cmiQuote.QuoteStruct;
import com.norrerex.idl.cmiQuote.QuoteStructV3;
import com.norrerex.idl.cmiQuote.QuoteStructV4;
import com.norrerex.idl.cmiQuote.RFQStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.quote.InternalQuoteStruct;
import com.norrerex.idl.quote.ManualQuoteStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.idl.util.ServerResponseStruct;

public interface MarketMakerQuoteServiceOperations
{
    InternalQuoteStruct getQuoteForProduct(String sessionName, int productKey, CboeIdStruct cboeId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    ClassQuoteResultStruct[] acceptQuotesForClass(int classKey, QuoteStruct[] quotes) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    ClassQuoteResultStructV3[] acceptQuotesForClassV3(int classKey, QuoteStructV3[] quotes, int sessionKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    ClassQuoteResultStructV3[] acceptQuotesForClassV4(int classKey, QuoteStructV4[] quotes, int sessionKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void acceptQuote(QuoteStruct quote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptQuoteV4(QuoteStructV4 quote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptManualQuote(ManualQuoteStruct manualQuote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void cancelManualQuote(ManualQuoteStruct manualQuote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, NotFoundException;

    void cancelManualQuoteWithReason(ManualQuoteStruct manualQuote, char cancelReason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, NotFoundException;

    void cancelAllQuotes(String userId, String sessionName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void cancelQuote(String userId, String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, TransactionFailedException, AuthorizationException;

    void systemCancelQuotesByClass(String userId, String sessionName, int[] classKeys) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException, NotFoundException;

    void cancelQuotesByClass(String userId, String sessionName, int[] classKeys) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException, NotFoundException;

    RFQStruct[] getRFQ(String sessionName, int[] classKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void requestForQuote(RFQStruct rfqStruct, String memberKey) throws SystemException, CommunicationException, TransactionFailedException, NotAcceptedException, AuthorizationException, DataValidationException;

    ServerResponseStruct[] cancelQuotesForUsers(RoutingParameterStruct routingParams, String userIdRequestingCancel, String[] userIds, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties) throws DataValidationException, CommunicationException, SystemException, AuthorizationException;

    ServerResponseStruct[] getQuoteCountForUsers(RoutingParameterStruct routingParams, String userIdRequestingCancel, String[] userIds, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties) throws DataValidationException, CommunicationException, SystemException, AuthorizationException;
}
