/*
 * Adapts the CORBA security admin service to the application's SecurityAdminService interface.
 * Each call is forwarded to the CORBA object with its arguments unchanged, and the result is
 * returned as received. Unlike CalendarAdminServiceProxy, it extends BObject instead of
 * ProxyBaseImpl and catches nothing. CORBA runtime exceptions such as COMM_FAILURE or
 * NO_PERMISSION therefore reach the caller untranslated, and the declared account exceptions come
 * straight from the remote side.
 */
package com.norrerex.proxy.infrastructureServices;

import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountAlreadyExistsException;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountValidationException;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV3;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.interfaces.infrastructureServices.SecurityAdminService;

public class SecurityAdminServiceProxy extends BObject implements SecurityAdminService
{
    /**
     * Set only by the constructor and stored without a check, so a null reference surfaces as a
     * NullPointerException on the first forwarded call.
     */
    private com.norrerex.idl.infrastructureServices.securityService.securityAdmin.SecurityAdminService delegate;
    public SecurityAdminServiceProxy(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.SecurityAdminService aCorbaService)
    {
        this.delegate = aCorbaService;
    }

    /**
     * Returns whatever message the remote service currently reports.
     */
    public java.lang.String getErrorMessage()
    {
      return delegate.getErrorMessage();
    }

    /**
     * The boolean is the remote service's own result; the proxy adds no check of its own.
     */
    public boolean addGroup(String groupName)
    {
      return delegate.addGroup(groupName);
    }

    public boolean addRole(String roleName)
    {
      return delegate.addRole(roleName);
    }

    public boolean addService(String serviceName)
    {
      return delegate.addService(serviceName);
    }

    /**
     * Arrays are returned exactly as the delegate gives them; the proxy makes no copy.
     */
    public java.lang.String[] getGroups()
    {
      return delegate.getGroups();
    }

    public java.lang.String[] getRoles()
    {
      return delegate.getRoles();
    }

    public java.lang.String[] getServices()
    {
      return delegate.getServices();
    }

    public java.lang.String[] getACLSet(String roleName)
    {
      return delegate.getACLSet(roleName);
    }

    public java.lang.String[] getRoleSet(String memberID)
    {
      return delegate.getRoleSet(memberID);
    }

    public java.lang.String[] getUsers(String groupName)
    {
      return delegate.getUsers(groupName);
    }

    /**
     * Arguments are passed in the same order, ACL set first and role name second.
     */
    public boolean updateACLSet(String[] ACLSet, String roleName)
    {
      return delegate.updateACLSet(ACLSet,roleName);
    }

    public boolean updateRoleSet(String[] roleNames, String memberID)
    {
      return delegate.updateRoleSet(roleNames,memberID);
    }

    /**
     * MemberAccountStruct values pass through unchanged in both directions for the unversioned
     * account methods.
     */
    public boolean addAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account)
    {
      return delegate.addAccount(account);
    }

    /**
     * getMemberName and getAccount pass the member id as given; no lookup happens locally.
     */
    public java.lang.String getMemberName(String memberID)
    {
      return delegate.getMemberName(memberID);
    }

    public com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct getAccount(String memberID)
    {
      return delegate.getAccount(memberID);
    }

    public boolean updateAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account)
    {
      return delegate.updateAccount(account);
    }

    public boolean deleteAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account)
    {
      return delegate.deleteAccount(account);
    }

    /**
     * Forwards both the user id and the permanent flag; the proxy does not interpret either.
     */
    public boolean terminateUserSession(String uid, boolean permanent)
    {
      return delegate.terminateUserSession(uid,permanent);
    }

    /**
     * Forwards the shutdown request and returns as soon as the delegate call returns.
     */
    public void shutdownSecurityServer()
    {
      delegate.shutdownSecurityServer();
    }

    public com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct[] getUserDetails(String groupName)
    {
      return delegate.getUserDetails(groupName);
    }

    /**
     * AccountAlreadyExistsException and AccountValidationException raised by the remote service
     * propagate to the caller as they are.
     */
    public void addAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountAlreadyExistsException, com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountValidationException
    {
      delegate.addAccountV2(account);
    }

    public void deleteAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException
    {
      delegate.deleteAccountV2(account);
    }

    /**
     * AccountDoesNotExistException from the delegate propagates unchanged.
     */
    public com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 getAccountV2(String memberID) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException
    {
      return delegate.getAccountV2(memberID);
    }

    public void updateAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException, com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountValidationException
    {
      delegate.updateAccountV2(account);
    }

    /**
     * The V3 methods mirror the V2 ones with MemberAccountStructV3 and forward in the same way.
     */
    @Override
    public void addAccountV3(MemberAccountStructV3 account) throws AccountAlreadyExistsException, AccountValidationException
    {
        delegate.addAccountV3(account);
    }

    @Override
    public void deleteAccountV3(MemberAccountStructV3 account) throws AccountDoesNotExistException
    {
        delegate.deleteAccountV3(account);
    }

    /**
     * Returns the delegate's MemberAccountStructV3 reference directly.
     */
    @Override
    public MemberAccountStructV3 getAccountV3(String memberID) throws AccountDoesNotExistException
    {
        return delegate.getAccountV3(memberID);
    }

    @Override
    public void updateAccountV3(MemberAccountStructV3 account) throws AccountDoesNotExistException, AccountValidationException
    {
        delegate.updateAccountV3(account);
    }
}
