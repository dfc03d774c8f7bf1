/*
 * Publishes two printer messages through the HAPS service home and checks that each reaches both a
 * HAPS event consumer and a text messaging server, then checks that a third message reaches
 * neither once the relaying homes go slave. TestHost is started with one dynamic-proxy text server
 * and four homes. A consumer is registered on the HAPS consumer home before any publish, so it
 * sees every message. Both recipients append to plain lists, which the assertions compare by size
 * and content. The slave switch comes last, because it stops the forwarding the earlier assertions
 * depend on.
 */
package com.norrerex.proxy.externalIntegrationServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrerex.haps.TPFAtoPSA.PSAStruct;
import com.norrerex.idl.businessServices.TextMessagingServiceOperations;
import com.norrerex.idl.textMessage.DestinationStruct;
import com.norrerex.idl.textMessage.MessageTransportStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.interfaces.externalIntegrationServices.HAPSServiceHome;
import com.norrerex.interfaces.internalEvents.HAPSConsumer;
import com.norrerex.proxy.TestHost;
import com.norrerex.server.internalEvents.InternalEventHomes;
import com.norrerex.util.ChannelKey;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class HAPSServiceTest
{
    @Test
    public void messagesAreNumberedAndGoToEveryRegisteredProxy() throws Exception
    {
        // Each entry is the full argument array of one call on the text server; the assertions
        // below read index 0 as the destinations and index 1 as the message transport.
        List<Object[]> textMessages = new ArrayList<>();
        // The handler answers every method by recording its arguments and returning null, so any
        // text call counts once in textMessages.
        TextMessagingServiceOperations textServer = (TextMessagingServiceOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {TextMessagingServiceOperations.class}, (proxy, method, args) -> {
                textMessages.add(args);
                return null;
            });
        TestHost.start(Collections.singletonMap("Text", textServer), "remoteRouteName=G", "servers=Text",
            "Text.type=com.norrerex.idl.businessServices.TextMessagingService", "Text.routename=G",
            "homes=TextMessagingServiceHome,HAPSServiceHome,HapsProxyHome,TextProxyHome",
            "TextMessagingServiceHome.class=com.norrerex.proxy.businessServices.TextMessagingServiceHomeProxyImpl",
            "HAPSServiceHome.class=com.norrerex.proxy.externalIntegrationServices.HAPSServiceHomeProxyImpl",
            "HapsProxyHome.class=com.norrerex.proxy.externalIntegrationServices.HAPSServiceHomeHAPSProxyImpl",
            "TextProxyHome.class=com.norrerex.proxy.externalIntegrationServices.HAPSServiceHomeTextMessageProxyImpl");
        List<PSAStruct> delivered = new ArrayList<>();
        // Registration happens before publishing; a later registration would miss the first
        // message and break the size check of 2.
        InternalEventHomes.getHAPSConsumerHome().addConsumer((HAPSConsumer) delivered::add, new ChannelKey(1, null));

        HAPSServiceHome haps = TestHost.home("HAPSServiceHome");
        // Both iterations send the same printer id and text, so only the sequence numbers tell the
        // two deliveries apart.
        for (int i = 0; i < 2; i++)
        {
            PSAStruct message = new PSAStruct();
            message.logicalPrinterId = "P1";
            message.dataMessage = "fill".getBytes();
            haps.find().publishMessageToHAPS(message);
        }
        assertEquals(2, delivered.size());
        // Numbering must be consecutive: if the first delivery carries sequence n, the second must
        // carry n + 1.
        assertEquals(delivered.get(0).PSASequenceNumber + 1, delivered.get(1).PSASequenceNumber);
        assertEquals(2, textMessages.size());
        DestinationStruct[] destinations = (DestinationStruct[]) textMessages.get(1)[0];
        MessageTransportStruct message = (MessageTransportStruct) textMessages.get(1)[1];
        assertEquals("H", destinations[0].userId);
        assertEquals(5, destinations[0].role);
        assertEquals("HAPS::P1", message.message.sender);
        // The subject ends with the consumer's sequence number for the same message, so the text
        // relay and the consumer must see the same numbering.
        assertEquals("Compass HAPS Message::" + delivered.get(1).PSASequenceNumber, message.message.subject);
        assertEquals("fill", message.message.messageText);

        // going slave deregisters the proxies: a message then goes nowhere
        TestHost.<BOHome>home("HapsProxyHome").goSlave();
        // Both relaying homes go slave, so that neither path can still deliver the next message.
        TestHost.<BOHome>home("TextProxyHome").goSlave();
        PSAStruct unsent = new PSAStruct();
        unsent.dataMessage = new byte[0];
        haps.find().publishMessageToHAPS(unsent);
        // Both counts stay at 2, so the third publish reached neither the consumer nor the text
        // server.
        assertTrue(delivered.size() == 2 && textMessages.size() == 2);
    }
}
