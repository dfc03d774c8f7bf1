/*
 * Caches active firms in front of a firm maintenance delegate, indexing each FirmStruct in three
 * Hashtables: by firm key, by exchange:firmNumber and by exchange:acronym. A lookup checks the
 * matching table first. On a miss it asks the delegate and adds the answer to all three tables if
 * that firm is active. Inactive firms are never stored, so every lookup of one reaches the
 * delegate. Writes go to the delegate first and touch the cache only after it returns, while cache
 * update events clear firms and re-add the active ones.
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
import com.norrerex.idl.cmiUser.SessionProfileUserStruct;
import com.norrerex.idl.cmiUser.UserStruct;
import com.norrerex.idl.firm.FirmStruct;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.idl.user.UserEnablementStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;
import com.norrerex.idl.user.UserSummaryStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.events.CacheUpdateConsumer;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceService;

import java.util.Hashtable;

public class FirmMaintenanceServiceCachedProxy extends BObject implements FirmMaintenanceService, CacheUpdateConsumer
{
    /**
     * Receives every write and every cache miss; the cached home passes either an interceptor or a
     * bare decorator here.
     */
    private FirmMaintenanceServiceOperations delegate;
    private Hashtable firmsByNumber;
    private Hashtable firmsByAcronym;
    private Hashtable firmsByKey;

    public FirmMaintenanceServiceCachedProxy(FirmMaintenanceServiceOperations delegate)
    {
        super();
        this.delegate = delegate;

        // With a load factor of 75, a Hashtable of capacity 200 rehashes only after it holds more
        // than 200 * 75 = 15000 entries.
        firmsByKey = new Hashtable(200, 75.0f);
        firmsByNumber = new Hashtable(200, 75.0f);
        firmsByAcronym = new Hashtable(200, 75.0f);
    }

    /**
     * If the delegate throws, nothing is cached; a new firm that is inactive is also left out of
     * the cache.
     */
    public void addFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        delegate.addFirm(firm);
        if (firm.isActive)
        {
            setFirm(firm);
        }
    }

    public FirmStruct getFirmByAcronym(String firmAcronym, String exchange) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // For acronym ACR on exchange EX the key is "EX:ACR", the same string setFirm builds from
        // firmAcronym and firmNumber.exchange. The exchange passed in must therefore match the
        // stored struct's exchange exactly for a hit.
        FirmStruct firm = (FirmStruct) firmsByAcronym.get(createHashKey(firmAcronym, exchange));

        if (firm == null)
        {
            firm = delegate.getFirmByAcronym(firmAcronym, exchange);
            if (firm.isActive)
                setFirm(firm);
        }

        return firm;
    }

    public FirmStruct getFirmByKey(int key) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        FirmStruct firm = (FirmStruct) firmsByKey.get(new Integer(key));

        if (firm == null)
        {
            firm = delegate.getFirmByKey(key);
            if (firm.isActive)
                setFirm(firm);
        }

        return firm;
    }

    public FirmStruct getFirmByNumber(ExchangeFirmStruct firmNumber) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        FirmStruct firm = (FirmStruct) firmsByNumber.get(createHashKey(firmNumber));

        if (firm == null)
        {
            firm = delegate.getFirmByNumber(firmNumber);
            if (firm.isActive)
                setFirm(firm);
        }

        return firm;
    }

    /**
     * Always asks the delegate and returns its array as is. Active firms are added or replaced in
     * the cache, while entries already cached leave only through clearFirm.
     */
    public FirmStruct[] getFirms() throws SystemException, CommunicationException, AuthorizationException
    {

        FirmStruct[] firms = delegate.getFirms();

        for (int i = 0; i < firms.length; i++)
        {
            if (firms[i].isActive)
                setFirm(firms[i]);
        }

        return firms;

    }

    /**
     * Synchronized together with clearFirm, so the three puts and the three removes for a firm do
     * not interleave. Single reads rely on Hashtable's own per-call locking.
     */
    private synchronized void setFirm(FirmStruct firm)
    {
        firmsByKey.put(new Integer(firm.firmKey), firm);
        firmsByNumber.put(createHashKey(firm.firmNumber), firm);
        firmsByAcronym.put(createHashKey(firm.firmAcronym, firm.firmNumber.exchange), firm);
    }

    /**
     * Keys are computed from the struct passed in, so entries stored under other key, number or
     * acronym values stay in the tables.
     */
    private synchronized void clearFirm(FirmStruct firm)
    {
        firmsByKey.remove(new Integer(firm.firmKey));
        firmsByNumber.remove(createHashKey(firm.firmNumber));
        firmsByAcronym.remove(createHashKey(firm.firmAcronym, firm.firmNumber.exchange));
    }

    public void updateFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.updateFirm(firm);
        // Clears the firm instead of caching the new struct, so the next lookup fetches the stored
        // version from the delegate. A delegate failure leaves the cache untouched.
        clearFirm(firm);
    }

    public void acceptUserUpdate(UserStruct user, UserDefinitionStruct userDef, UserEnablementStruct userEnablement)
    {
    }

    public void acceptSessionProfileUserUpdate(SessionProfileUserStruct updatedUser, SessionProfileUserDefinitionStruct updatedUserDefinition, UserEnablementStruct updatedUserEnablement)
    {
    }

    public void acceptUserFirmAffiliationDelete(UserFirmAffiliationStruct userFirmAffiliationStruct)
    {
    }

    public void acceptUserFirmAffiliationUpdate(UserFirmAffiliationStruct userFirmAffiliationStruct)
    {
    }

    public void acceptFirmUpdate(FirmStruct firm)
    {

        // Clearing first means a firm that turned inactive ends up absent, rather than keeping its
        // old active entry.
        clearFirm(firm);
        if (firm.isActive)
        {
            setFirm(firm);
            Log.information(this, "Updated firm cache information for firm number " + createHashKey(firm.firmNumber));
        }
        else
        {
            Log.information(this, "Cleared firm cache information for inactive firm number " + createHashKey(firm.firmNumber));
        }

    }

    public void acceptFirmDeletion(FirmStruct firm)
    {
        clearFirm(firm);
        Log.information(this, "Removed firm cache information for firm number " + createHashKey(firm.firmNumber));
    }

    public void acceptUserDeletion(UserSummaryStruct deletedUser)
    {
    }

    private Object createHashKey(ExchangeFirmStruct exFirm)
    {
        // Exchange EX and firm number 123 give "EX:123". Number keys and acronym keys live in
        // separate tables, so equal strings from the two forms never collide.
        return exFirm.exchange + ":" + exFirm.firmNumber;
    }

    private Object createHashKey(String firmAcr, String exchange)
    {
        return exchange + ":" + firmAcr;
    }

}
