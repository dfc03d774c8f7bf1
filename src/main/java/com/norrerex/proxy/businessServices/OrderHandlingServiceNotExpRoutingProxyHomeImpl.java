/*
 * Routing proxy home that is not exported through the trading service. It builds a routing proxy
 * that carries a round-trip timeout, which is read once from the roundTripTimeoutValue property
 * and cached.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;

public class OrderHandlingServiceNotExpRoutingProxyHomeImpl extends OrderHandlingServiceRoutingProxyHomeImpl
{
    public static final String LINKAGEOHS_ROUNDTRIP_TIMEOUT = "roundTripTimeoutValue";
    /**
     * Cached timeout; null until the first read, after which the property is no longer consulted.
     */
    Integer linkageOHS_RTTTimeOutValue = null;

    public OrderHandlingServiceNotExpRoutingProxyHomeImpl()
    {
        setSmaType("GlobalOrderHandlingServiceRoutingProxy.OrderHandlingServiceNotExpRoutingProxyHomeImpl");
    }


    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        // The timeout is read, or its cached value reused, each time a routing proxy is created.
        return new LinkageOrderHandlingServiceRoutingProxy(getRoundTripTimeOutValueProperty());
    }

     /**
     * <b>Description</b><br>
     * This method returns whether this service will be exported using Trading Service
     *
     * @return boolean
     */
    protected boolean getConfiguredToExport()
    {
        return false;
    }

    public int getRoundTripTimeOutValueProperty()
    {
        if (linkageOHS_RTTTimeOutValue == null)
        {
            try
            {
                // The property is parsed once; for example, "750" caches 750. If the property is
                // absent, the cached value becomes 500.
                linkageOHS_RTTTimeOutValue = Integer.parseInt(getProperty(LINKAGEOHS_ROUNDTRIP_TIMEOUT));
            }
            catch (NoSuchPropertyException nspe)
            {
                //only if the property does not exist.
                linkageOHS_RTTTimeOutValue = 500;
            }
        }

        return linkageOHS_RTTTimeOutValue.intValue();
    }

}
