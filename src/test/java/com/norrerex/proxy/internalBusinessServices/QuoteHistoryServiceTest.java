/*
 * Tests for the quote history home proxy and its admin commands. Entries created in a transaction
 * are held back until commit. They are then sent in one batch, with the identifier QH, to a server
 * selected from H1 and H2, the two servers configured with that identifier. A rollback discards
 * pending entries. Status, statistics and switching a server off and on by route name are driven
 * through the framework's command input.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrerex.idl.internalBusinessServices.QuoteHistoryEntriesStruct;
import com.norrerex.idl.internalBusinessServices.QuoteHistoryServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.domain.QuoteHistory;
import com.norrerex.interfaces.domain.QuoteHistoryService;
import com.norrerex.proxy.TestHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class QuoteHistoryServiceTest
{
    /**
     * Type key suffix shared by the three server definitions.
     */
    private static final String TYPE = "type=com.norrerex.idl.internalBusinessServices.QuoteHistoryService";

    /** A history server that keeps what it is sent, with its identifier. */
    private static class Server implements QuoteHistoryServiceOperations
    {
        /**
         * Entries from every createEntries call, in arrival order, next to the identifier sent
         * with each call.
         */
        final List<QuoteHistoryEntriesStruct> entries = new ArrayList<>();
        final List<String> identifiers = new ArrayList<>();

        public String getServiceIdentifier()
        {
            return "QH";
        }

        public void createEntries(String serviceIdentifier, QuoteHistoryEntriesStruct[] created)
        {
            identifiers.add(serviceIdentifier);
            entries.addAll(List.of(created));
        }

        public void createBlockedEntries(String serviceIdentifier, String blockId, QuoteHistoryEntriesStruct[] created)
        {
        }
    }

    /**
     * JUnit builds a new test instance for each test, so each test starts with empty servers.
     */
    private final Server h1 = new Server();
    private final Server h2 = new Server();
    private final Server other = new Server();

    private FoundationFramework start() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("H1", h1);
        servants.put("H2", h2);
        servants.put("Other", other);
        // H1 and H2 share identifier QH on routes HR1 and HR2, and Other has identifier OTHER on
        // HR3. The History home asks for QH and names its selection and marshalling strategies.
        return TestHost.start(servants, "servers=H1,H2,Other",
            "H1." + TYPE, "H1.routename=HR1", "H1.serviceidentifier=QH", "H2." + TYPE, "H2.routename=HR2", "H2.serviceidentifier=QH",
            "Other." + TYPE, "Other.routename=HR3", "Other.serviceidentifier=OTHER", "homes=History",
            "History.class=com.norrerex.proxy.internalBusinessServices.QuoteHistoryServiceHomeProxyImpl", "History.serviceidentifier=QH",
            "History.serviceselectionstrategyimpl=com.norrerex.server.util.QuoteHistoryServiceSelectionStrategyImpl",
            "History.datamarshallingstrategyimpl=com.norrerex.server.util.QuoteHistoryDataMarshallingStrategyImpl");
    }

    @Test
    public void committedEntriesReachTheServerAndRolledBackOnesDoNot() throws Exception
    {
        start();
        QuoteHistoryService service = TestHost.<QuoteHistoryServiceHomeProxyImpl>home("History").getServiceObject();
        service.startTransaction();
        service.createHistoryCancelQuote(null, (short) 2, (short) 5, 1234L);
        service.create(new QuoteHistory()
        {
            public void prepare()
            {
            }

            public QuoteHistoryEntriesStruct toQuoteHistoryEntriesStruct()
            {
                // Fixed struct whose first value, 9, is checked below as the entry type.
                return new QuoteHistoryEntriesStruct((short) 9, (short) 7, (short) 0, 1L);
            }
        });
        // Nothing is sent before commit.
        assertTrue(h1.entries.isEmpty());
        assertTrue(service.commitTransaction());
        // Both entries reach H1 in creation order, and the single identifier shows they went in
        // one createEntries call.
        assertEquals(2, h1.entries.size());
        assertEquals(1234L, h1.entries.get(0).entryTime);
        assertEquals(5, h1.entries.get(0).reason);
        assertEquals(9, h1.entries.get(1).entryType);
        assertEquals(List.of("QH"), h1.identifiers);

        service.startTransaction();
        service.createHistoryMaintainQuote(null, (short) 2, 99L);
        service.rollbackTransaction();
        // A commit after rollback still returns true but has nothing to send.
        assertTrue(service.commitTransaction());
        assertEquals(2, h1.entries.size());
        assertTrue(h2.entries.isEmpty() && other.entries.isEmpty());
    }

    @Test
    public void adminCommandsShowStatisticsAndSwitchServers() throws Exception
    {
        FoundationFramework framework = start();
        QuoteHistoryServiceHomeProxyImpl home = TestHost.home("History");
        QuoteHistoryService service = home.getServiceObject();
        // Forwards one entry without an explicit transaction so the statistics are non-zero.
        service.createHistoryMaintainQuote(null, (short) 2, 1L);
        service.commitTransaction();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Three commands for the History home, run in order; the last one takes HR1 out of use, so
        // the status lines are printed while both servers are connected.
        framework.readCommands(new ByteArrayInputStream(("History showQuoteHistoryServiceStatus\nHistory printQuoteHistoryServiceStatistics\n"
            + "History dontUseQuoteHistoryServer HR1\n").getBytes()), new PrintStream(out));
        String answer = out.toString();
        assertTrue(answer, answer.contains("Available servers: 2") && answer.contains("Server: HR1\t\tConnected") && answer.contains("Server: HR2\t\tConnected"));
        // the statistics are the process's: every entry received so far was forwarded
        assertTrue(answer, answer.matches("(?s).*received: ([1-9][0-9]*), forwarded: \\1\\b.*"));
        assertTrue(answer, answer.contains("Server: HR1\t\tNot connected"));

        // With HR1 out of use, the next batch goes to H2, the other QH server.
        home.getServiceObject().createHistoryMaintainQuote(null, (short) 2, 2L);
        home.getServiceObject().commitTransaction();
        assertEquals(1, h2.entries.size());

        out.reset();
        // Putting HR1 back in use marks it connected again.
        framework.readCommands(new ByteArrayInputStream("History useQuoteHistoryServer HR1\n".getBytes()), new PrintStream(out));
        assertTrue(out.toString(), out.toString().contains("Server: HR1\t\tConnected"));
    }
}
