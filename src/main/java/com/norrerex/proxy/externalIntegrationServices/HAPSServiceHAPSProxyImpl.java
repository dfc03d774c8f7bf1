/*
 * Hands a PSA message to the HAPS consumer found through InternalEventHomes, and writes banner
 * lines and the message text to the debug log around that call when debug is on. The consumer is
 * looked up again on every publish, because getHAPSPublisher keeps nothing between calls.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;

public class HAPSServiceHAPSProxyImpl implements com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService {

    public void publishMessageToHAPS(com.norrerex.haps.TPFAtoPSA.PSAStruct psaStruct) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException 
    {
        if(Log.isDebugOn())
        {
            Log.debug("*********** HAPS PUBLISH **************");
        }
        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::Publishing to HAPS");

        if(Log.isDebugOn())
        {
            Log.debug("*********** HAPS PUBLISH **************");
        }

        // Publishing comes before the body is logged, so if processPSAMessage throws, the message
        // text never reaches the debug log.
        getHAPSPublisher().processPSAMessage(psaStruct);

        if(Log.isDebugOn())
        {
            Log.debug("*********** HAPS MESSAGE **************");
        }
        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::message::" + new String(psaStruct.dataMessage));

        if(Log.isDebugOn())
        {
            Log.debug("*********** HAPS MESSAGE **************");
        }
    }

    private com.norrerex.interfaces.internalEvents.HAPSConsumer getHAPSPublisher()
    {
        return com.norrerex.server.internalEvents.InternalEventHomes.getHAPSConsumerHome().find();
    }
}
