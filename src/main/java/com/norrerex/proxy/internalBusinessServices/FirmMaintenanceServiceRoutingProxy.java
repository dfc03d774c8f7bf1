/*
 * Adapts the firm maintenance interface onto the inherited serviceProvider, which each method
 * casts to the IDL FirmMaintenanceService type before forwarding the call. Arguments go to the
 * remote object unchanged, and its result or declared exception comes straight back to the caller.
 * The class adds no caching, validation or retry. The routing base class locates the provider
 * through the helper class named by getHelperClassName.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.firm.FirmStruct;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceService;
import com.norrerex.proxy.businessServices.GlobalServiceRoutingProxy;

public class FirmMaintenanceServiceRoutingProxy extends GlobalServiceRoutingProxy implements FirmMaintenanceService
{
    /**
     * Forwards the whole FirmStruct, and AlreadyExistsException from the remote side reaches the
     * caller as is.
     */
    public void addFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        ((com.norrerex.idl.internalBusinessServices.FirmMaintenanceService)serviceProvider).addFirm(firm);
    }

    /**
     * The acronym is looked up together with the exchange code, and both are passed through
     * unchanged.
     */
    public FirmStruct getFirmByAcronym(String acronym, String exchangeCode) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.internalBusinessServices.FirmMaintenanceService)serviceProvider).getFirmByAcronym(acronym, exchangeCode);
    }

    /**
     * Lookup by the integer firm key, and NotFoundException propagates from the remote call.
     */
    public FirmStruct getFirmByKey(int firmKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.internalBusinessServices.FirmMaintenanceService)serviceProvider).getFirmByKey(firmKey);
    }

    /**
     * The firm is identified by an ExchangeFirmStruct rather than by loose fields.
     */
    public FirmStruct getFirmByNumber(ExchangeFirmStruct exchangeFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.internalBusinessServices.FirmMaintenanceService)serviceProvider).getFirmByNumber(exchangeFirm);
    }

    /**
     * Returns whatever array the remote service supplies, without copying or filtering.
     */
    public FirmStruct[] getFirms() throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.FirmMaintenanceService)serviceProvider).getFirms();
    }

    /**
     * Unlike addFirm, this call does not declare AlreadyExistsException.
     */
    public void updateFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        ((com.norrerex.idl.internalBusinessServices.FirmMaintenanceService)serviceProvider).updateFirm(firm);
    }

    protected String getHelperClassName()
    {
        // This is a literal class name, so it must stay in step with the IDL helper if that helper
        // is renamed.
        return "com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceHelper";
    }
}
