/*
 * Routing proxy for the global intermarket control service. Each of the four
 * IntermarketControlService methods casts serviceProvider, inherited from
 * GlobalServiceRepCacheRoutingProxy, to the IDL interface and passes its arguments on unchanged.
 * It returns the result or lets exceptions pass through. getHelperClassName names the IDL helper
 * class by its fully qualified name. Instances are built by
 * IntermarketControlServiceRepCacheProxyHomeImpl.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlService;
import com.norrerex.proxy.businessServices.GlobalServiceRepCacheRoutingProxy;

public class IntermarketControlServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy
            implements IntermarketControlService
{
    /**
     * Nothing is checked here; if serviceProvider is not the IDL type, the cast throws
     * ClassCastException before any call is made.
     */
    public void acceptAdminMessage(String sessionName, String destinationExchange, int productKey, com.norrerex.idl.cmiIntermarketMessages.AdminStruct adminMessage, String requestingUserID)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotAcceptedException, com.norrerex.exceptions.AuthorizationException {
        ((com.norrerex.idl.externalIntegrationServices.IntermarketControlService) serviceProvider).acceptAdminMessage(sessionName, destinationExchange, productKey, adminMessage, requestingUserID);
    }

    /**
     * Arguments go through in the same order; the exchange here is the originating one, where
     * acceptAdminMessage takes a destination.
     */
    public void acceptPreOpeningIndication(String sessionName, String originatingExchange, int productKey, com.norrerex.idl.cmiIntermarketMessages.PreOpeningIndicationPriceStruct preOpeningIndication, String requestingUserID)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotAcceptedException, com.norrerex.exceptions.AuthorizationException {
        ((com.norrerex.idl.externalIntegrationServices.IntermarketControlService) serviceProvider).acceptPreOpeningIndication(sessionName, originatingExchange, productKey, preOpeningIndication, requestingUserID);
    }

    /**
     * This call takes both exchanges, and the IDL method expects requestingUserID before the
     * response array, the same order as this signature.
     */
    public void acceptPreOpeningResponse(String sessionName, String originatingExchange, String destinationExchange, int productKey, String requestingUserID, com.norrerex.idl.cmiIntermarketMessages.PreOpeningResponsePriceStruct[] preOpeningResponses)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotAcceptedException, com.norrerex.exceptions.AuthorizationException {
        ((com.norrerex.idl.externalIntegrationServices.IntermarketControlService) serviceProvider).acceptPreOpeningResponse(sessionName, originatingExchange, destinationExchange, productKey, requestingUserID, preOpeningResponses);
    }

    /**
     * The provider's array is returned as it comes, with no copy made in this method.
     */
    public com.norrerex.idl.cmiIntermarketMessages.AdminStruct [] getAdminMessages(String sessionName, int productKey, int messageKey, String sourceExchange, String requestingUserID)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException {
        return ((com.norrerex.idl.externalIntegrationServices.IntermarketControlService) serviceProvider).getAdminMessages(sessionName, productKey, messageKey, sourceExchange, requestingUserID);
    }

    /**
     * A string literal rather than a class reference, so renaming or moving the helper class needs
     * this string updated by hand.
     */
    protected String getHelperClassName()
    {
        return "com.norrerex.idl.externalIntegrationServices.IntermarketControlServiceHelper";
    }
}
