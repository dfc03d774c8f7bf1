// Stands in for the maker's IDL operations interface HeartBeatCallbackServiceOperations.
package com.norrerex.idl.callbackServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.clientCallbackServices.HeartBeatConsumer;

public interface HeartBeatCallbackServiceOperations
{
    void registerHeartBeatCallback(String user, HeartBeatConsumer consumer, String source) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void deregisterHeartBeatCallback(String user, HeartBeatConsumer consumer, String source, short deregMode, String message) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
