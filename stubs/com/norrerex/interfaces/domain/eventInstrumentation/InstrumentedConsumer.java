// Stands in for the maker's interface InstrumentedConsumer: an event consumer that shows its instrumentation.
package com.norrerex.interfaces.domain.eventInstrumentation;

public interface InstrumentedConsumer
{
    String getConsumerName();

    EventInstrumentation[] getEventInstrumentation();
}
