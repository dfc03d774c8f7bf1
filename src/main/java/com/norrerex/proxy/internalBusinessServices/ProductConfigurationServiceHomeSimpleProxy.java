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

    private ProductConfigurationServiceSimpleProxy service;

    public void start() {
        find();
    }

    public ProductConfigurationService create(String hostAndPort) {
        return find();
    }

    protected String getHelperClassName() {
        return ProductConfigurationServiceHelper.class.getName();
    }

    public ProductConfigurationService find() {
        if (service == null) {
            Log.information(this, "Finding remote interface....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            if (responses.length == 0) {
                throw new FatalFoundationFrameworkException("Could not find PCS");
            } else if (responses.length > 1) {
                throw new FatalFoundationFrameworkException("Found more than one PCS: " + responses.length);
            }
            com.norrerex.idl.internalBusinessServices.ProductConfigurationService corbaService =
                (com.norrerex.idl.internalBusinessServices.ProductConfigurationService) ObjectResolver.resolveObject(
                    responses[0].getObjectReference(), ProductConfigurationServiceHelper.class.getName());
            service = new ProductConfigurationServiceSimpleProxy(corbaService);
            service.create("ProductConfigurationServiceProxy");
            addToContainer(service);
        }
        return service;
    }

    private String getConstraint() {
        return "routename == " + RouteNameHelper.getRemoteRouteName();

    }


    private static class ProductConfigurationServiceSimpleProxy extends BObject
            implements ProductConfigurationService {
        private com.norrerex.idl.internalBusinessServices.ProductConfigurationService delegate;

        public ProductConfigurationServiceSimpleProxy(org.omg.CORBA.Object delegate) {
            this.delegate = (com.norrerex.idl.internalBusinessServices.ProductConfigurationService) delegate;
        }

        public void addProductClassToGroup(int param0, String param1) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException,
                AlreadyExistsException {
            delegate.addProductClassToGroup(param0, param1);
        }

        public void addProductClassToGroupByKey(int param0, int param1) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException,
                AlreadyExistsException {
            delegate.addProductClassToGroupByKey(param0, param1);
        }

        public void addSubGroup(String param0, String param1) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException,
                TransactionFailedException,
                AlreadyExistsException {
            delegate.addSubGroup(param0, param1);
        }

        public void addSubGroupByKey(String param0, int param1) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException,
                TransactionFailedException,
                AlreadyExistsException {
            delegate.addSubGroupByKey(param0, param1);
        }

        public void createGroup(String param0, int param1) throws
                SystemException,
                CommunicationException,
                AuthorizationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AlreadyExistsException {
            delegate.createGroup(param0, param1);
        }

        public void createGroupType(GroupTypeStruct param0) throws
                SystemException,
                CommunicationException,
                AuthorizationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AlreadyExistsException {
            delegate.createGroupType(param0);
        }

        public int getGroupKey(String param0) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                NotFoundException,
                AuthorizationException {
            return delegate.getGroupKey(param0);
        }

        public int[] getGroupKeysForProductClass(int param0) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getGroupKeysForProductClass(param0);
        }

        public GroupTypeStruct[] getGroupTypes() throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getGroupTypes();
        }

        public GroupStruct[] getGroupsByType(int param0) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getGroupsByType(param0);
        }

        public GroupStruct[] getGroupsForProductClass(int param0) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getGroupsForProductClass(param0);
        }

        public int[] getProductClassesForGroup(String param0) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getProductClassesForGroup(param0);
        }

        public int[] getProductClassesForGroupByKey(int param0) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                AuthorizationException {
            return delegate.getProductClassesForGroupByKey(param0);
        }

        public GroupStruct[] getSubGroupsForGroup(int param0) throws
                SystemException,
                CommunicationException,
                AuthorizationException,
                com.norrerex.exceptions.DataValidationException {
            return delegate.getSubGroupsForGroup(param0);
        }

        public GroupStruct[] getSuperGroupsForGroup(int param0) throws
                SystemException,
                CommunicationException,
                AuthorizationException,
                com.norrerex.exceptions.DataValidationException {
            return delegate.getSuperGroupsForGroup(param0);
        }

        public void moveProductClassToGroup(int param0, String param1, String param2) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException,
                AlreadyExistsException {
            delegate.moveProductClassToGroup(param0, param1, param2);
        }

        public void moveProductClassToGroupByKey(int param0, int param1, int param2) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException,
                AlreadyExistsException {
            delegate.moveProductClassToGroupByKey(param0, param1, param2);
        }

        public void removeProductClassFromGroup(int param0, String param1) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.removeProductClassFromGroup(param0, param1);
        }

        public void removeProductClassFromGroupByKey(int param0, int param1) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.removeProductClassFromGroupByKey(param0, param1);
        }

        public void removeSubGroup(String param0, String param1) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.removeSubGroup(param0, param1);
        }

        public void removeSubGroupByKey(int param0, int param1) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.removeSubGroupByKey(param0, param1);
        }

        public void updateGroupType(GroupTypeStruct param0) throws
                SystemException,
                CommunicationException,
                com.norrerex.exceptions.DataValidationException,
                TransactionFailedException,
                AuthorizationException {
            delegate.updateGroupType(param0);
        }
    }
}
