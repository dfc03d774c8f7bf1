package com.norrerex.proxy.infrastructureServices;

import com.norrerex.infrastructureServices.foundationFramework.BObject;

/*
 * Base class for proxies. Contains common utility methods.
 */
public class ProxyBaseImpl extends BObject
{
    // Maps a CORBA NO_PERMISSION minor code to an authorization error code; unknown codes map to 0.
    protected static int convertAuthorizationCode(int minorCode)
    {
        int errorCode = 0;
        switch(minorCode)
        {

            case 1:
                errorCode = 7001;
                break;
            case 2:
                errorCode = 7002;
                break;
            case 3:
                errorCode = 7003;
                break;
            case 4:
                errorCode = 7004;
                break;
            case 5:
                errorCode = 7005;
                break;
            case 6:
                errorCode = 7006;
                break;
        }  // End of switch(minorCode).

        return errorCode;
    }
}
