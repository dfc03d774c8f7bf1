/*
 * Implements the group service interface by forwarding each call unchanged to the serviceProvider
 * object inherited from GlobalServiceRepCacheRoutingProxy, cast to the IDL GroupService type. No
 * method here adds routing, caching or argument checks. Arguments, results and declared exceptions
 * pass straight through, so which remote object serves a call depends wholly on how the base class
 * fills serviceProvider. The one type-specific setting given to the base class is the helper class
 * name, written as a string literal rather than a class reference.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.interfaces.internalBusinessServices.GroupService;

public class GroupServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy
        implements GroupService
{

    /**
     * Names the helper for the same IDL GroupService type that every method below casts
     * serviceProvider to; if serviceProvider held any other type, each cast would throw
     * ClassCastException.
     */
    protected String getHelperClassName()
    {
        return "com.norrerex.idl.internalBusinessServices.GroupServiceHelper";
    }

    /**
     * The group key and the entry structs go through as given; the returned
     * ElementErrorResultStruct array is whatever the remote service produces.
     */
    public com.norrerex.idl.groupElement.ElementErrorResultStruct[] createElementsForGroup(long groupElementKey, com.norrerex.idl.groupElement.ElementEntryStruct[] entryStructs) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).createElementsForGroup( groupElementKey, entryStructs );
    }

    /**
     * Takes existing element keys rather than entry structs and returns an ErrorStruct array
     * straight from the provider.
     */
    public com.norrerex.idl.util.ErrorStruct[] addElementsToGroup(long groupElementKey, long[] elementKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).addElementsToGroup( groupElementKey, elementKeys );
    }

    /**
     * Returns the struct that the remote service sends back, not the argument passed in;
     * AlreadyExistsException propagates unchanged.
     */
    public com.norrerex.idl.groupElement.ElementStruct updateElement(com.norrerex.idl.groupElement.ElementStruct elementStruct) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AlreadyExistsException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).updateElement( elementStruct );
    }

    /**
     * Has the same argument shape and ErrorStruct array result as addElementsToGroup, and forwards
     * in the same way.
     */
    public com.norrerex.idl.util.ErrorStruct[] removeElementsFromGroup(long groupElementKey, long[] elementKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).removeElementsFromGroup( groupElementKey, elementKeys );
    }

    /**
     * The short group type is passed without conversion, and NotFoundException comes straight from
     * the provider.
     */
    public com.norrerex.idl.groupElement.ElementStruct getRootElementForGroupType(short groupType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).getRootElementForGroupType( groupType );
    }

    /**
     * Returns the provider's array for the group key with no filtering or copying here.
     */
    public com.norrerex.idl.groupElement.ElementStruct[] getElementsForGroup(long groupElementKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).getElementsForGroup( groupElementKey );
    }

    /**
     * A single-key lookup; its NotFoundException is raised by the provider, not by this class.
     */
    public com.norrerex.idl.groupElement.ElementStruct getElementByKey(long elementKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).getElementByKey( elementKey );
    }

    /**
     * Queries in the reverse direction of getElementsForGroup, keyed by element rather than by
     * group.
     */
    public com.norrerex.idl.groupElement.ElementStruct[] getParentGroupsForElement(long elementKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).getParentGroupsForElement( elementKey );
    }

    /**
     * rootName and groupType are passed through unchecked, so any validation failure comes from
     * the remote side.
     */
    public com.norrerex.idl.groupElement.ElementStruct createRootGroupForType(String rootName, short groupType) throws com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AlreadyExistsException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).createRootGroupForType( rootName, groupType );
    }

    /**
     * Unlike the other group queries, this one identifies the group by name rather than by key.
     */
    public com.norrerex.idl.groupElement.ElementStruct[] getAllLeafElementsForGroup(String groupName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.internalBusinessServices.GroupService) serviceProvider).getAllLeafElementsForGroup( groupName );
    }

}
