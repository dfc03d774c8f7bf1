package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiIntermarketMessages.AdminStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningIndicationPriceStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningResponsePriceStruct;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlService;
import com.norrerex.proxy.businessServices.GlobalServiceRoutingProxy;

/**
 * Routing proxy for the intermarket control service. Every operation casts the inherited
 * serviceProvider to the IDL interface and forwards the arguments unchanged. Any declared
 * exception from the remote side reaches the caller as is.
 */
public class IntermarketControlServiceRoutingProxy extends GlobalServiceRoutingProxy implements IntermarketControlService
{

    /**
     * acceptAdminMessage
     *
     * @param sessionName
     * @param destinationExchange
     * @param productKey
     * @param adminMessage
     * @param requestingUserID
     *
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.NotAcceptedException
     * @throws com.norrerex.exceptions.AuthorizationException
     *
     * @see IntermarketControlService#acceptAdminMessage
     */
    public void acceptAdminMessage(String sessionName, String destinationExchange, int productKey, AdminStruct adminMessage, String requestingUserID)
            throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        ((com.norrerex.idl.externalIntegrationServices.IntermarketControlService) serviceProvider).acceptAdminMessage(sessionName, destinationExchange, productKey, adminMessage, requestingUserID);
    }

    /**
     * acceptPreOpeningIndication
     *
     * @param sessionName
     * @param originatingExchange
     * @param productKey
     * @param preOpeningIndication
     * @param requestingUserID
     *
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.NotAcceptedException
     * @throws com.norrerex.exceptions.AuthorizationException
     *
     * @see IntermarketControlService#acceptPreOpeningIndication
     */
    public void acceptPreOpeningIndication(String sessionName, String originatingExchange, int productKey, PreOpeningIndicationPriceStruct preOpeningIndication, String requestingUserID)
            throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        ((com.norrerex.idl.externalIntegrationServices.IntermarketControlService) serviceProvider).acceptPreOpeningIndication(sessionName, originatingExchange, productKey, preOpeningIndication, requestingUserID);
    }

    /**
     * acceptPreOpeningResponse
     *
     * @param sessionName
     * @param originatingExchange
     * @param destinationExchange
     * @param productKey
     * @param requestingUserID
     * @param preOpeningResponses
     *
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.NotAcceptedException
     * @throws com.norrerex.exceptions.AuthorizationException
     *
     * @see IntermarketControlService#acceptPreOpeningResponse
     */
    public void acceptPreOpeningResponse(String sessionName, String originatingExchange, String destinationExchange, int productKey, String requestingUserID, PreOpeningResponsePriceStruct[] preOpeningResponses)
            throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        ((com.norrerex.idl.externalIntegrationServices.IntermarketControlService) serviceProvider).acceptPreOpeningResponse(sessionName, originatingExchange, destinationExchange, productKey, requestingUserID, preOpeningResponses);
    }

    /**
     * getAdminMessages
     *
     * @param sessionName
     * @param productKey
     * @param messageKey
     * @param sourceExchange
     * @param requestingUserID
     *
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     * @throws com.norrerex.exceptions.DataValidationException
     *
     * @see IntermarketControlService#getAdminMessages
     */
    public AdminStruct[] getAdminMessages(String sessionName, int productKey, int messageKey, String sourceExchange, String requestingUserID)
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // The returned array is whatever the remote service sends. This layer does no filtering,
        // copying or null handling. The other operations follow the same pass-through pattern.
        return ((com.norrerex.idl.externalIntegrationServices.IntermarketControlService) serviceProvider).getAdminMessages(sessionName, productKey, messageKey, sourceExchange, requestingUserID);
    }
    /**
     * Return the name of the Helper class to use when resolving a reference
     */
    protected String getHelperClassName()
    {
        // This must be the fully qualified name of the IDL helper for this service, because it is
        // used when resolving the reference. If the name is wrong or the class is renamed, the
        // reference cannot be narrowed.
        return "com.norrerex.idl.externalIntegrationServices.IntermarketControlServiceHelper";
    }
}
