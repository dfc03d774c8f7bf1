// Stands in for the maker's InstrumentationService: gives the instrumentor factories of the process.
package com.norrerex.infrastructureServices.instrumentationService;

import com.norrerex.instrumentationService.factories.NetworkConnectionInstrumentorFactory;

public class InstrumentationService
{
    private final NetworkConnectionInstrumentorFactory networkConnectionInstrumentorFactory = new NetworkConnectionInstrumentorFactory();

    public NetworkConnectionInstrumentorFactory getNetworkConnectionInstrumentorFactory()
    {
        return networkConnectionInstrumentorFactory;
    }
}
