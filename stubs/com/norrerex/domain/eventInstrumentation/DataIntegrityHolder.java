// Stands in for the maker's class DataIntegrityHolder: the name of an instrumented consumer and its event counts.
package com.norrerex.domain.eventInstrumentation;

import com.norrerex.interfaces.domain.eventInstrumentation.EventInstrumentation;

public class DataIntegrityHolder
{
    private final String consumerName;
    private EventInstrumentation[] instrumentor = new EventInstrumentation[0];

    public DataIntegrityHolder(String consumerName)
    {
        this.consumerName = consumerName;
    }

    public void setInstrumentor(EventInstrumentation[] instrumentor)
    {
        this.instrumentor = instrumentor;
    }

    public EventInstrumentation[] getInstrumentor()
    {
        return instrumentor;
    }

    public String getConsumerName()
    {
        return consumerName;
    }

    /** Counts one event on the instrumentation of that index. */
    public void increment(int index)
    {
        instrumentor[index].increment();
    }
}
