// Stands in for the maker's interface PerformanceMetricsHandler: records the timing events of business calls.
package com.norrerex.server.util;

public interface PerformanceMetricsHandler
{
    /** A new id for a block of quotes of a class or product in a session. */
    long generateQuoteMetricId(int key, String sessionName, long quoteBlock);

    /** Records an event of a method (phase 0 at the start, 1 at the end) of the request with the id. */
    void sendMethodEvent(short method, long id, int phase);
}
