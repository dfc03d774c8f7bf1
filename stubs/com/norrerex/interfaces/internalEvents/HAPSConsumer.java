// Stands in for the maker's event consumer interface HAPSConsumer: the HAPS consumer channel.
package com.norrerex.interfaces.internalEvents;

import com.norrerex.haps.TPFAtoPSA.PSAStruct;

public interface HAPSConsumer
{
    void processPSAMessage(PSAStruct psaStruct);
}
