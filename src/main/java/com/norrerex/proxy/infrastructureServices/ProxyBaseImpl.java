package com.norrerex.proxy.infrastructureServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/*
 * Base class for proxies. Contains common utility methods.
 */
public class ProxyBaseImpl extends BObject
{
    // Maps a CORBA NO_PERMISSION minor code to an authorization error code; unknown codes map to 0.
    protected static int convertAuthorizationCode(int minorCode)
    {
        // For example, minor 3 gives 7003, while minor 0, 7 or a negative code gives 0.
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

    /**
     * Converts a CORBA system exception of a call: COMM_FAILURE becomes CommunicationException,
     * NO_PERMISSION AuthorizationException, any other SystemException.
     */
    protected SystemException convert(RuntimeException e) throws CommunicationException, AuthorizationException
    {
        // Every exception is logged here first, including the two kinds that are thrown.
        Log.exception(this, e);
        if (e instanceof COMM_FAILURE)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        if (e instanceof NO_PERMISSION)
        {
            throw ExceptionBuilder.authorizationException(e.toString(), convertAuthorizationCode(((NO_PERMISSION) e).minor));
        }
        // The system exception is returned, not thrown, so a caller writes "throw convert(e)". The
        // other two kinds leave this method as thrown exceptions.
        return ExceptionBuilder.systemException(e.toString(), 0);
    }
}
