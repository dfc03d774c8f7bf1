/*
 * Offers the GroupService interface for groups and elements identified by long keys. Every call
 * and its arguments go unchanged to a remote group service held since construction. The bulk
 * create, add and remove calls return arrays of error structs produced by the delegate, passed
 * back as is. Every method catches unchecked exceptions around the delegate call and throws what
 * the inherited convert method returns, while checked exceptions pass through. No state is kept
 * besides the delegate.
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
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote group service
 */
public class GroupServiceProxy extends ProxyBaseImpl implements GroupService
{
    /**
     * Remote group service reference; assigned only in the constructor.
     */
    private com.norrerex.idl.internalBusinessServices.GroupService delegate;

    public GroupServiceProxy(com.norrerex.idl.internalBusinessServices.GroupService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Creates new elements from entry structs under the group with this key and returns the
     * delegate's array of element error results; arrays go in and out without copying.
     */
    public ElementErrorResultStruct[] createElementsForGroup(long groupElementKey, ElementEntryStruct[] entryStructs) throws SystemException, CommunicationException, TransactionFailedException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.createElementsForGroup(groupElementKey, entryStructs);
        }
        catch (RuntimeException e)
        {
            // CORBA system exceptions extend RuntimeException, so remote failures are caught here.
            throw convert(e);
        }
    }

    /**
     * Adds existing elements, given by their keys, to a group; removeElementsFromGroup takes the
     * same pair of arguments and returns the same ErrorStruct array type.
     */
    public ErrorStruct[] addElementsToGroup(long groupElementKey, long[] elementKeys) throws SystemException, CommunicationException, TransactionFailedException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.addElementsToGroup(groupElementKey, elementKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the struct the delegate sends back, not the one passed in; this is the only update
     * here that declares AlreadyExistsException.
     */
    public ElementStruct updateElement(ElementStruct elementStruct) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AlreadyExistsException, AuthorizationException
    {
        try
        {
            return delegate.updateElement(elementStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ErrorStruct[] removeElementsFromGroup(long groupElementKey, long[] elementKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        try
        {
            return delegate.removeElementsFromGroup(groupElementKey, elementKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Looks up the root element by a short group type; createRootGroupForType takes the same short
     * together with a root name.
     */
    public ElementStruct getRootElementForGroupType(short groupType) throws SystemException, CommunicationException, NotFoundException, AuthorizationException
    {
        try
        {
            return delegate.getRootElementForGroupType(groupType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Lists elements of the group with this key, while getParentGroupsForElement goes the other
     * way, from an element key to its parent groups.
     */
    public ElementStruct[] getElementsForGroup(long groupElementKey) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getElementsForGroup(groupElementKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Single-element lookup by long key; like getRootElementForGroupType it declares
     * NotFoundException, which the list methods do not.
     */
    public ElementStruct getElementByKey(long elementKey) throws SystemException, CommunicationException, NotFoundException, AuthorizationException
    {
        try
        {
            return delegate.getElementByKey(elementKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ElementStruct[] getParentGroupsForElement(long elementKey) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getParentGroupsForElement(elementKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ElementStruct createRootGroupForType(String rootName, short groupType) throws DataValidationException, AlreadyExistsException, SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.createRootGroupForType(rootName, groupType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The only method keyed by a group name instead of a long key; the name is passed through
     * unchecked.
     */
    public ElementStruct[] getAllLeafElementsForGroup(String groupName) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getAllLeafElementsForGroup(groupName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
