// Stands in for the maker's IDL operations interface IntermarketControlServiceOperations.
package com.norrerex.idl.externalIntegrationServices;

import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.idl.cmiIntermarketMessages.AdminStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningIndicationPriceStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningResponsePriceStruct;

public interface IntermarketControlServiceOperations
{
    void acceptAdminMessage(String sessionName, String destinationExchange, int productKey, AdminStruct adminMessage, String requestingUserID) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void acceptPreOpeningIndication(String sessionName, String originatingExchange, int productKey, PreOpeningIndicationPriceStruct preOpeningIndication, String requestingUserID) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void acceptPreOpeningResponse(String sessionName, String originatingExchange, String destinationExchange, int productKey, String requestingUserID, PreOpeningResponsePriceStruct[] preOpeningResponses) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    AdminStruct[] getAdminMessages(String sessionName, int productKey, int messageKey, String sourceExchange, String requestingUserID) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;
}
