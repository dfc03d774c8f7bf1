// Stands in for the maker's IDL operations interface NBBOAgentAdminServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.idl.businessServices.NBBOAgentAdminServicePackage.AgentRegistrationStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;

public interface NBBOAgentAdminServiceOperations
{
    String findNBBOAgentForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    AgentRegistrationStruct[] findAllNBBOAgents(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    AgentRegistrationStruct[] findNBBOAgentById(String sessionName, String nbboAgentId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    OrderStruct[] getHeldOrdersForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;
}
