/*
 * Caches user-to-firm affiliations in two in-memory maps that must stay in step. One map is keyed
 * by user, as acronym and exchange joined by a colon, and holds that user's single affiliation.
 * The other is keyed by firm and holds a list of affiliations. add writes to both maps and remove
 * locates the user's current entry, then drops it from both. updateAffiliation runs remove before
 * add, so a user who moves firms leaves the old firm's list.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UserFirmAffiliationCacheManager
{
    /**
     * Firm name mapped to a List of affiliations; lists are created on first use and are kept once
     * empty, so a firm may map to an empty list.
     */
    protected HashMap cacheByFirm;
    /**
     * "acronym:exchange" mapped to the user's current affiliation; a user has at most one entry
     * here.
     */
    protected HashMap cacheByUser;

    public UserFirmAffiliationCacheManager()
    {
        clear();
    }

    public UserFirmAffiliationCacheManager(UserFirmAffiliationStruct[] affiliations)
    {
        // initialize calls clear itself, so both maps exist before any add.
        this.initialize(affiliations);
    }

    public void initialize(UserFirmAffiliationStruct[] affiliations)
    {
        clear();
        // Entries go through add, not updateAffiliation, so initialize expects each user key to
        // appear at most once in the array.
        for(int i=0; i<affiliations.length; i++)
        {
            add(affiliations[i]);
        }
    }

    public void updateAffiliation(UserFirmAffiliationStruct affiliation)
    {
        // remove finds the old entry by user key, so it drops it from the old firm's list even
        // when this affiliation names another firm; add then files it under the new firm.
        remove(affiliation);
        add(affiliation);
    }

    public void deleteAffiliation(UserFirmAffiliationStruct affiliation)
    {
        // Only the user key is used, and an unknown user leaves both maps unchanged.
        remove(affiliation);
    }

    public void clear()
    {
        cacheByFirm = new HashMap();
        cacheByUser = new HashMap();
    }

    public UserFirmAffiliationStruct[] getAllUserAffiliatedFirms()
    {
        ArrayList allAffiliations = new ArrayList();

        // The result follows HashMap key order, which is unspecified, with each firm's entries in
        // insertion order.
        Set keys = cacheByFirm.keySet();
        Iterator itr = keys.iterator();
        while (itr.hasNext())
        {
            List firmAffiliations = (List) cacheByFirm.get(itr.next());
            allAffiliations.addAll(firmAffiliations);
        }

        UserFirmAffiliationStruct[] structs = new UserFirmAffiliationStruct[0];
        return (UserFirmAffiliationStruct[]) allAffiliations.toArray(structs);
    }

    public UserFirmAffiliationStruct[] getUsersForAffiliatedFirm(String firm)
    {
        List firmAffiliations = (List) cacheByFirm.get(firm);
        UserFirmAffiliationStruct[] structs = new UserFirmAffiliationStruct[0];
        // An unknown firm yields an empty array, never null.
        if (firmAffiliations != null)
        {
            return (UserFirmAffiliationStruct[]) firmAffiliations.toArray(structs);
        }
        else
        {
            return structs;
        }
    }
    public UserFirmAffiliationStruct getAffiliatedFirmForUser(ExchangeAcronymStruct userKey)
    {
        String acr = userKey.acronym;
        String exchange = userKey.exchange;
        // Returns null when no affiliation is cached for this user.
        return (UserFirmAffiliationStruct) cacheByUser.get(getMapKey(acr, exchange));
    }

    private void remove(UserFirmAffiliationStruct affiliation)
    {
        String acr = affiliation.userAcronym.acronym;
        String exchange = affiliation.userAcronym.exchange;
        UserFirmAffiliationStruct current = (UserFirmAffiliationStruct) cacheByUser.remove(getMapKey(acr, exchange));
        if ( current != null)
        {
            // The firm comes from the cached entry, not from the argument, so the list that
            // actually holds the entry is the one searched.
            List users = (List) cacheByFirm.get(current.affiliatedFirm);
            users.remove(current);
        }
    }

    private void add(UserFirmAffiliationStruct affiliation)
    {
        String firm = affiliation.affiliatedFirm;
        String acr = affiliation.userAcronym.acronym;
        String exchange = affiliation.userAcronym.exchange;

        cacheByUser.put(getMapKey(acr, exchange), affiliation);

        List users = (List) cacheByFirm.get(firm);
        if (users == null)
        {
            users = new ArrayList();
            cacheByFirm.put(firm, users);
        }
        users.add(affiliation);
    }

    private Object getMapKey(String userAcronym, String exchange)
    {
        // For acronym "ABC" on exchange "XYZ" the key is "ABC:XYZ".
        return userAcronym + ":" + exchange;
    }
}
