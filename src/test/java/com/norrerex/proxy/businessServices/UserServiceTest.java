/*
 * Tests the user-related proxy homes (routing, replicated-cache, cached and smart-cache) against
 * in-process recording servants that stand in for the servers on GlobalRoute. Each test starts
 * TestHost with the servants() map and a config() list extended with its own homes. It then looks
 * up homes by name, calls them, and checks the shared calls list that the servants append to. The
 * fixtures user, userDef, qrm and prefs are what the servants return, so assertSame shows that a
 * proxy or cache handed back the server's own object. The tests also check when a cached read made
 * no further server call.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrerex.domain.util.GenericName;
import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.idl.businessServices.UserServiceHelper;
import com.norrerex.idl.businessServices.UserServiceOperations;
import com.norrerex.idl.businessServices.UserTradingParameterServiceOperations;
import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiUser.DpmStruct;
import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.cmiUser.PreferenceStruct;
import com.norrerex.idl.firm.FirmStruct;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations;
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceOperations;
import com.norrerex.idl.user.MarketMakerClassAssignmentStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.SessionProfileUserStructV2;
import com.norrerex.idl.user.UserSummaryStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.businessServices.UserService;
import com.norrerex.interfaces.businessServices.UserServiceHome;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;
import com.norrerex.interfaces.businessServices.UserTradingParameterServiceHome;
import com.norrerex.interfaces.events.CacheUpdateConsumer;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceServiceHome;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.server.events.EventHomes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UserServiceTest
{
    /**
     * Repository type names for the server entries in config(), each paired with a routename of
     * GlobalRoute.
     */
    private static final String USER = "com.norrerex.idl.businessServices.UserService";
    private static final String UTPS = "com.norrerex.idl.businessServices.UserTradingParameterService";
    private static final String UMS = "com.norrerex.idl.internalBusinessServices.UserMaintenanceService";

    /**
     * Servant invocations in call order, as "prefix.operation[args]"; an operation without
     * arguments shows as "prefixoperationnull", e.g. "firm.getFirmsnull".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * User "u1" with key 5; userDef assigns it to class 7, and qrm holds one profile, for class 7.
     */
    private final SessionProfileUserStructV2 user = user("u1", 5);
    private final SessionProfileUserDefinitionStruct userDef = userDef(user, new int[] {7});
    private final UserQuoteRiskManagementProfileStruct qrm = qrm();
    private final PreferenceStruct[] prefs = {pref("a.b")};

    /**
     * Starts from ReflectiveStructBuilder, then sets key, id and an acronym on exchange "CBOE"
     * that is the upper-cased id, so "u1" becomes "U1", the acronym the tests look users up by.
     */
    public static SessionProfileUserStructV2 user(String userId, int userKey)
    {
        SessionProfileUserStructV2 user = (SessionProfileUserStructV2) ReflectiveStructBuilder.newStruct(SessionProfileUserStructV2.class);
        user.userKey = userKey;
        user.userInfo.userId = userId;
        user.userInfo.userAcronym = new ExchangeAcronymStruct("CBOE", userId.toUpperCase());
        return user;
    }

    /**
     * Copies id, key and acronym from user and builds one DPM whose assigned classes are
     * dpmClasses. It adds one assignment per class, with type 2 in session W_MAIN. With {7} the
     * user is an assigned participant of class 7; with an empty array it has no assignments, which
     * the update tests use to take the user out of class 7.
     */
    public static SessionProfileUserDefinitionStruct userDef(SessionProfileUserStructV2 user, int[] dpmClasses)
    {
        SessionProfileUserDefinitionStruct def = (SessionProfileUserDefinitionStruct) ReflectiveStructBuilder.newStruct(SessionProfileUserDefinitionStruct.class);
        def.userId = user.userInfo.userId;
        def.userKey = user.userKey;
        def.userAcronym = user.userInfo.userAcronym;
        def.dpms = new DpmStruct[] {new DpmStruct()};
        def.dpms[0].dpmAssignedClasses = dpmClasses;
        def.assignedClasses = new MarketMakerClassAssignmentStruct[dpmClasses.length];
        for (int i = 0; i < dpmClasses.length; i++)
        {
            def.assignedClasses[i] = new MarketMakerClassAssignmentStruct();
            def.assignedClasses[i].classKey = dpmClasses[i];
            def.assignedClasses[i].assignmentType = 2;
            def.assignedClasses[i].sessionName = "W_MAIN";
        }
        return def;
    }

    /**
     * A single profile with classKey 7, matching the class that classSessionNames maps to W_MAIN.
     */
    private static UserQuoteRiskManagementProfileStruct qrm()
    {
        UserQuoteRiskManagementProfileStruct qrm = (UserQuoteRiskManagementProfileStruct) ReflectiveStructBuilder.newStruct(UserQuoteRiskManagementProfileStruct.class);
        QuoteRiskManagementProfileStruct forClass = new QuoteRiskManagementProfileStruct();
        forClass.classKey = 7;
        qrm.quoteRiskProfiles = new QuoteRiskManagementProfileStruct[] {forClass};
        return qrm;
    }

    private static PreferenceStruct pref(String name)
    {
        PreferenceStruct pref = new PreferenceStruct();
        pref.name = name;
        return pref;
    }

    /**
     * Keys match the "servers=User,Utps,Ums,Firm,Pcs" entry in config(). Each answer function
     * picks a fixture by operation name, and any operation it does not match returns null.
     */
    private Map<String, Object> servants()
    {
        Map<String, Object> servants = new HashMap<>();
        // The V2 test comes first, so getSessionProfileUserInformationV2 returns the whole user,
        // while getSessionProfileUserInformation without V2 returns only user.userInfo.
        servants.put("User", TestHost.recording(UserServiceOperations.class, "user", calls, (op, args) ->
            op.startsWith("getSessionProfile") && op.endsWith("V2") ? user : op.startsWith("getSessionProfileUserInformation") ? user.userInfo : op.equals("getAllUserPreferences") ? prefs : null));
        servants.put("Utps", TestHost.recording(UserTradingParameterServiceOperations.class, "utps", calls, (op, args) ->
            op.equals("getAllQuoteRiskProfiles") ? qrm : op.equals("getQuoteRiskManagementProfileByClass") ? qrm.quoteRiskProfiles[0]
                : op.equals("getUserProfiles") ? new com.norrerex.idl.quote.UserAdminQuoteRiskManagementProfileStruct[0] : null));
        // Lookups by user id or by key both return userDef; the bulk loads made at cache start-up
        // get empty arrays.
        servants.put("Ums", TestHost.recording(UserMaintenanceServiceOperations.class, "ums", calls, (op, args) ->
            op.equals("getSessionProfileUserByUserId") || op.equals("getSessionProfileUserByKey") ? userDef
                : op.equals("getAllUserAffiliatedFirms") ? new com.norrerex.idl.user.UserFirmAffiliationStruct[0]
                : op.equals("getAllSessionProfileUsers") ? new SessionProfileUserDefinitionStruct[0] : null));
        // Every firm operation answers an empty FirmStruct array.
        servants.put("Firm", TestHost.recording(FirmMaintenanceServiceOperations.class, "firm", calls, (op, args) -> new FirmStruct[0]));
        // This servant is not given the calls list, so product-configuration calls never show up
        // in calls; it always reports classes 7 and 8.
        servants.put("Pcs", TestHost.servant(ProductConfigurationServiceOperations.class, op -> new int[] {7, 8}));
        return servants;
    }

    /**
     * Base settings: this process's route is Proxy, remote and server routes are GlobalRoute, and
     * class 7 maps to session W_MAIN while class 8 maps to an empty name. Each test's extra
     * entries are appended after these.
     */
    private static String[] config(String... more)
    {
        List<String> keyValues = new ArrayList<>(List.of("routeName=Proxy", "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=Proxy",
            "exportingRoutingProxies=true", "servers=User,Utps,Ums,Firm,Pcs", "User.type=" + USER, "User.routename=GlobalRoute",
            "Utps.type=" + UTPS, "Utps.routename=GlobalRoute", "Ums.type=" + UMS, "Ums.routename=GlobalRoute",
            "Firm.type=com.norrerex.idl.internalBusinessServices.FirmMaintenanceService", "Firm.routename=GlobalRoute",
            "Pcs.type=com.norrerex.idl.internalBusinessServices.ProductConfigurationService", "Pcs.routename=GlobalRoute",
            "classSessionNames.7=W_MAIN", "classSessionNames.8="));
        // Appended entries come after the base ones; on a repeated key, the value that wins
        // depends on the framework's parser.
        keyValues.addAll(List.of(more));
        return keyValues.toArray(new String[0]);
    }

    /**
     * Appends "quit" so readCommands ends after the given lines, and returns everything the
     * commands printed.
     */
    private static String commands(String lines) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FoundationFramework.getInstance().readCommands(new ByteArrayInputStream((lines + "\nquit\n").getBytes()), new PrintStream(out));
        return out.toString();
    }

    /**
     * Counts trader offers for the service whose routename equals route, querying by generic name
     * when one is found and by the raw helper id when it is null.
     */
    private static int offers(String helperId, String route)
    {
        String type = GenericName.getGenericName(helperId, 58);
        return FoundationFramework.getInstance().getTraderService().queryDirectory(type == null ? helperId : type, "routename == " + route).length;
    }

    @Test
    public void routingProxiesForwardToTheGlobalServersAndAreExported() throws Exception
    {
        TestHost.start(servants(), config("homes=UserRouting,UserRepCache,UtpsRouting,UtpsRepCache,UmsRouting,FirmRouting,UtpsClient,UtpsProxy",
            "UtpsProxy.class=com.norrerex.proxy.businessServices.UserTradingParameterServiceHomeProxyImpl",
            "UserRouting.class=com.norrerex.proxy.businessServices.UserServiceRoutingProxyHomeImpl",
            "UserRepCache.class=com.norrerex.proxy.businessServices.UserServiceRepCacheProxyHomeImpl",
            "UtpsRouting.class=com.norrerex.proxy.businessServices.UserTradingParameterServiceRoutingProxyHomeImpl",
            "UtpsRepCache.class=com.norrerex.proxy.businessServices.UserTradingParameterServiceRepCacheProxyHomeImpl",
            "UmsRouting.class=com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceRoutingProxyHomeImpl",
            "FirmRouting.class=com.norrerex.proxy.internalBusinessServices.FirmMaintenanceServiceRoutingProxyHomeImpl",
            "UtpsClient.class=com.norrerex.proxy.businessServices.UserTradingParameterServiceClientHomeProxyImpl"));
        // the user information is built from the session profile call
        assertEquals("U1", TestHost.<UserServiceHome>home("UserRouting").find().getUserInformation("u1").userAcronym.acronym);
        assertSame(prefs, TestHost.<UserServiceHome>home("UserRepCache").find().getAllUserPreferences("u1"));
        assertSame(qrm, TestHost.<UserTradingParameterServiceHome>home("UtpsRepCache").find().getAllQuoteRiskProfiles("u1"));
        assertEquals("u1", TestHost.<UserMaintenanceServiceHome>home("UmsRouting").find().getUserByKey(5).userId);
        assertEquals(0, TestHost.<FirmMaintenanceServiceHome>home("FirmRouting").find().getFirms().length);
        // getUserInformation on the routing proxy reaches the server as
        // getSessionProfileUserInformation, and each proxy makes exactly one server call.
        assertEquals("[user.getSessionProfileUserInformation[u1], user.getAllUserPreferences[u1], utps.getAllQuoteRiskProfiles[u1], "
            + "ums.getSessionProfileUserByKey[5], firm.getFirmsnull]", calls.toString());
        // the client home's cache route is this process's route: it reaches the exported routing proxy
        assertSame(qrm.quoteRiskProfiles[0], TestHost.<UserTradingParameterServiceHome>home("UtpsClient").find().getQuoteRiskManagementProfileByClass("u1", 7));
        // With exportingRoutingProxies=true the routing proxy is offered under this process's
        // route Proxy; the UtpsClient call above resolved through that offer.
        assertEquals(1, offers(UserServiceHelper.id(), "Proxy"));
        // the lookup home reaches the global server
        TestHost.<UserTradingParameterServiceHome>home("UtpsProxy").find().removeQuoteRiskProfile("u1", 7);
        // Only the last entry is checked, since it is the one this removal produced.
        assertEquals("utps.removeQuoteRiskProfile[u1, 7]", calls.get(calls.size() - 1));
        assertEquals(1, offers(UserMaintenanceServiceHelper.id(), "Proxy"));
        assertEquals(1, offers(FirmMaintenanceServiceHelper.id(), "Proxy"));
    }

    /**
     * noCacheInit goes to the trading-parameter cache; Ums.initCache=true must be present, as
     * cachedUserMaintenanceRequiresInitCache shows.
     */
    private void startCached(String noCacheInit) throws Exception
    {
        TestHost.start(servants(), config("homes=UserServiceHome,Utps,Ums",
            "UserServiceHome.class=com.norrerex.proxy.businessServices.UserServiceHomeCachedProxyImpl",
            "Utps.class=com.norrerex.proxy.businessServices.UserTradingParameterServiceHomeCachedProxyImpl", "Utps.noCacheInit=" + noCacheInit,
            "Ums.class=com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceHomeCachedProxyImpl", "Ums.initCache=true"));
    }

    @Test
    public void cachedUserServiceAnswersRepeatedReadsFromItsCache() throws Exception
    {
        startCached("false");
        // Start-up bulk loads: with noCacheInit false the trading-parameter profiles load,
        // followed by all users and their firm affiliations.
        assertEquals("[utps.getUserProfilesnull, ums.getAllSessionProfileUsersnull, ums.getAllUserAffiliatedFirmsnull]", calls.toString());
        calls.clear();
        UserService users = TestHost.<UserServiceHome>home("UserServiceHome").find();
        UserTradingParameterService utps = TestHost.<UserTradingParameterServiceHome>home("Utps").find();
        UserMaintenanceService ums = TestHost.<UserMaintenanceServiceHome>home("Ums").find();
        // Two passes over the same reads; the expected list below holds each server call once, so
        // every second read came from the cache.
        for (int i = 0; i < 2; i++)
        {
            assertEquals("u1", users.getUserInformation("u1").userId);
            assertSame(prefs, users.getAllUserPreferences("u1"));
            assertSame(qrm.quoteRiskProfiles[0], utps.getQuoteRiskManagementProfileByClass("u1", 7));
            assertSame(userDef, ums.getSessionProfileUserByKey(5));
        }
        // getUserInformation on the cached proxy reached the server as the V2 call, whose answer
        // is the whole user struct.
        assertEquals("[user.getSessionProfileUserInformationV2[u1], user.getAllUserPreferences[u1], "
            + "utps.getQuoteRiskManagementProfileByClass[u1, 7], ums.getSessionProfileUserByKey[5]]", calls.toString());

        // a write goes to the server and updates the cache
        calls.clear();
        PreferenceStruct[] newPrefs = {pref("c")};
        users.setUserPreferences("u1", newPrefs);
        assertSame(newPrefs, users.getAllUserPreferences("u1"));
        // The only call is the write itself; the following read was served from the updated cache.
        assertEquals(1, calls.size());

        // a user update on channel 5116 re-caches the user, a deletion drops it
        calls.clear();
        SessionProfileUserStructV2 updated = user("u1", 5);
        CacheUpdateConsumer channel = EventHomes.getCacheUpdateConsumerHome().find();
        channel.acceptSessionProfileUserUpdate(updated.userInfo, userDef(updated, new int[0]), new com.norrerex.idl.user.UserEnablementStruct());
        assertSame(updated.userInfo, users.getSessionProfileUserInformation("u1"));
        assertSame(updated.userInfo, users.getSessionProfileUserInformationByAcronym(new ExchangeAcronymStruct("CBOE", "U1")));
        // Both the id and the acronym lookup came from the update event without touching the
        // server.
        assertEquals(0, calls.size());
        UserSummaryStruct deleted = new UserSummaryStruct();
        deleted.userId = "u1";
        channel.acceptUserDeletion(deleted);
        // After the deletion, the acronym lookup misses the cache and the server returns the
        // original fixture.
        assertSame(user.userInfo, users.getSessionProfileUserInformationByAcronym(new ExchangeAcronymStruct("CBOE", "U1")));
        // Strips object-identity suffixes and package prefixes from the recorded arguments, so
        // only the struct's simple name is left to compare.
        assertEquals("[user.getSessionProfileUserInformationByAcronymV2[ExchangeAcronymStruct]]", calls.toString().replaceAll("@\\w+", "").replaceAll("\\[com\\.[\\w.]+\\.", "["));

        // Drives the Ums home's console commands and checks their printed confirmations.
        String out = commands("Ums getUserByKey 5\nUms printDpmParticipantCache\nUms dropUserMaintenanceCache\nUms dropUser u1");
        assertTrue(out, out.contains("userDef.userId = u1"));
        assertTrue(out, out.contains("cleared user maintenance cache."));
        assertTrue(out, out.contains("removed u1 from cache."));
    }

    @Test
    public void cachedUserServiceReloadsFromTheServerWithoutInitialLoad() throws Exception
    {
        startCached("true");
        // With noCacheInit true there is no trading-parameter bulk load at start-up; only the
        // maintenance loads remain.
        assertEquals("[ums.getAllSessionProfileUsersnull, ums.getAllUserAffiliatedFirmsnull]", calls.toString());
        UserTradingParameterService utps = TestHost.<UserTradingParameterServiceHome>home("Utps").find();
        utps.getAllQuoteRiskProfiles("u1");
        utps.setQuoteRiskManagementEnabledStatus("u1", true);
        assertTrue(utps.getQuoteRiskManagementEnabledStatus("u1"));
        // The set and the get after the first profile read did not cause the profiles to be
        // fetched again.
        assertEquals(1, calls.stream().filter(c -> c.startsWith("utps.getAllQuoteRiskProfiles")).count());
    }

    /**
     * Configuring the cached maintenance home without Ums.initCache=true must fail during
     * start-up.
     */
    @Test(expected = IllegalArgumentException.class)
    public void cachedUserMaintenanceRequiresInitCache() throws Exception
    {
        TestHost.start(servants(), config("homes=UserServiceHome,Ums",
            "UserServiceHome.class=com.norrerex.proxy.businessServices.UserServiceHomeCachedProxyImpl",
            "Ums.class=com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceHomeCachedProxyImpl"));
    }

    /**
     * The store file holds the smart cache's users between starts. The trading-class and
     * product-configuration homes are included, with Pcs reporting classes 7 and 8.
     */
    private void startSmart(File store) throws Exception
    {
        TestHost.start(servants(), config("homes=UserSmartCacheHome,TradingClassHome,ProductConfigurationServiceHome,UserServiceHome,Utps,Ums",
            "UserSmartCacheHome.class=com.norrerex.domain.user.UserSmartCacheHomeImpl", "UserSmartCacheHome.storeFile=" + store,
            "TradingClassHome.class=com.norrerex.domain.TradingClassHomeImpl",
            "ProductConfigurationServiceHome.class=com.norrerex.proxy.internalBusinessServices.ProductConfigurationServiceHomeProxyImpl",
            "UserServiceHome.class=com.norrerex.proxy.businessServices.UserServiceHomeSmartCacheProxyImpl",
            "Utps.class=com.norrerex.proxy.businessServices.UserTradingParameterServiceHomeSmartCacheProxyImpl",
            "Ums.class=com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceHomeSmartCacheProxyImpl"));
    }

    @Test
    public void smartCacheKeepsUsersAcrossARestartAndServesTheDpmsOfTheRoute() throws Exception
    {
        // Only the temporary path is kept; the file is deleted so the first start finds no stored
        // users.
        File store = File.createTempFile("userSmartCache", ".txt");
        store.delete();
        store.deleteOnExit();
        startSmart(store);
        UserService users = TestHost.<UserServiceHome>home("UserServiceHome").find();
        assertEquals("u1", users.getUserInformation("u1").userId);
        assertEquals("U1", users.getUserInformationByAcronym(new ExchangeAcronymStruct("CBOE", "U1")).userAcronym.acronym);
        // The first recorded call is skipped. A first lookup fetches the user, its maintenance
        // definition and its quote risk profiles, and the acronym lookup afterwards needs no call.
        assertEquals("[user.getSessionProfileUserInformationV2[u1], ums.getSessionProfileUserByUserId[u1], utps.getAllQuoteRiskProfiles[u1]]",
            calls.subList(1, calls.size()).toString());
        // The store keeps one line per user, made of the id and the key separated by a tab.
        assertEquals("u1\t5", Files.readString(store.toPath()).trim());

        calls.clear();
        // Restarting with the same store reloads u1 from the server, which is why the V2 call
        // below is expected.
        startSmart(store);
        UserMaintenanceService ums = TestHost.<UserMaintenanceServiceHome>home("Ums").find();
        assertEquals("u1", ums.getSessionProfileDpmParticipantsForClass(7)[0].userId);
        // Class 8 has no DPM participants, because userDef lists only class 7.
        assertEquals(0, ums.getSessionProfileDpmParticipantsForClass(8).length);
        assertEquals("u1", ums.getUsersAssignedToClass(7, (short) 2, "W_MAIN")[0].userId);
        assertSame(qrm.quoteRiskProfiles[0], TestHost.<UserTradingParameterServiceHome>home("Utps").find().getQuoteRiskManagementProfileByClass("u1", 7));
        assertTrue(calls.toString(), calls.contains("user.getSessionProfileUserInformationV2[u1]"));
        int restartCalls = calls.size();
        users = TestHost.<UserServiceHome>home("UserServiceHome").find();
        users.getUserInformation("u1");
        // Once the restart has loaded the user, a new service instance answers from the cache with
        // no further call.
        assertEquals(restartCalls, calls.size());

        // a user update reaches the smart cache through UserUpdateConsumerImpl
        SessionProfileUserStructV2 updated = user("u1", 5);
        EventHomes.getCacheUpdateConsumerHome().find().acceptSessionProfileUserUpdate(updated.userInfo, userDef(updated, new int[0]), null);
        // The update carries no class assignments, so u1 is no longer a DPM participant or an
        // assigned user of class 7.
        assertEquals(0, ums.getSessionProfileDpmParticipantsForClass(7).length);
        assertEquals(0, ums.getUsersAssignedToClass(7, (short) 2, "W_MAIN").length);

        String out = commands("UserServiceHome getUserById u1\nUserServiceHome getEDPMsForClass 8\nUserServiceHome dropUserSmartCache u1");
        assertTrue(out, out.contains("u1"));
        assertTrue(out, out.contains("Removed u1 from cache."));
        // Dropping u1 from the smart cache also empties the store file.
        assertEquals("", Files.readString(store.toPath()).trim());
    }

    @Test
    public void smartCacheRefusesTheCallsItDoesNotHandle() throws Exception
    {
        File store = File.createTempFile("userSmartCache", ".txt");
        store.delete();
        store.deleteOnExit();
        startSmart(store);
        try
        {
            TestHost.<UserServiceHome>home("UserServiceHome").find().getAllUserPreferences("u1");
            fail();
        }
        catch (AuthorizationException e)
        {
            // The refused call must not have reached the preferences operation on the server.
            assertTrue(calls.stream().noneMatch(c -> c.contains("Preferences")));
        }
    }
}
