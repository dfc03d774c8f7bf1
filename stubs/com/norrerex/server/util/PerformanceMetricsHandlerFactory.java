// Stands in for the maker's class PerformanceMetricsHandlerFactory: one metrics handler for each metric type.
package com.norrerex.server.util;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class PerformanceMetricsHandlerFactory
{
    private static final Map<Short, PerformanceMetricsHandler> handlers = new ConcurrentHashMap<>();

    public static PerformanceMetricsHandler getPerformanceMetricsHandler(short metricType)
    {
        return handlers.computeIfAbsent(metricType, LoggingMetricsHandler::new);
    }

    /** Numbers the requests of its metric type and writes their method events to the debug log. */
    private static class LoggingMetricsHandler implements PerformanceMetricsHandler
    {
        private final short metricType;
        private final AtomicLong nextId = new AtomicLong();

        LoggingMetricsHandler(short metricType)
        {
            this.metricType = metricType;
        }

        public long generateQuoteMetricId(int key, String sessionName, long quoteBlock)
        {
            long id = nextId.incrementAndGet();
            if (Log.isDebugOn())
            {
                Log.debug("Metrics " + metricType + ": id " + id + " for key " + key + " session " + sessionName + " block " + quoteBlock);
            }
            return id;
        }

        public void sendMethodEvent(short method, long id, int phase)
        {
            if (Log.isDebugOn())
            {
                Log.debug("Metrics " + metricType + ": method " + method + " id " + id + " phase " + phase + " at " + System.nanoTime());
            }
        }
    }
}
