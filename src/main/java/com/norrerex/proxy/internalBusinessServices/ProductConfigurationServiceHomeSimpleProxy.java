/*
 * Finds the one remote product configuration service through the trader directory, resolves its
 * object reference to the generated remote interface, and wraps it in a local business object that
 * forwards each call unchanged. The home keeps that wrapper in an instance field, so start, create
 * and find all run the same lazy lookup and return the same object once it has succeeded. The
 * lookup needs exactly one directory match for the inherited service type name and the remote
 * route name. Zero or several matches throw a fatal framework exception and leave the field null,
 * so a later call queries again.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class ProductConfigurationServiceHomeSimpleProxy extends ProxyHomeBase implements ProductConfigurationServiceHome {

    /**
     * Cached wrapper, null until find has resolved the remote service; after that every caller of
     * start, create and find gets this same object.
     */
    private ProductConfigurationServiceSimpleProxy service;

    /**
     * Running the lookup at startup means a missing or duplicated service shows up as a fatal
     * exception here, not on the first business call.
     */
    public void start() {
        find();
    }

    /**
     * hostAndPort plays no part in the result; the call simply gives back the cached wrapper from
     * find.
     */
    public ProductConfigurationService create(String hostAndPort) {
        return find();
    }

    /**
     * The same helper name is passed to ObjectResolver in find, so the two stay in step.
     */
    protected String getHelperClassName() {
        return ProductConfigurationServiceHelper.class.getName();
    }

    /**
     * Only the first successful call queries the directory. For example, if the query returns two
     * results, the exception text ends in "2", the field stays null and the next call queries
     * again.
     */
    public ProductConfigurationService find() {
        if (service == null) {
            Log.information(this, "Finding remote interface....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            // The query pairs the inherited service type name with a route-name constraint, so
            // only providers registered under the remote route are counted.
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            // Exactly one match is accepted; unlike the product maintenance home, duplicates are
            // treated as fatal here, not resolved by taking the first.
            if (responses.length == 0) {
                throw new FatalFoundationFrameworkException("Could not find PCS");
            } else if (responses.length > 1) {
                throw new FatalFoundationFrameworkException("Found more than one PCS: " + responses.length);
            }
            // The single reference is resolved with the helper's class name and cast to the
            // generated interface that the wrapper below forwards to.
            com.norrerex.idl.internalBusinessServices.ProductConfigurationService corbaService =
                (com.norrerex.idl.internalBusinessServices.ProductConfigurationService) ObjectResolver.resolveObject(
                    responses[0].getObjectReference(), ProductConfigurationServiceHelper.class.getName());
            // The field is set first, then the wrapper is named through BObject.create and
            // registered with the inherited container, in that order.
            service = new ProductConfigurationServiceSimpleProxy(corbaService);
            service.create("ProductConfigurationServiceProxy");
            addToContainer(service);
        }
        return service;
    }

    /**
     * Builds the trader constraint text; with a remote route name of Alpha the result reads
     * "routename == Alpha".
     */
    private String getConstraint() {
        return "routename == " + RouteNameHelper.getRemoteRouteName();

    }


    /**
     * Thin adapter from the generated remote interface to the local service interface; it holds
     * nothing but the delegate and adds no checks, so every exception thrown by a remote call
     * passes straight to the caller.
     */
    private static class ProductConfigurationServiceSimpleProxy extends BObject
            implements ProductConfigurationService {
        private com.norrerex.idl.internalBusinessServices.ProductConfigurationService delegate;

        /**
         * Accepts a plain CORBA object and casts it once here, so a reference of another type
         * fails with ClassCastException at construction, not on a later call.
         */
        public ProductConfigurationServiceSimpleProxy(org.omg.CORBA.Object delegate) {
            this.delegate = (com.norrerex.idl.internalBusinessServices.ProductConfigurationService) delegate;
        }

        /**
         * Name-based variant; the ByKey method below passes a numeric group key to the matching
         * remote operation instead.
         */
        public void addProductClassToGroup(int productClass, String groupName) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException,
                AlreadyExistsException {
            delegate.addProductClassToGroup(productClass, groupName);
        }

        public void addProductClassToGroupByKey(int productClass, int groupKey) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException,
                AlreadyExistsException {
            delegate.addProductClassToGroupByKey(productClass, groupKey);
        }

        /**
         * Links subGroupName under groupName through one remote call; the ByKey form takes the
         * subgroup as a key while still naming the parent.
         */
        public void addSubGroup(String groupName, String subGroupName) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException,
                TransactionFailedException,
                AlreadyExistsException {
            delegate.addSubGroup(groupName, subGroupName);
        }

        public void addSubGroupByKey(String groupName, int subGroupKey) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException,
                TransactionFailedException,
                AlreadyExistsException {
            delegate.addSubGroupByKey(groupName, subGroupKey);
        }

        /**
         * groupType is passed as an int; createGroupType below takes a full GroupTypeStruct.
         */
        public void createGroup(String groupName, int groupType) throws
                SystemException,
                CommunicationException,
                AuthorizationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AlreadyExistsException {
            delegate.createGroup(groupName, groupType);
        }

        public void createGroupType(GroupTypeStruct groupType) throws
                SystemException,
                CommunicationException,
                AuthorizationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AlreadyExistsException {
            delegate.createGroupType(groupType);
        }

        /**
         * The only operation in this class that declares NotFoundException; the int comes back as
         * the remote side returned it.
         */
        public int getGroupKey(String groupName) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                NotFoundException,
                AuthorizationException {
            return delegate.getGroupKey(groupName);
        }

        /**
         * Arrays from the remote side are returned as they arrive; this wrapper makes no copy and
         * does no filtering.
         */
        public int[] getGroupKeysForProductClass(int productClass) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getGroupKeysForProductClass(productClass);
        }

        public GroupTypeStruct[] getGroupTypes() throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getGroupTypes();
        }

        public GroupStruct[] getGroupsByType(int groupType) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getGroupsByType(groupType);
        }

        public GroupStruct[] getGroupsForProductClass(int productClass) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getGroupsForProductClass(productClass);
        }

        public int[] getProductClassesForGroup(String groupName) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getProductClassesForGroup(groupName);
        }

        public int[] getProductClassesForGroupByKey(int groupKey) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getProductClassesForGroupByKey(groupKey);
        }

        public GroupStruct[] getSubGroupsForGroup(int groupKey) throws
                SystemException,
                CommunicationException,
                AuthorizationException,
                com.norrerex.exceptions.DataValidationException {
            return delegate.getSubGroupsForGroup(groupKey);
        }

        public GroupStruct[] getSuperGroupsForGroup(int groupKey) throws
                SystemException,
                CommunicationException,
                AuthorizationException,
                com.norrerex.exceptions.DataValidationException {
            return delegate.getSuperGroupsForGroup(groupKey);
        }

        /**
         * Old and new group go to the remote side in one call; this wrapper does not split a move
         * into a remove and an add.
         */
        public void moveProductClassToGroup(int productClass, String oldGroupName, String newGroupName) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException,
                AlreadyExistsException {
            delegate.moveProductClassToGroup(productClass, oldGroupName, newGroupName);
        }

        public void moveProductClassToGroupByKey(int productClass, int oldGroupKey, int newGroupKey) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException,
                AlreadyExistsException {
            delegate.moveProductClassToGroupByKey(productClass, oldGroupKey, newGroupKey);
        }

        /**
         * Like the other remove operations and updateGroupType, this one declares no
         * AlreadyExistsException.
         */
        public void removeProductClassFromGroup(int productClass, String groupName) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.removeProductClassFromGroup(productClass, groupName);
        }

        public void removeProductClassFromGroupByKey(int productClass, int groupKey) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.removeProductClassFromGroupByKey(productClass, groupKey);
        }

        public void removeSubGroup(String groupName, String subGroupName) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.removeSubGroup(groupName, subGroupName);
        }

        /**
         * Unlike removeSubGroup, both the parent and the subgroup are given here by key.
         */
        public void removeSubGroupByKey(int groupKey, int subGroupKey) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.removeSubGroupByKey(groupKey, subGroupKey);
        }

        /**
         * Sends the whole struct to the remote side in a single call.
         */
        public void updateGroupType(GroupTypeStruct groupType) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.updateGroupType(groupType);
        }
    }
}
