/*
 * Forwards each product-group call to the operations object given at construction and returns its
 * result unchanged. Every forwarding method has the same shape: the call sits in a try block, and
 * a RuntimeException from the delegate is passed to the inherited convert, whose result is thrown.
 * Any other throwable leaves as thrown. Cache-reset notices from the status consumer interface go
 * through acceptCacheReset to resetCache, which only logs here. Groups are named either by string
 * or by integer key, and most name-based calls have a ByKey twin.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalEvents.ProductConfigurationStatusConsumer;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote product configuration service: forwards each call to the
 * IDL object (or the decorator or interceptor around it) and converts CORBA failures. It is registered on the
 * product configuration status channel; this proxy keeps no cache, so a cache reset only reaches resetCache().
 */
public class ProductConfigurationServiceProxy extends ProxyBaseImpl implements ProductConfigurationService, ProductConfigurationStatusConsumer
{
    /**
     * Never reassigned after construction and never checked for null. A null delegate shows up as
     * a NullPointerException inside each try block, which then goes through convert.
     */
    private ProductConfigurationServiceOperations delegate;

    /**
     * Any implementation of the operations interface is accepted; the proxy treats them all the
     * same way.
     */
    public ProductConfigurationServiceProxy(ProductConfigurationServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    /**
     * This method only delegates, so overriding resetCache is enough to change reset behaviour.
     */
    public void acceptCacheReset()
    {
        resetCache();
    }

    /**
     * Called on a cache reset; this proxy caches nothing (every call goes to the server), subclasses that
     * cache override it.
     */
    protected void resetCache()
    {
        // Logging at information level leaves a trace that a reset arrived even though nothing is
        // cleared.
        Log.information(this, "Received cache reset request; nothing is cached here");
    }

    public void addProductClassToGroup(int productClass, String groupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException
    {
        // CORBA system exceptions such as COMM_FAILURE extend RuntimeException, so they are caught
        // here along with any other unchecked failure.
        try
        {
            delegate.addProductClassToGroup(productClass, groupName);
        }
        catch (RuntimeException e)
        {
            // convert must return a throwable; whatever it gives back replaces e for the caller.
            throw convert(e);
        }
    }

    public void addProductClassToGroupByKey(int productClass, int groupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException
    {
        try
        {
            // Same as the name-based form, but the group is given by its integer key.
            delegate.addProductClassToGroupByKey(productClass, groupKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void addSubGroup(String groupName, String subGroupName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, AlreadyExistsException
    {
        try
        {
            // Both groups are given by name and passed on in the same order.
            delegate.addSubGroup(groupName, subGroupName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void addSubGroupByKey(String groupName, int subGroupKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, AlreadyExistsException
    {
        try
        {
            // Mixed form: the parent group is given by name and the sub-group by key.
            delegate.addSubGroupByKey(groupName, subGroupKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void createGroup(String groupName, int groupType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        try
        {
            // groupType is an int here, while createGroupType below takes a whole GroupTypeStruct.
            delegate.createGroup(groupName, groupType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void createGroupType(GroupTypeStruct groupType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        try
        {
            delegate.createGroupType(groupType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public int getGroupKey(String groupName) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // The key comes back as the delegate's int. Among the lookups in this class, only this
            // one declares NotFoundException.
            return delegate.getGroupKey(groupName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public int[] getGroupKeysForProductClass(int productClass) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Arrays are returned as the delegate hands them over; no copy is made here.
            return delegate.getGroupKeysForProductClass(productClass);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public GroupTypeStruct[] getGroupTypes() throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getGroupTypes();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public GroupStruct[] getGroupsByType(int groupType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // The group type is the same int form that createGroup takes.
            return delegate.getGroupsByType(groupType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public GroupStruct[] getGroupsForProductClass(int productClass) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getGroupsForProductClass(productClass);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public int[] getProductClassesForGroup(String groupName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getProductClassesForGroup(groupName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public int[] getProductClassesForGroupByKey(int groupKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getProductClassesForGroupByKey(groupKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public GroupStruct[] getSubGroupsForGroup(int groupKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSubGroupsForGroup(groupKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public GroupStruct[] getSuperGroupsForGroup(int groupKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getSuperGroupsForGroup(groupKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void moveProductClassToGroup(int productClass, String oldGroupName, String newGroupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException
    {
        try
        {
            // The old group comes before the new group, both by name, and they are passed on in
            // that order.
            delegate.moveProductClassToGroup(productClass, oldGroupName, newGroupName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void moveProductClassToGroupByKey(int productClass, int oldGroupKey, int newGroupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException
    {
        try
        {
            // Same as moveProductClassToGroup, with both groups given by key.
            delegate.moveProductClassToGroupByKey(productClass, oldGroupKey, newGroupKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void removeProductClassFromGroup(int productClass, String groupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        try
        {
            // Unlike the add and move calls, the remove calls do not declare
            // AlreadyExistsException.
            delegate.removeProductClassFromGroup(productClass, groupName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void removeProductClassFromGroupByKey(int productClass, int groupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.removeProductClassFromGroupByKey(productClass, groupKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void removeSubGroup(String groupName, String subGroupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        try
        {
            delegate.removeSubGroup(groupName, subGroupName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void removeSubGroupByKey(int groupKey, int subGroupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        try
        {
            // Both groups are given by key here, whereas addSubGroupByKey gives the parent by
            // name.
            delegate.removeSubGroupByKey(groupKey, subGroupKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void updateGroupType(GroupTypeStruct groupType) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        try
        {
            // The update takes a whole GroupTypeStruct, and its catch follows the same convert
            // rule as every other forwarder.
            delegate.updateGroupType(groupType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
