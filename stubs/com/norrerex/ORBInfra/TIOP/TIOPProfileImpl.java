// Stands in for the maker's ORB class TIOPProfileImpl: the host and port of an object reference.
package com.norrerex.ORBInfra.TIOP;

public class TIOPProfileImpl
{
    public static final int tag = 0;

    private final String host;
    private final int port;

    public TIOPProfileImpl(String host, int port)
    {
        this.host = host;
        this.port = port;
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }
}
