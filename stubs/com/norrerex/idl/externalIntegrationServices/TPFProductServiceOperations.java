// Stands in for the maker's IDL operations interface TPFProductServiceOperations.
package com.norrerex.idl.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.internalBusinessServices.ProductDefinitionInterface;

public interface TPFProductServiceOperations
{
    void subscribeOptionClassDefinition(String[] classKeys, ProductDefinitionInterface productDefinitionCallback) throws DataValidationException, SystemException, CommunicationException, AuthorizationException;
}
