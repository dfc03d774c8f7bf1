// Stands in for the maker's service interface ClientProductConfigurationService.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;

public interface ClientProductConfigurationService extends ProductConfigurationService
{
    void reInitializeCache() throws SystemException, CommunicationException, AuthorizationException;
}
