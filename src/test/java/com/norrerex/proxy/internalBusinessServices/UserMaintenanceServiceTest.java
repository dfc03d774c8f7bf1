/*
 * Tests the user maintenance, firm maintenance and user definition proxy homes, and the cached
 * user maintenance home, all against recording servants. `start` registers five servants under
 * fixed server names on one route and adds the home settings each test passes. The user
 * maintenance servant's answers come from each test's function, while the firm and definition
 * servants answer every call with a CORBA failure. The cached tests use user definitions built by
 * UserServiceTest's helpers and count the "ums." entries in `calls` to prove which answers came
 * from the cache. Those entries also show how update events, `updateSessionProfileUser` and the
 * "dropUser" admin command change the cache.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.idl.businessServices.UserServiceOperations;
import com.norrerex.idl.businessServices.UserTradingParameterServiceOperations;
import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations;
import com.norrerex.idl.internalBusinessServices.UserDefinitionServiceOperations;
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceOperations;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceServiceHome;
import com.norrerex.interfaces.internalBusinessServices.UserDefinitionServiceHome;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.proxy.businessServices.UserServiceTest;
import com.norrerex.server.events.EventHomes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class UserMaintenanceServiceTest
{
    /**
     * Shared by all five recorders. Each entry starts with its recorder's name ("ums.", "def.",
     * ...), which the filters below rely on.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * User "a", built with UserServiceTest's helpers, whose definition lists class key 7. It is
     * the participant the cached tests expect for class 7.
     */
    private final SessionProfileUserDefinitionStruct dpmA = UserServiceTest.userDef(UserServiceTest.user("a", 1), new int[] {7});

    /**
     * The map keys are the server names that `start` lists under "servers=", so each servant is
     * found under its configured server.
     */
    private Map<String, Object> servants(BiFunction<String, Object[], Object> ums)
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("User", TestHost.recording(UserServiceOperations.class, "user", calls, (op, args) -> null));
        servants.put("Utps", TestHost.recording(UserTradingParameterServiceOperations.class, "utps", calls, (op, args) -> null));
        servants.put("Ums", TestHost.recording(UserMaintenanceServiceOperations.class, "ums", calls, ums));
        // Every call to the firm servant answers COMM_FAILURE, and every call to the definition
        // servant answers NO_PERMISSION. The lookup test expects these to arrive converted.
        servants.put("Firm", TestHost.recording(FirmMaintenanceServiceOperations.class, "firm", calls, (op, args) -> new COMM_FAILURE()));
        servants.put("Def", TestHost.recording(UserDefinitionServiceOperations.class, "def", calls, (op, args) -> new NO_PERMISSION()));
        return servants;
    }

    private void start(BiFunction<String, Object[], Object> ums, String... homes) throws Exception
    {
        // The fixed list is copied into an ArrayList because List.of is immutable and the `addAll`
        // below would throw UnsupportedOperationException.
        List<String> keyValues = new ArrayList<>(List.of("remoteRouteName=GlobalRoute", "servers=User,Utps,Ums,Firm,Def",
            "User.type=com.norrerex.idl.businessServices.UserService", "User.routename=GlobalRoute",
            "Utps.type=com.norrerex.idl.businessServices.UserTradingParameterService", "Utps.routename=GlobalRoute",
            "Ums.type=com.norrerex.idl.internalBusinessServices.UserMaintenanceService", "Ums.routename=GlobalRoute",
            "Firm.type=com.norrerex.idl.internalBusinessServices.FirmMaintenanceService", "Firm.routename=GlobalRoute",
            "Def.type=com.norrerex.idl.internalBusinessServices.UserDefinitionService", "Def.routename=GlobalRoute"));
        // The home settings of each test are appended after the server settings.
        keyValues.addAll(Arrays.asList(homes));
        TestHost.start(servants(ums), keyValues.toArray(new String[0]));
    }

    @Test
    public void lookupHomesReachTheirServersAndConvertFailures() throws Exception
    {
        // The user maintenance servant answers only getUserIdsByAcronym, with {"a"}; every other
        // operation answers null.
        start((op, args) -> op.equals("getUserIdsByAcronym") ? new String[] {"a"} : null, "homes=Ums,Firm,Def",
            "Ums.class=com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceHomeProxyImpl",
            "Firm.class=com.norrerex.proxy.internalBusinessServices.FirmMaintenanceServiceHomeProxyImpl",
            "Def.class=com.norrerex.proxy.internalBusinessServices.UserDefinitionServiceHomeProxyImpl");
        assertArrayEquals(new String[] {"a"}, TestHost.<UserMaintenanceServiceHome>home("Ums").find().getUserIdsByAcronym(new ExchangeAcronymStruct("CBOE", "A")));
        try
        {
            TestHost.<FirmMaintenanceServiceHome>home("Firm").find().getFirmByKey(3);
            fail();
        }
        catch (CommunicationException e)
        {
            // The test expects error code 2500 in the details of the converted exception.
            assertEquals(2500, e.details.error);
        }
        // Only userId is set; the call fails at the servant in any case.
        UserDefinitionStruct user = new UserDefinitionStruct();
        user.userId = "a";
        try
        {
            // the old definition call goes out as the session profile call
            TestHost.<UserDefinitionServiceHome>home("Def").find().defineUser(user, true);
            fail();
        }
        catch (AuthorizationException e)
        {
            // Takes the last recorded call and drops everything from "[" on, so only the recorder
            // and operation name are compared.
            assertEquals("def.defineSessionProfileUser", calls.get(calls.size() - 1).split("\\[")[0]);
        }
    }

    private UserMaintenanceService startCached(String dropLocalParticipantsCache) throws Exception
    {
        // Answers: the participants query gives {dpmA}, the all-users query gives an empty array,
        // setAffiliatedFirmForUser returns its own argument, and every other operation gives null.
        // "Ums.initCache=false" keeps affiliations from being loaded at start, unlike the test
        // that sets it to true.
        start((op, args) -> op.equals("getSessionProfileDpmParticipantsForClass") ? new SessionProfileUserDefinitionStruct[] {dpmA}
                : op.equals("getAllSessionProfileUsers") ? new SessionProfileUserDefinitionStruct[0]
                : op.equals("setAffiliatedFirmForUser") ? args[0] : null,
            "homes=UserServiceHome,Ums", "UserServiceHome.class=com.norrerex.proxy.businessServices.UserServiceHomeCachedProxyImpl",
            "Ums.class=com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceHomeCachedProxyImpl", "Ums.initCache=false",
            "Ums.dropLocalParticipantsCache=" + dropLocalParticipantsCache);
        return TestHost.<UserMaintenanceServiceHome>home("Ums").find();
    }

    /**
     * Keeps array order, so comparing against List.of also checks the order of participants.
     */
    private static List<String> ids(SessionProfileUserDefinitionStruct[] users)
    {
        List<String> ids = new ArrayList<>();
        for (SessionProfileUserDefinitionStruct user : users)
        {
            ids.add(user.userId);
        }
        return ids;
    }

    @Test
    public void dpmParticipantsOfAClassFollowTheUserUpdates() throws Exception
    {
        UserMaintenanceService ums = startCached("false");
        // The first query loads class 7's participants from the server; this is the only such call
        // in the test.
        assertEquals(List.of("a"), ids(ums.getSessionProfileDpmParticipantsForClass(7)));
        SessionProfileUserDefinitionStruct dpmB = UserServiceTest.userDef(UserServiceTest.user("b", 2), new int[] {7});
        ums.updateSessionProfileUser(dpmB);
        // User "b" is added after "a", since the cache was updated by `updateSessionProfileUser`
        // without another server query.
        assertEquals(List.of("a", "b"), ids(ums.getSessionProfileDpmParticipantsForClass(7)));
        // an update event that takes class 7 from a removes a
        SessionProfileUserDefinitionStruct noLongerDpm = UserServiceTest.userDef(UserServiceTest.user("a", 1), new int[0]);
        EventHomes.getCacheUpdateConsumerHome().find().acceptSessionProfileUserUpdate(UserServiceTest.user("a", 1).userInfo, noLongerDpm, null);
        assertEquals(List.of("b"), ids(ums.getSessionProfileDpmParticipantsForClass(7)));
        // All three reads of class 7 made a single server fetch, so the second and third came from
        // the cache.
        assertEquals(1, calls.stream().filter(c -> c.startsWith("ums.getSessionProfileDpmParticipantsForClass")).count());
    }

    /**
     * Counts the server fetches of class participants recorded so far.
     */
    private long participantCalls()
    {
        return calls.stream().filter(c -> c.startsWith("ums.getSessionProfileDpmParticipantsForClass")).count();
    }

    @Test
    public void droppingAUserDropsTheWholeParticipantsCacheOnlyWhenConfigured() throws Exception
    {
        for (String drop : new String[] {"false", "true"})
        {
            // `calls` is shared by both iterations, and the count below is absolute, so it is
            // cleared before each new start.
            calls.clear();
            UserMaintenanceService ums = startCached(drop);
            // Loads the cache once, so the count starts at 1.
            ums.getSessionProfileDpmParticipantsForClass(7);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            com.norrerex.infrastructureServices.foundationFramework.FoundationFramework.getInstance().readCommands(
                new java.io.ByteArrayInputStream("Ums dropUser a\nquit\n".getBytes()), new java.io.PrintStream(out));
            // With "true", dropping user "a" clears the whole participants cache: the next query
            // fetches {dpmA} again, giving ["a"] and 2 calls. With "false", only "a" is taken from
            // the cached list, giving [] and 1 call.
            assertEquals(drop.equals("true") ? List.of("a") : List.of(), ids(ums.getSessionProfileDpmParticipantsForClass(7)));
            assertEquals(drop.equals("true") ? 2 : 1, participantCalls());
        }
    }

    @Test
    public void firmAffiliationsAreCachedUntilDeleted() throws Exception
    {
        UserMaintenanceService ums = startCached("false");
        UserFirmAffiliationStruct affiliation = (UserFirmAffiliationStruct) ReflectiveStructBuilder.newStruct(UserFirmAffiliationStruct.class);
        affiliation.userAcronym = new ExchangeAcronymStruct("CBOE", "A");
        affiliation.affiliatedFirm = "F1";
        // The servant echoes its argument, so the cache holds this very object, which the
        // assertSame checks below rely on.
        ums.setAffiliatedFirmForUser(affiliation);
        assertSame(affiliation, ums.getAffiliatedFirmForUser(new ExchangeAcronymStruct("CBOE", "A")));
        // getUsersForAffiliatedFirm contains "Affiliat" but is missing from the expected call list
        // below, so it was answered from the cache.
        assertSame(affiliation, ums.getUsersForAffiliatedFirm("F1")[0]);
        ums.deleteUserFirmAffiliation(affiliation);
        assertNull(ums.getAffiliatedFirmForUser(new ExchangeAcronymStruct("CBOE", "A")));
        // The expected list is set, delete, then one getAffiliatedFirmForUser. The lookup before
        // the delete was served locally; the one after it went to the server, which answered null.
        assertEquals("[ums.setAffiliatedFirmForUser, ums.deleteUserFirmAffiliation, ums.getAffiliatedFirmForUser]",
            calls.stream().filter(c -> c.contains("Affiliat")).map(c -> c.split("\\[")[0]).toList().toString());
    }

    @Test
    public void firmAffiliationsAreLoadedFromTheServerAtStart() throws Exception
    {
        UserFirmAffiliationStruct affiliation = (UserFirmAffiliationStruct) ReflectiveStructBuilder.newStruct(UserFirmAffiliationStruct.class);
        affiliation.userAcronym = new ExchangeAcronymStruct("CBOE", "U1");
        affiliation.affiliatedFirm = "FIRM1";
        // Here the servant answers getAllUserAffiliatedFirms with the one affiliation, and
        // "Ums.initCache=true" loads it while the home starts.
        start((op, args) -> op.equals("getAllUserAffiliatedFirms") ? new UserFirmAffiliationStruct[] {affiliation}
                : op.equals("getAllSessionProfileUsers") ? new SessionProfileUserDefinitionStruct[0] : null,
            "homes=UserServiceHome,Ums", "UserServiceHome.class=com.norrerex.proxy.businessServices.UserServiceHomeCachedProxyImpl",
            "Ums.class=com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceHomeCachedProxyImpl", "Ums.initCache=true");
        UserMaintenanceService ums = TestHost.<UserMaintenanceServiceHome>home("Ums").find();
        // Both the full list and the by-firm lookup return the same loaded instance.
        assertSame(affiliation, ums.getAllUserAffiliatedFirms()[0]);
        assertSame(affiliation, ums.getUsersForAffiliatedFirm("FIRM1")[0]);
        // loaded once, at start
        assertEquals(1, calls.stream().filter(c -> c.contains("Affiliat")).count());
    }
}
