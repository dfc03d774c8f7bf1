// Stands in for the maker's NetworkConnectionInstrumentorFactory: keeps one network connection instrumentor a name.
package com.norrerex.instrumentationService.factories;

import com.norrerex.instrumentationService.instrumentors.NetworkConnectionInstrumentor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkConnectionInstrumentorFactory
{
    private final Map<String, NetworkConnectionInstrumentor> instrumentors = new ConcurrentHashMap<>();

    public NetworkConnectionInstrumentor getInstance(String name, Object userData)
    {
        return instrumentors.computeIfAbsent(name, NetworkConnectionInstrumentor::new);
    }
}
