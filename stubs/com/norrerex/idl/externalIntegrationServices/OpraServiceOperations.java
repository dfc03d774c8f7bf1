// Stands in for the maker's IDL operations interface OpraServiceOperations.
package com.norrerex.idl.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;

public interface OpraServiceOperations
{
    void sendData(String senderId, OpraReportStruct[] block) throws SystemException, CommunicationException, AuthorizationException;

    void sendPing(String senderId) throws SystemException, CommunicationException, AuthorizationException;
}
