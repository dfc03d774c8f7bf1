// Stands in for the maker's IDL operations interface QuoteStatusSubscriptionServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.consumers.QuoteStatusConsumer;
import com.norrerex.idl.consumers.QuoteStatusConsumerV2;
import com.norrerex.idl.quote.QuoteAcknowledgeStruct;
import com.norrerex.idl.quote.QuoteAcknowledgeStructV3;

public interface QuoteStatusSubscriptionServiceOperations
{
    void ackQuoteStatus(QuoteAcknowledgeStruct ackStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishQuoteStatus(String userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeQuoteStatus(String userId, QuoteStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeQuoteStatusForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeQuoteStatus(String userId, QuoteStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeQuoteStatusForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void ackQuoteStatusV3(QuoteAcknowledgeStructV3 ackStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishQuoteStatusByClass(String userId, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeQuoteStatusV2(String userId, QuoteStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeQuoteStatusForFirmV2(ExchangeFirmStruct firm, QuoteStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeQuoteStatusV2(String userId, QuoteStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeQuoteStatusForFirmV2(ExchangeFirmStruct firm, QuoteStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeQuoteStatusForTradingFirmUser(String userId, String groupId, QuoteStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeQuoteStatusForTradingFirmUser(String userId, String groupId, QuoteStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
