// Stands in for the maker's interface EventInstrumentation: counts the events a consumer received.
package com.norrerex.interfaces.domain.eventInstrumentation;

public interface EventInstrumentation
{
    void increment();
}
