/*
 * Tests the market data history proxy home against three in-process history servers started
 * through TestHost: H1 and H2 are configured with service identifier MDH, and Other with OTHER.
 * The first test checks that entries made inside a transaction reach a server only on commit, that
 * rolled-back ones never do, and that the entries go to h1 alone. The second test feeds admin
 * commands through the framework's command reader and checks the status and statistics text. It
 * then takes route HR1 out of use, so the next commit lands on h2, and finally brings HR1 back.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrerex.idl.internalBusinessServices.MarketDataHistoryEntriesStruct;
import com.norrerex.idl.internalBusinessServices.MarketDataHistoryServiceOperations;
import com.norrerex.idl.marketData.InternalTickerDetailStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryService;
import com.norrerex.proxy.TestHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MarketDataHistoryServiceTest
{
    /**
     * Each server's name is put in front of this value, so "H1." + TYPE becomes the property key
     * H1.type.
     */
    private static final String TYPE = "type=com.norrerex.idl.internalBusinessServices.MarketDataHistoryService";

    /** A history server that keeps what it is sent, with its identifier. */
    private static class Server implements MarketDataHistoryServiceOperations
    {
        /**
         * Entries are stored in the order they arrive, so the tests can read them by position:
         * index 0 is the first struct of the first batch.
         */
        final List<MarketDataHistoryEntriesStruct> entries = new ArrayList<>();
        /**
         * Gets one element for each createEntries call, not one per entry, so a commit that sends
         * two entries in one batch records a single "MDH".
         */
        final List<String> identifiers = new ArrayList<>();

        public String getServiceIdentifier()
        {
            // Every instance returns MDH, including the one registered as Other; the identifier
            // OTHER exists only in the properties.
            return "MDH";
        }

        public void createEntries(String serviceIdentifier, MarketDataHistoryEntriesStruct[] created)
        {
            identifiers.add(serviceIdentifier);
            entries.addAll(List.of(created));
        }

        /**
         * Does nothing, so blocked entries never show up in entries or identifiers.
         */
        public void createBlockedEntries(String serviceIdentifier, String blockId, MarketDataHistoryEntriesStruct[] created)
        {
        }
    }

    /**
     * h1, h2 and other are registered under H1, H2 and Other, on routes HR1, HR2 and HR3.
     */
    private final Server h1 = new Server();
    private final Server h2 = new Server();
    private final Server other = new Server();

    /**
     * Returns the framework so that a test can pass commands to readCommands; the servant map keys
     * must match the names in the servers property.
     */
    private FoundationFramework start() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("H1", h1);
        servants.put("H2", h2);
        servants.put("Other", other);
        // The History home is configured with identifier MDH and named selection and marshalling
        // strategy classes, so only H1 and H2 match it.
        return TestHost.start(servants, "servers=H1,H2,Other",
            "H1." + TYPE, "H1.routename=HR1", "H1.serviceidentifier=MDH", "H2." + TYPE, "H2.routename=HR2", "H2.serviceidentifier=MDH",
            "Other." + TYPE, "Other.routename=HR3", "Other.serviceidentifier=OTHER", "homes=History",
            "History.class=com.norrerex.proxy.internalBusinessServices.MarketDataHistoryServiceHomeProxyImpl", "History.serviceidentifier=MDH",
            "History.serviceselectionstrategyimpl=com.norrerex.server.util.MarketDataHistoryServiceSelectionStrategyImpl",
            "History.datamarshallingstrategyimpl=com.norrerex.server.util.MarketDataHistoryDataMarshallingStrategyImpl");
    }

    @Test
    public void committedEntriesReachTheServerAndRolledBackOnesDoNot() throws Exception
    {
        start();
        MarketDataHistoryService service = TestHost.<MarketDataHistoryServiceHomeProxyImpl>home("History").getServiceObject();
        service.startTransaction();
        service.createTickerEntry(new InternalTickerDetailStruct(), null, (short) 2, 1234L);
        service.createProductStateChangeEntry("W_MAIN", 7, null, (short) 3);
        // Nothing has reached h1 before the commit, which shows that the two create calls only
        // buffer inside the transaction.
        assertTrue(h1.entries.isEmpty());
        // The commit returns true and delivers both entries in the order they were created:
        // entryTime 1234 comes from the ticker entry and productKey 7 from the state change.
        assertTrue(service.commitTransaction());
        assertEquals(2, h1.entries.size());
        assertEquals(1234L, h1.entries.get(0).entryTime);
        assertEquals(7, h1.entries.get(1).productKey);
        // One createEntries call carried both entries, with identifier MDH.
        assertEquals(List.of("MDH"), h1.identifiers);

        service.startTransaction();
        service.createTickerEntry(new InternalTickerDetailStruct(), null, (short) 2, 99L);
        // The rollback throws away the entry with time 99; the next commit has nothing of it to
        // send, still returns true, and h1 keeps its 2 entries.
        service.rollbackTransaction();
        assertTrue(service.commitTransaction());
        assertEquals(2, h1.entries.size());
        // While both MDH servers are connected, the entries are expected to go to h1 only.
        assertTrue(h2.entries.isEmpty() && other.entries.isEmpty());
    }

    @Test
    public void adminCommandsShowStatisticsAndSwitchServers() throws Exception
    {
        FoundationFramework framework = start();
        MarketDataHistoryServiceHomeProxyImpl home = TestHost.home("History");
        MarketDataHistoryService service = home.getServiceObject();
        // This entry is created and committed without startTransaction, so the statistics count at
        // least one received entry.
        service.createTickerEntry(new InternalTickerDetailStruct(), null, (short) 2, 1L);
        service.commitTransaction();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The input holds three command lines, each in the form "<home> <command> [argument]", and
        // they are answered in order into one output stream.
        framework.readCommands(new ByteArrayInputStream(("History showMarketDataHistoryServiceStatus\nHistory printMarketDataHistoryServiceStatistics\n"
            + "History dontUseMarketDataHistoryServer HR1\n").getBytes()), new PrintStream(out));
        String answer = out.toString();
        // The status lists the two MDH servers, and both are connected before the switch.
        assertTrue(answer, answer.contains("Available servers: 2") && answer.contains("Server: HR1\t\tConnected") && answer.contains("Server: HR2\t\tConnected"));
        // the statistics are the process's: every entry received so far was forwarded
        assertTrue(answer, answer.matches("(?s).*received: ([1-9][0-9]*), forwarded: \\1\\b.*"));
        // The answer to dontUseMarketDataHistoryServer itself reports HR1 as Not connected.
        assertTrue(answer, answer.contains("Server: HR1\t\tNot connected"));

        home.getServiceObject().createTickerEntry(new InternalTickerDetailStruct(), null, (short) 2, 2L);
        home.getServiceObject().commitTransaction();
        // With HR1 out of use, the next commit goes to h2, which receives exactly one entry.
        assertEquals(1, h2.entries.size());

        // The output is cleared so that the next assertion sees only the answer to
        // useMarketDataHistoryServer.
        out.reset();
        framework.readCommands(new ByteArrayInputStream("History useMarketDataHistoryServer HR1\n".getBytes()), new PrintStream(out));
        assertTrue(out.toString(), out.toString().contains("Server: HR1\t\tConnected"));
    }
}
