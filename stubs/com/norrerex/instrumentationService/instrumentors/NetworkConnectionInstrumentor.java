// Stands in for the maker's NetworkConnectionInstrumentor: the state of a network connection, logged when it changes.
package com.norrerex.instrumentationService.instrumentors;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;

public class NetworkConnectionInstrumentor
{
    private final String name;
    private volatile short status;

    public NetworkConnectionInstrumentor(String name)
    {
        this.name = name;
    }

    public void setStatus(short status)
    {
        if (this.status != status)
        {
            Log.information(this, name + " status " + this.status + " -> " + status);
        }
        this.status = status;
    }
}
