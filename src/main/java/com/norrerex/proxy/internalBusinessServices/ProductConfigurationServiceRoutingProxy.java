/*
 * Implements the product configuration interface on top of the global routing base class. Every
 * operation casts the inherited serviceProvider field to the generated remote interface, forwards
 * its arguments unchanged and hands back the remote result. No method here picks the target;
 * whatever serviceProvider holds when a call arrives receives it. Apart from the operations, the
 * only thing this class supplies to its base is the helper class name at the end.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.proxy.businessServices.GlobalServiceRoutingProxy;

public class ProductConfigurationServiceRoutingProxy extends GlobalServiceRoutingProxy implements ProductConfigurationService {
/**
 * Adds nothing to the base constructor; serviceProvider is set up by inherited code, not here.
 */
public ProductConfigurationServiceRoutingProxy()
{
	super();
}
/**
 * The cast runs on every call, so a serviceProvider that is null or of another type fails with
 * NullPointerException or ClassCastException at the moment the operation is invoked.
 */
public void addProductClassToGroup(int productClass, String groupName)
    throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        AuthorizationException, AlreadyExistsException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).addProductClassToGroup(productClass, groupName);
}
/**
 * Same target as the name-based method above, but the group is given by its numeric key.
 */
public void addProductClassToGroupByKey(int productClass, int groupKey)
    throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        AuthorizationException, AlreadyExistsException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).addProductClassToGroupByKey(productClass, groupKey);
}
/**
 * Forwards both names in one remote call; the exceptions declared here match the ones the simple
 * proxy's wrapper declares for the same operation.
 */
public void addSubGroup(String groupName, String subGroupName)
    throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException,
        TransactionFailedException, AlreadyExistsException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).addSubGroup(groupName, subGroupName);
}
/**
 * The parent group is named, the subgroup is given by key; both go to the remote side unchanged.
 */
public void addSubGroupByKey(String groupName, int subGroupKey)
    throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException,
        TransactionFailedException, AlreadyExistsException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).addSubGroupByKey(groupName, subGroupKey);
}
/**
 * Takes the group type as an int; createGroupType below sends a complete GroupTypeStruct.
 */
public void createGroup(String groupName, int groupType)
    throws SystemException, CommunicationException,
        AuthorizationException, DataValidationException,
        TransactionFailedException, AlreadyExistsException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).createGroup(groupName, groupType);
}
public void createGroupType(com.norrerex.idl.product.GroupTypeStruct groupType)
    throws SystemException, CommunicationException,
        AuthorizationException, DataValidationException,
        TransactionFailedException, AlreadyExistsException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).createGroupType(groupType);
}
/**
 * The only operation here that declares NotFoundException, so a lookup by name can report a
 * missing group that way.
 */
public int getGroupKey(String groupName)
    throws SystemException, CommunicationException,
        DataValidationException, NotFoundException,
        AuthorizationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getGroupKey(groupName);
}
/**
 * The returned arrays pass through without copying or sorting, so callers see the remote side's
 * order.
 */
public int[] getGroupKeysForProductClass(int productClass)
    throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getGroupKeysForProductClass(productClass);
}
/**
 * Takes no arguments; the whole set of group types comes back in one array.
 */
public GroupTypeStruct[] getGroupTypes()
    throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getGroupTypes();
}
public GroupStruct[] getGroupsByType(int groupType)
    throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getGroupsByType(groupType);
}
public GroupStruct[] getGroupsForProductClass(int productClass)
    throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getGroupsForProductClass(productClass);
}
public int[] getProductClassesForGroup(String groupName)
    throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getProductClassesForGroup(groupName);
}
public int[] getProductClassesForGroupByKey(int groupKey)
    throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getProductClassesForGroupByKey(groupKey);
}
/**
 * Subgroups and supergroups are asked for separately, each by the key of the group being examined.
 */
public GroupStruct[] getSubGroupsForGroup(int groupKey)
    throws SystemException, CommunicationException,
        AuthorizationException, DataValidationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getSubGroupsForGroup(groupKey);
}
public GroupStruct[] getSuperGroupsForGroup(int groupKey)
    throws SystemException, CommunicationException,
        AuthorizationException, DataValidationException
{
	return ((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).getSuperGroupsForGroup(groupKey);
}
/**
 * The move is one remote call with both the old and the new group name, not a remove followed by
 * an add.
 */
public void moveProductClassToGroup(int productClass, String oldGroupName, String newGroupName)
    throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        AuthorizationException, AlreadyExistsException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).moveProductClassToGroup(productClass, oldGroupName, newGroupName);
}
/**
 * Key-based form of the move; the same exceptions as the name-based move are declared.
 */
public void moveProductClassToGroupByKey(int productClass, int oldGroupKey, int newGroupKey)
    throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        AuthorizationException, AlreadyExistsException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).moveProductClassToGroupByKey(productClass, oldGroupKey, newGroupKey);
}
/**
 * The remove operations declare no AlreadyExistsException, unlike the add and move operations.
 */
public void removeProductClassFromGroup(int productClass, String groupName)
    throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        AuthorizationException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).removeProductClassFromGroup(productClass, groupName);
}
public void removeProductClassFromGroupByKey(int productClass, int groupKey)
    throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        AuthorizationException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).removeProductClassFromGroupByKey(productClass, groupKey);
}
public void removeSubGroup(String groupName, String subGroupName)
    throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        AuthorizationException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).removeSubGroup(groupName, subGroupName);
}
/**
 * Both parent and subgroup are given by key here, while removeSubGroup takes both by name.
 */
public void removeSubGroupByKey(int groupKey, int subGroupKey)
    throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        AuthorizationException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).removeSubGroupByKey(groupKey, subGroupKey);
}
/**
 * The struct is forwarded whole; no fields are checked or changed before the remote call.
 */
public void updateGroupType(com.norrerex.idl.product.GroupTypeStruct groupType)
    throws SystemException, CommunicationException,
        DataValidationException,
        TransactionFailedException, AuthorizationException
{
	((com.norrerex.idl.internalBusinessServices.ProductConfigurationService)serviceProvider).updateGroupType(groupType);
}
/**
 * The string is the fully qualified name of the generated helper, the same value the simple proxy
 * home gets through class.getName(). As a literal it is not checked by the compiler, so renaming
 * or moving the helper needs this text changed too.
 */
protected String getHelperClassName()
{
	return "com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper";
}
}
