/*
 * Starts a single summary servant on GlobalRoute and checks that the lookup home, using
 * remoteRouteName GlobalRoute, returns that servant's array by identity.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertSame;

import com.norrerex.idl.businessServices.MarketDataSummaryServiceOperations;
import com.norrerex.idl.cmiMarketData.MarketDataSummaryStruct;
import com.norrerex.interfaces.businessServices.MarketDataSummaryServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.Collections;

import org.junit.Test;

public class MarketDataSummaryServiceTest
{
    @Test
    public void lookupHomeReachesTheServerOfTheRemoteRoute() throws Exception
    {
        // The servant returns this same array for any operation, so assertSame proves the call
        // reached it.
        MarketDataSummaryStruct[] answer = {new MarketDataSummaryStruct()};
        TestHost.start(Collections.singletonMap("Summary", TestHost.servant(MarketDataSummaryServiceOperations.class, op -> answer)),
            "remoteRouteName=GlobalRoute", "servers=Summary", "Summary.type=com.norrerex.idl.businessServices.MarketDataSummaryService",
            "Summary.routename=GlobalRoute", "homes=Remote", "Remote.class=com.norrerex.proxy.businessServices.MarketDataSummaryServiceHomeProxyImpl");
        assertSame(answer, TestHost.<MarketDataSummaryServiceHome>home("Remote").find().getMarketDataSummaryForClass("W_MAIN", 2));
    }
}
