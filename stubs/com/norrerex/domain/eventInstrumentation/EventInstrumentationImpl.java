// Stands in for the maker's class EventInstrumentationImpl: a named count of received events.
package com.norrerex.domain.eventInstrumentation;

import com.norrerex.interfaces.domain.eventInstrumentation.EventInstrumentation;

import java.util.concurrent.atomic.AtomicLong;

public class EventInstrumentationImpl implements EventInstrumentation
{
    private final String name;
    private final AtomicLong count = new AtomicLong();

    public EventInstrumentationImpl(String name)
    {
        this.name = name;
    }

    public void increment()
    {
        count.incrementAndGet();
    }

    public String toString()
    {
        return name + ": " + count.get() + " events";
    }
}
