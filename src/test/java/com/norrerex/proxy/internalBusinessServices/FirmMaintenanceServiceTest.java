/*
 * Tests the two caching firm maintenance homes against a recording servant and counts server calls
 * to tell cache hits from misses. The cached home stores an active firm on its first lookup and
 * then answers lookups by key, number or acronym from the cache. Inactive firms are fetched from
 * the server every time. Cache update events replace an entry or drop it. The init-cached home
 * loads all firms with a single getFirms call up front. Both tests call start first, since it
 * starts the host and returns the service.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.firm.FirmStruct;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations;
import com.norrerex.interfaces.events.CacheUpdateConsumer;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.server.events.EventHomes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FirmMaintenanceServiceTest
{
    /**
     * Shared log of server calls. Each entry is firm.operation followed by the argument list, or
     * null when there are no arguments, as in firm.getFirmsnull.
     */
    private final List<String> calls = new ArrayList<>();
    private final FirmStruct active = firm(1, "111", "ACT", true);
    private final FirmStruct inactive = firm(2, "222", "OLD", false);

    private static FirmStruct firm(int key, String number, String acronym, boolean isActive)
    {
        FirmStruct firm = new FirmStruct();
        firm.firmKey = key;
        firm.firmNumber = new ExchangeFirmStruct("CBOE", number);
        firm.firmAcronym = acronym;
        firm.isActive = isActive;
        return firm;
    }

    private FirmMaintenanceService start(String homeClass) throws Exception
    {
        // getFirms returns both firms and getFirmByKey(2) returns the inactive firm. Every other
        // call, including the number and acronym lookups, returns the active firm.
        Object servant = TestHost.recording(FirmMaintenanceServiceOperations.class, "firm", calls, (op, args) ->
            op.equals("getFirms") ? new FirmStruct[] {active, inactive} : op.equals("getFirmByKey") && (Integer) args[0] == 2 ? inactive : active);
        TestHost.start(Map.of("Firm", servant), "remoteRouteName=GlobalRoute", "servers=Firm",
            "Firm.type=com.norrerex.idl.internalBusinessServices.FirmMaintenanceService", "Firm.routename=GlobalRoute",
            "homes=Firms", "Firms.class=" + homeClass);
        return TestHost.<FirmMaintenanceServiceHome>home("Firms").find();
    }

    @Test
    public void activeFirmsAreCachedByKeyNumberAndAcronymAndFollowTheUpdates() throws Exception
    {
        FirmMaintenanceService firms = start("com.norrerex.proxy.internalBusinessServices.FirmMaintenanceServiceHomeCachedProxyImpl");
        // The first lookup of key 1 goes to the server. The number and acronym lookups that follow
        // are served from the cache, since the log shows only one getFirmByKey[1].
        assertSame(active, firms.getFirmByKey(1));
        assertSame(active, firms.getFirmByNumber(new ExchangeFirmStruct("CBOE", "111")));
        assertSame(active, firms.getFirmByAcronym("ACT", "CBOE"));
        // Key 2 is inactive and so is never cached; both calls reach the server.
        firms.getFirmByKey(2);
        firms.getFirmByKey(2);
        assertEquals("[firm.getFirmByKey[1], firm.getFirmByKey[2], firm.getFirmByKey[2]]", calls.toString());

        // a firm update on channel 5116 re-caches the firm; made inactive, it is dropped
        CacheUpdateConsumer channel = EventHomes.getCacheUpdateConsumerHome().find();
        FirmStruct renamed = firm(1, "111", "NEW", true);
        channel.acceptFirmUpdate(renamed);
        // The update re-cached firm 1 under its new acronym and under its key, with no extra
        // server call.
        assertSame(renamed, firms.getFirmByAcronym("NEW", "CBOE"));
        assertSame(renamed, firms.getFirmByKey(1));
        channel.acceptFirmUpdate(firm(1, "111", "NEW", false));
        // After the inactive update, key 1 is no longer cached, so this lookup is the fourth
        // server call.
        firms.getFirmByKey(1);
        assertEquals(4, calls.size());
    }

    @Test
    public void initCachedHomePreloadsAllFirms() throws Exception
    {
        FirmMaintenanceService firms = start("com.norrerex.proxy.internalBusinessServices.FirmMaintenanceServiceHomeInitCachedProxyImpl");
        assertSame(active, firms.getFirmByKey(1));
        // Only the preload appears in the log; getFirmByKey(1) was answered from the preloaded
        // cache.
        assertEquals("[firm.getFirmsnull]", calls.toString());
    }
}
