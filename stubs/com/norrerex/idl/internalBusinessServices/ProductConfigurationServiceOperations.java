// Stands in for the maker's IDL operations interface ProductConfigurationServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;

public interface ProductConfigurationServiceOperations
{
    void addProductClassToGroup(int productClass, String groupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException;

    void addProductClassToGroupByKey(int productClass, int groupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException;

    void addSubGroup(String groupName, String subGroupName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, AlreadyExistsException;

    void addSubGroupByKey(String groupName, int subGroupKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, AlreadyExistsException;

    void createGroup(String groupName, int groupType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException;

    void createGroupType(GroupTypeStruct groupType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException;

    int getGroupKey(String groupName) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    int[] getGroupKeysForProductClass(int productClass) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    GroupTypeStruct[] getGroupTypes() throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    GroupStruct[] getGroupsByType(int groupType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    GroupStruct[] getGroupsForProductClass(int productClass) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    int[] getProductClassesForGroup(String groupName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    int[] getProductClassesForGroupByKey(int groupKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    GroupStruct[] getSubGroupsForGroup(int groupKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    GroupStruct[] getSuperGroupsForGroup(int groupKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void moveProductClassToGroup(int productClass, String oldGroupName, String newGroupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException;

    void moveProductClassToGroupByKey(int productClass, int oldGroupKey, int newGroupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException;

    void removeProductClassFromGroup(int productClass, String groupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void removeProductClassFromGroupByKey(int productClass, int groupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void removeSubGroup(String groupName, String subGroupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void removeSubGroupByKey(int groupKey, int subGroupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void updateGroupType(GroupTypeStruct groupType) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;
}
