// Stands in for the maker's OrbService: connects servants to the in-process ORB.
package com.norrerex.infrastructureServices.orbService;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

import org.omg.PortableServer.Servant;

public class OrbService
{
    private final String host;
    private final int port;

    public OrbService(String host, int port)
    {
        this.host = host;
        this.port = port;
    }

    /** Makes a reference to the servant; the host and port of this process go into its IOR. */
    public org.omg.CORBA.Object connect(String poaName, Servant servant) throws NoSuchPOAException
    {
        return DelegateImpl.connect(servant, host, port);
    }
}
