/*
 * Adapts the generated NBBO agent admin stub to the application's NBBOAgentAdminService interface,
 * passing each of the four queries to the stub given at construction. Each method has the same
 * shape: it returns the stub's result unchanged, lets the declared checked exceptions pass, and
 * hands any RuntimeException, such as a CORBA system exception, to the inherited convert, throwing
 * whatever that returns.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.NBBOAgentAdminServicePackage.AgentRegistrationStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.interfaces.businessServices.NBBOAgentAdminService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote NBBO agent admin service
 */
public class NBBOAgentAdminServiceProxy extends ProxyBaseImpl implements NBBOAgentAdminService
{
    /**
     * Generated stub of the remote admin service, set once by the constructor and read by every
     * call; it must not be null, since a null stub makes each call fail with NullPointerException,
     * which is then passed to convert.
     */
    private com.norrerex.idl.businessServices.NBBOAgentAdminService delegate;

    public NBBOAgentAdminServiceProxy(com.norrerex.idl.businessServices.NBBOAgentAdminService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Only this one of the four lookups declares NotFoundException; it propagates straight from
     * the stub without passing through convert.
     */
    public String findNBBOAgentForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.findNBBOAgentForClass(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public AgentRegistrationStruct[] findAllNBBOAgents(String sessionName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.findAllNBBOAgents(sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public AgentRegistrationStruct[] findNBBOAgentById(String sessionName, String nbboAgentId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.findNBBOAgentById(sessionName, nbboAgentId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct[] getHeldOrdersForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getHeldOrdersForClass(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
