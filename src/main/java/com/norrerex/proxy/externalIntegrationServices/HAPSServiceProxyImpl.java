/*
 * Fans out each published PSA message to every HAPS proxy currently registered. Proxy homes add
 * and remove their proxies through registerHAPSProxy and deregisterHAPSProxy as they turn master
 * or slave. publishMessageToHAPS stamps the message with the next sequence number from the HAPS
 * service home, then passes the same struct to each proxy in registration order. The proxy list
 * and the home reference are static, so every instance of this class shares them.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;

/**
     The HAPSServiceProxyImpl class is a proxy for HAPSService.
    */

public class HAPSServiceProxyImpl implements com.norrerex.interfaces.externalIntegrationServices.HAPSService {

    private static com.norrerex.interfaces.externalIntegrationServices.HAPSServiceHome hapsServiceHome = null;
    /**
     * Created lazily by getHAPSProxyList; publishMessageToHAPS reads the field directly, so a
     * constructor call must have happened before the first publish.
     */
    private static java.util.ArrayList hapsProxies = null;

    public HAPSServiceProxyImpl()
    {
        getHAPSProxyList();
    }

    private java.util.ArrayList getHAPSProxyList()
    {
        if(hapsProxies == null)
            hapsProxies = new java.util.ArrayList();

        return hapsProxies;
    }

    public void registerHAPSProxy(com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService hapsProxy)
    {
        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::registerHAPSProxy::" + hapsProxy.getClass().getName());

        // Duplicates are not checked, so registering the same proxy twice makes it receive each
        // message twice.
        getHAPSProxyList().add(hapsProxy);
    }

    public void deregisterHAPSProxy(com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService hapsProxy)
    {
        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::deregisterHAPSProxy::" + hapsProxy.getClass().getName());

        // ArrayList.remove uses equals and drops only the first match, so a proxy added twice must
        // be deregistered twice.
        getHAPSProxyList().remove(hapsProxy);
    }

    public void publishMessageToHAPS(com.norrerex.haps.TPFAtoPSA.PSAStruct psaStruct) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException 
    {
        com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService hapsProxy = null;
        int hapsProxyCount = hapsProxies.size();

        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::Publish to HAPS proxy::ENTRY");

        // With no proxies registered, nothing is sent and no sequence number is used up.
        if(hapsProxyCount > 0)
        {
            // One number per message, not per proxy: every proxy sees the same PSASequenceNumber,
            // and the struct passed in is changed in place.
            psaStruct.PSASequenceNumber = getHAPSServiceHome().getCurrentSequenceNumber();

            for(int i = 0;i < hapsProxyCount;i++)
            {
                hapsProxy = (com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService)hapsProxies.get(i);

                if(Log.isDebugOn())
                    Log.debug(this.getClass().getName() + "::Publish to HAPS proxy::" + hapsProxy.getClass().getName());

                // If a proxy throws, the exception leaves this method and the proxies after it in
                // the list do not receive this message.
                hapsProxy.publishMessageToHAPS(psaStruct);
            }
        }

        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::Publish to HAPS proxy::EXIT");
    }

    private com.norrerex.interfaces.externalIntegrationServices.HAPSServiceHome getHAPSServiceHome()
    {
        if(hapsServiceHome == null)
        {
            try
            {
                hapsServiceHome = (com.norrerex.interfaces.externalIntegrationServices.HAPSServiceHome)HomeFactory.getInstance().findHome("HAPSServiceHome");
            }
            catch (Exception e)
            {
                Log.alarm("Unable to find (and register) with HAPS Service Home");
            }
        }
        return hapsServiceHome;
    }

}
