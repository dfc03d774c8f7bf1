/*
 * Implements the group interface by forwarding every call to the inherited serviceProvider, cast
 * to the IDL GroupService type. Arguments pass through unchanged, and the remote results or
 * declared exceptions return to the caller untouched. This includes the per-entry error arrays and
 * the element structs. No state is kept between calls. getHelperClassName names the IDL helper as
 * a string so the routing base can locate the provider.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.groupElement.ElementEntryStruct;
import com.norrerex.idl.groupElement.ElementErrorResultStruct;
import com.norrerex.idl.groupElement.ElementStruct;
import com.norrerex.idl.util.ErrorStruct;
import com.norrerex.interfaces.internalBusinessServices.GroupService;
import com.norrerex.proxy.businessServices.GlobalServiceRoutingProxy;

public class GroupServiceRoutingProxy extends GlobalServiceRoutingProxy implements GroupService
{
    protected String getHelperClassName()
    {
        // This is a literal class name, so it must match the IDL helper's real name.
        return "com.norrerex.idl.internalBusinessServices.GroupServiceHelper";
    }

    /**
     * The returned ElementErrorResultStruct array comes from the remote service, not from any
     * check made here.
     */
    public ElementErrorResultStruct[] createElementsForGroup(long groupElementKey, ElementEntryStruct[] entryStructs) throws SystemException, CommunicationException, TransactionFailedException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).createElementsForGroup(groupElementKey, entryStructs);
    }

    /**
     * Only element keys are sent, and problems come back as an ErrorStruct array instead of a
     * thrown exception.
     */
    public ErrorStruct[] addElementsToGroup(long groupElementKey, long[] elementKeys) throws SystemException, CommunicationException, TransactionFailedException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).addElementsToGroup(groupElementKey, elementKeys);
    }

    /**
     * The call returns the element struct produced by the remote side, which may differ from the
     * one passed in.
     */
    public ElementStruct updateElement(ElementStruct elementStruct) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AlreadyExistsException, AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).updateElement(elementStruct);
    }

    /**
     * Mirrors addElementsToGroup: it takes the same key arguments and returns an ErrorStruct
     * array.
     */
    public ErrorStruct[] removeElementsFromGroup(long groupElementKey, long[] elementKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).removeElementsFromGroup(groupElementKey, elementKeys);
    }

    public ElementStruct getRootElementForGroupType(short groupType) throws SystemException, CommunicationException, NotFoundException, AuthorizationException
    {
        // The group type is a short, passed through without range checking.
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).getRootElementForGroupType(groupType);
    }

    public ElementStruct[] getElementsForGroup(long groupElementKey) throws SystemException, CommunicationException, AuthorizationException
    {
        // The returned array is passed back as received.
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).getElementsForGroup(groupElementKey);
    }

    public ElementStruct getElementByKey(long elementKey) throws SystemException, CommunicationException, NotFoundException, AuthorizationException
    {
        // NotFoundException propagates when the remote side has no such element.
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).getElementByKey(elementKey);
    }

    public ElementStruct[] getParentGroupsForElement(long elementKey) throws SystemException, CommunicationException, AuthorizationException
    {
        // This walks upward from an element, whereas getElementsForGroup walks downward from a
        // group.
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).getParentGroupsForElement(elementKey);
    }

    public ElementStruct createRootGroupForType(String rootName, short groupType) throws DataValidationException, AlreadyExistsException, SystemException, CommunicationException, AuthorizationException
    {
        // The call pairs a name with a group type, and AlreadyExistsException reaches the caller
        // unchanged.
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).createRootGroupForType(rootName, groupType);
    }

    public ElementStruct[] getAllLeafElementsForGroup(String groupName) throws SystemException, CommunicationException, AuthorizationException
    {
        // Unlike the other lookups, this one is keyed by group name rather than by a numeric key.
        return ((com.norrerex.idl.internalBusinessServices.GroupService)serviceProvider).getAllLeafElementsForGroup(groupName);
    }
}
