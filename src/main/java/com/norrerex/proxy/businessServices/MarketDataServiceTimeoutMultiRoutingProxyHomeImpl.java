/*
 * Hands out the market data routing proxy from RoutingProxyHomeBase, created here as a
 * MarketDataServiceTimeoutMultiRoutingProxy, and returns it from every create and find call.
 * Protected factory methods supply the concrete proxy, a CORBA tie servant over the object find
 * returns, and the IDL repository id as service name. The round-trip timeout is parsed from the
 * roundTripTimeoutValue property on first use and then kept in a field.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.MarketDataServiceHelper;
import com.norrerex.idl.businessServices.POA_MarketDataService_tie;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.interfaces.businessServices.MarketDataService;
import com.norrerex.interfaces.businessServices.MarketDataServiceHome;

import org.omg.PortableServer.Servant;

public class MarketDataServiceTimeoutMultiRoutingProxyHomeImpl extends RoutingProxyHomeBase implements MarketDataServiceHome
{
    private static String HOME_NAME = "RoutingProxyMarketDataServiceHome";

    public static final String MDS_ROUNDTRIP_TIMEOUT = "roundTripTimeoutValue";
    /**
     * Holds the parsed timeout after the first successful read; it stays null while the property
     * is missing, so every call repeats the lookup until one succeeds.
     */
    Integer mdsRTTTimeOutValue = null;


    public MarketDataServiceTimeoutMultiRoutingProxyHomeImpl()
    {
        super();
        setSmaType("GlobalMarketDataServiceTimeoutRoutingProxy.MarketDataServiceTimeoutRoutingProxyHomeImpl"  );
    }


    public MarketDataService create()
    {
        // Both create overloads return whatever find returns, so no new service object is built
        // per call.
        return find();
    }

    public MarketDataService create(String businessProcess)
    {
        return find();
    }

    public MarketDataService find()
    {
        return (MarketDataService) getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
       return new MarketDataServiceTimeoutMultiRoutingProxy();
    }

    protected Servant createServant()
    {
        // The tie servant forwards incoming CORBA calls to the object find returns, so building
        // the servant also obtains the proxy instance.
        return new POA_MarketDataService_tie(find());
    }

    protected String getServiceName()
    {
        return MarketDataServiceHelper.id();
    }

    /**
     * Returns the Roundtrip Timeout Value read from the properties.
     * If there is no such property, it raises an IllegalArgumentException.
     *
     * @return int - round trip timeout value.
     */
    public int getRoundTripTimeOutValueProperty()
    {
         if (mdsRTTTimeOutValue == null)
         {

             try
             {
                 // A present but non-numeric value makes Integer.parseInt throw
                 // NumberFormatException, which is not caught and leaves the field null; a value
                 // of "5000" yields 5000 and later calls return it without a lookup.
                 mdsRTTTimeOutValue = Integer.parseInt( getProperty(MDS_ROUNDTRIP_TIMEOUT) );
             }
             catch (NoSuchPropertyException nspe)
             {
                 Log.exception(nspe);
                 // The missing property is logged and rethrown unchecked, so callers need not
                 // declare NoSuchPropertyException.
                 throw new IllegalArgumentException("Failed to find property "+MDS_ROUNDTRIP_TIMEOUT);
             }
         }

         return mdsRTTTimeOutValue.intValue();
    }

}
