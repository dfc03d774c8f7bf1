/*
 * Home that builds one HAPSServiceHAPSProxyImpl on first request and returns it from every later
 * create or find. On becoming master it registers that proxy with the HAPS service, and on
 * becoming slave it removes it again, so the proxy is on the HAPS service's publish list only
 * while this process is master. The HAPS service is looked up under the name HAPSServiceHome and
 * kept in a static field shared by every instance of this home.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.externalIntegrationServices.HAPSProxyServiceHAPSHome;

public class HAPSServiceHomeHAPSProxyImpl extends BOHome implements HAPSProxyServiceHAPSHome
{
    /**
     * Static, so every instance of this home shares one lookup result; it stays null while lookups
     * fail, and each call to getHAPSService then tries again.
     */
    private static com.norrerex.interfaces.externalIntegrationServices.HAPSService hapsService = null;

    private com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService instance = null;

    public synchronized com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService create()
    {
        return find();
    }

    public synchronized com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService find()
    {
        if (instance != null)
        {
            return instance;
        }

        instance = new com.norrerex.proxy.externalIntegrationServices.HAPSServiceHAPSProxyImpl();

        return instance;
    }

    /**
     * Does nothing, so a passed implementation is ignored and find keeps returning the one it
     * built itself.
     */
    public synchronized void registerImpl(com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService anImpl)
    {

    }

    public void initialize()
    {
        super.initialize();
    }

    public void goSlave()
    {
        super.goSlave();
        // The base class switch runs first; if the HAPS service lookup returned null, this call
        // then throws NullPointerException.
        getHAPSService().deregisterHAPSProxy(find());
    }

    public void goMaster(boolean failover)
    {
        super.goMaster(failover);
        getHAPSService().registerHAPSProxy(find());
    }

    private com.norrerex.interfaces.externalIntegrationServices.HAPSService getHAPSService()
    {
        if(hapsService == null)
        {
            com.norrerex.interfaces.externalIntegrationServices.HAPSServiceHome hapsHome = null;

            try
            {
                hapsHome = (com.norrerex.interfaces.externalIntegrationServices.HAPSServiceHome)HomeFactory.getInstance().findHome("HAPSServiceHome");
                hapsService = hapsHome.find();
            }
            catch (Exception e)
            {
                // The failure is only logged, so hapsService stays null and the next call repeats
                // the lookup.
                Log.alarm(this, "Unable to find (and register) with HAPS Service Home");
            }
        }
        return hapsService;
    }
}
