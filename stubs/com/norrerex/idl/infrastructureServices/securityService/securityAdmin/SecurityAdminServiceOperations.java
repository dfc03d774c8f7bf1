// Stands in for the maker's IDL operations interface SecurityAdminServiceOperations.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

public interface SecurityAdminServiceOperations
{
    String getErrorMessage();

    boolean addGroup(String groupName);

    boolean addRole(String roleName);

    boolean addService(String serviceName);

    String[] getGroups();

    String[] getRoles();

    String[] getServices();

    String[] getACLSet(String roleName);

    String[] getRoleSet(String memberID);

    String[] getUsers(String groupName);

    boolean updateACLSet(String[] ACLSet, String roleName);

    boolean updateRoleSet(String[] roleNames, String memberID);

    boolean addAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account);

    String getMemberName(String memberID);

    com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct getAccount(String memberID);

    boolean updateAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account);

    boolean deleteAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account);

    boolean terminateUserSession(String uid, boolean permanent);

    void shutdownSecurityServer();

    com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct[] getUserDetails(String groupName);

    void addAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountAlreadyExistsException, com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountValidationException;

    void deleteAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException;

    com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 getAccountV2(String memberID) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException;

    void updateAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException, com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountValidationException;

    void addAccountV3(MemberAccountStructV3 account) throws AccountAlreadyExistsException, AccountValidationException;

    void deleteAccountV3(MemberAccountStructV3 account) throws AccountDoesNotExistException;

    MemberAccountStructV3 getAccountV3(String memberID) throws AccountDoesNotExistException;

    void updateAccountV3(MemberAccountStructV3 account) throws AccountDoesNotExistException, AccountValidationException;
}
