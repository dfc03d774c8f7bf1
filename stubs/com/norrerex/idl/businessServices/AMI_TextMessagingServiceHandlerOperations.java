// Stands in for the maker's IDL AMI reply handler operations AMI_TextMessagingServiceHandlerOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.idl.textMessage.MessageResultStruct;
import com.norrerex.idl.textMessage.MessageTransportStruct;

public interface AMI_TextMessagingServiceHandlerOperations
{
    void acceptMessageDelivery();

    void acceptMessageDelivery_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void createTemplate();

    void createTemplate_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void deleteTemplate();

    void deleteTemplate_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void getAvailableTemplates(String[] availableTemplates);

    void getAvailableTemplates_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void getMailboxForUser(MessageTransportStruct[] msgTransferStruct);

    void getMailboxForUser_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void getTemplateText(String templateText);

    void getTemplateText_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void publishMessagesForProductClass();

    void publishMessagesForProductClass_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void publishMessagesForProductType();

    void publishMessagesForProductType_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void publishMessagesForUser();

    void publishMessagesForUser_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void sendMessage(MessageResultStruct msgTransferStruct);

    void sendMessage_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void updateMessageState();

    void updateMessageState_excep(AMI_TextMessagingServiceExceptionHolder excep);

    void updateTemplate();

    void updateTemplate_excep(AMI_TextMessagingServiceExceptionHolder excep);
}
