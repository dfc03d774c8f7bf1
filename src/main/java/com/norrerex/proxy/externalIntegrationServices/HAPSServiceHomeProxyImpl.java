/*
 * Home for the single HAPSServiceProxyImpl and the source of HAPS message sequence numbers.
 * initialize seeds the counter from the time elapsed since a fixed reference date, and
 * getCurrentSequenceNumber hands out one number per call, which HAPSServiceProxyImpl stamps on
 * each message it publishes. The counter lives in this home, so numbers are unique only within one
 * home instance.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.domain.util.DateWrapper;
import com.norrerex.domain.util.TimeServiceWrapper;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.interfaces.externalIntegrationServices.HAPSServiceHome;

public class HAPSServiceHomeProxyImpl extends BOHome implements HAPSServiceHome
{
    /**
     * Stays zero until initialize runs, so numbers handed out before that start at zero.
     */
    private int hapsMsgSequenceNumber = 0;
    private com.norrerex.interfaces.externalIntegrationServices.HAPSService instance = null;

    public synchronized com.norrerex.interfaces.externalIntegrationServices.HAPSService create()
    {
        return find();
    }

    public synchronized com.norrerex.interfaces.externalIntegrationServices.HAPSService find()
    {
        if (instance != null)
        {
            return instance;
        }

        instance = new com.norrerex.proxy.externalIntegrationServices.HAPSServiceProxyImpl();

        return instance;
    }

    public synchronized void registerImpl(com.norrerex.interfaces.externalIntegrationServices.HAPSService anImpl)
    {

    }

    public void initialize()
    {
        super.initialize();
        com.norrerex.idl.cmiUtil.DateStruct  aDate = new com.norrerex.idl.cmiUtil.DateStruct((byte)1, (byte)1, (short)2000);
        long since_1_1_2000     = DateWrapper.convertToMillis(aDate);
        long current            = TimeServiceWrapper.getCurrentDateTimeInMillis();
        // Counts whole 6000 ms periods since the reference date, so a later restart starts above
        // earlier numbers as long as fewer than one number per six seconds was used. Example:
        // 600,000 ms elapsed gives 600000 / 6000 = 100, and the int cast drops any remainder.
        hapsMsgSequenceNumber   = (int)((current - since_1_1_2000) / 6000);
    }

    public void goSlave()
    {
        super.goSlave();
    }

    public void goMaster(boolean failover)
    {
        super.goMaster(failover);
    }

    public synchronized int getCurrentSequenceNumber()
    {
        // Synchronized, so two callers never receive the same number; the post-increment means the
        // first call after initialize returns the seed itself.
        return hapsMsgSequenceNumber++;     // Increment sequence number on every request for the current sequence number.
    }
}
