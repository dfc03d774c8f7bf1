// Stands in for the maker's class ProductConfigurationServiceDecorator: a BObject forwarding every call to the remote IDL object.
package com.norrerex.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationService;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

public class ProductConfigurationServiceDecorator extends BObject implements ProductConfigurationServiceOperations
{
    private final ProductConfigurationService delegate;

    public ProductConfigurationServiceDecorator(ProductConfigurationService delegate)
    {
        this.delegate = delegate;
    }

    public void addProductClassToGroup(int productClass, String groupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException
    {
        delegate.addProductClassToGroup(productClass, groupName);
    }

    public void addProductClassToGroupByKey(int productClass, int groupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException
    {
        delegate.addProductClassToGroupByKey(productClass, groupKey);
    }

    public void addSubGroup(String groupName, String subGroupName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, AlreadyExistsException
    {
        delegate.addSubGroup(groupName, subGroupName);
    }

    public void addSubGroupByKey(String groupName, int subGroupKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, AlreadyExistsException
    {
        delegate.addSubGroupByKey(groupName, subGroupKey);
    }

    public void createGroup(String groupName, int groupType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        delegate.createGroup(groupName, groupType);
    }

    public void createGroupType(GroupTypeStruct groupType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        delegate.createGroupType(groupType);
    }

    public int getGroupKey(String groupName) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        return delegate.getGroupKey(groupName);
    }

    public int[] getGroupKeysForProductClass(int productClass) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getGroupKeysForProductClass(productClass);
    }

    public GroupTypeStruct[] getGroupTypes() throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getGroupTypes();
    }

    public GroupStruct[] getGroupsByType(int groupType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getGroupsByType(groupType);
    }

    public GroupStruct[] getGroupsForProductClass(int productClass) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getGroupsForProductClass(productClass);
    }

    public int[] getProductClassesForGroup(String groupName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getProductClassesForGroup(groupName);
    }

    public int[] getProductClassesForGroupByKey(int groupKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getProductClassesForGroupByKey(groupKey);
    }

    public GroupStruct[] getSubGroupsForGroup(int groupKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSubGroupsForGroup(groupKey);
    }

    public GroupStruct[] getSuperGroupsForGroup(int groupKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getSuperGroupsForGroup(groupKey);
    }

    public void moveProductClassToGroup(int productClass, String oldGroupName, String newGroupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException
    {
        delegate.moveProductClassToGroup(productClass, oldGroupName, newGroupName);
    }

    public void moveProductClassToGroupByKey(int productClass, int oldGroupKey, int newGroupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException
    {
        delegate.moveProductClassToGroupByKey(productClass, oldGroupKey, newGroupKey);
    }

    public void removeProductClassFromGroup(int productClass, String groupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        delegate.removeProductClassFromGroup(productClass, groupName);
    }

    public void removeProductClassFromGroupByKey(int productClass, int groupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        delegate.removeProductClassFromGroupByKey(productClass, groupKey);
    }

    public void removeSubGroup(String groupName, String subGroupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        delegate.removeSubGroup(groupName, subGroupName);
    }

    public void removeSubGroupByKey(int groupKey, int subGroupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        delegate.removeSubGroupByKey(groupKey, subGroupKey);
    }

    public void updateGroupType(GroupTypeStruct groupType) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException
    {
        delegate.updateGroupType(groupType);
    }
}
