// Stands in for the maker's IDL operations interface TextMessagingServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.textMessage.DestinationStruct;
import com.norrerex.idl.textMessage.MessageResultStruct;
import com.norrerex.idl.textMessage.MessageTransportStruct;

public interface TextMessagingServiceOperations
{
    void acceptMessageDelivery(String acceptingUserId, int messageId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void createTemplate(String templateName, String templateText) throws SystemException, CommunicationException, AuthorizationException, AlreadyExistsException, TransactionFailedException;

    void deleteTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    String[] getAvailableTemplates() throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    MessageTransportStruct[] getMailboxForUser(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    String getTemplateText(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void publishMessagesForProductClass(int productClass, String productClassName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void publishMessagesForProductType(short productType, String productTypeName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void publishMessagesForUser(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    MessageResultStruct sendMessage(DestinationStruct[] destination, MessageTransportStruct message) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void updateMessageState(int messageId, int messageState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void updateTemplate(String templateName, String templateText) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;
}
