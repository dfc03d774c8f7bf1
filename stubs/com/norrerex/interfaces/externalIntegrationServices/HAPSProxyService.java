// Stands in for the maker's service interface HAPSProxyService: a way a HAPS message goes out.
package com.norrerex.interfaces.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.haps.TPFAtoPSA.PSAStruct;

public interface HAPSProxyService
{
    void publishMessageToHAPS(PSAStruct psaStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
