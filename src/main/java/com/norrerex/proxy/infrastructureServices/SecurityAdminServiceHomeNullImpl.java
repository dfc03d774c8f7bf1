/*
 * Supplies a SecurityAdminService that answers every call locally, without contacting any security
 * server. find() creates the inner SecurityAdminServiceNullImpl once per home instance and returns
 * it on each later call, and create() simply calls find(). The inner service keeps no state:
 * mutating methods report success or do nothing, list methods return empty arrays, and account
 * lookups return empty or null results, so nothing written through it can be read back.
 */
package com.norrerex.proxy.infrastructureServices;

import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountAlreadyExistsException;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountValidationException;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2;
import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV3;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.interfaces.infrastructureServices.SecurityAdminService;
import com.norrerex.interfaces.infrastructureServices.SecurityAdminServiceHome;

public class SecurityAdminServiceHomeNullImpl extends BOHome implements SecurityAdminServiceHome
{
    /**
     * Per-instance and public; filled in lazily by find(), so two homes hand out two different
     * service objects.
     */
    public SecurityAdminService nullService;

    public SecurityAdminServiceHomeNullImpl()
    {
        super();
    }

    public SecurityAdminService create()
    {
        return find();
    }

    /**
     * Synchronized on the home, so concurrent first calls on the same instance create only one
     * service object.
     */
    public synchronized SecurityAdminService find()
    {
        if ( nullService == null )
        {
            nullService = new SecurityAdminServiceNullImpl(); 
        }

        return nullService;
    }

    private String getConstraint()
    {
        return "";    
    }
    /**
     * Inner, non-static class, so each instance holds a reference to the home that created it; it
     * is only instantiated from find().
     */
    private class SecurityAdminServiceNullImpl extends BObject implements com.norrerex.interfaces.infrastructureServices.SecurityAdminService
    {
        /**
         * Returns the same fixed text whatever was called before.
         */
        public String getErrorMessage()
        {
            return "Error Message";
        }
        
        /**
         * Reports success without recording the group, so getGroups() still returns an empty array
         * afterwards; the other add and update methods behave the same way.
         */
        public boolean addGroup(String groupName)
        {
            return true;
        }
        
        public boolean addRole(String roleName)
        {
            return true;
        }
        
        public boolean addService(String serviceName)
        {
            return true;
        }
        
        /**
         * Each call returns a new zero-length array, so callers can iterate without a null check.
         */
        public java.lang.String[] getGroups()
        {
            return new String[0];
        }
        
        public java.lang.String[] getRoles()
        {
            return new String[0];
        }
        
        public java.lang.String[] getServices()
        {
            return new String[0];
        }
        
        public java.lang.String[] getACLSet(String roleName)
        {
            return new String[0];
        }
        
        public java.lang.String[] getRoleSet(String memberID)
        {
            return new String[0];
        }
        
        public java.lang.String[] getUsers(String groupName)
        {
            return new String[0];
        }
        
        public boolean updateACLSet(String[] ACLSet, String roleName)
        {
            return true;
        }
        
        public boolean updateRoleSet(String[] roleNames, String memberID)
        {
            return true;
        }
        
        /**
         * Accepts any account, including null, and returns true; nothing is stored for getAccount
         * to find.
         */
        public boolean addAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account)
        {
            return true;
        }
        
        public java.lang.String getMemberName(String memberID)
        {
            return "";
        }
        
        /**
         * Builds a new MemberAccountStruct through ReflectiveStructBuilder.newStruct for the
         * struct class, whatever memberID is passed.
         */
        public com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct getAccount(String memberID)
        {
            return (com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct)ReflectiveStructBuilder.newStruct(
                    com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct.class);
        }
        
        public boolean updateAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account)
        {
            return true;
        }
        
        public boolean deleteAccount(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct account)
        {
            return true;
        }
        
        /**
         * Returns true without ending any session.
         */
        public boolean terminateUserSession(String uid, boolean permanent)
        {
            return true;
        }
        
        /**
         * Does nothing; no server is shut down.
         */
        public void shutdownSecurityServer()
        {
            return;
        }
        
        /**
         * Returns an empty MemberAccountStruct array for any group name.
         */
        public com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStruct[] getUserDetails(String groupName)
        {
            return new MemberAccountStruct[0];
        }
        
        /**
         * Does nothing and never throws the declared AccountAlreadyExistsException or
         * AccountValidationException.
         */
        public void addAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountAlreadyExistsException, com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountValidationException
        {
        }
        
        public void deleteAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException
        {

        }
        
        /**
         * Returns a newly constructed MemberAccountStructV2 for any memberID and never throws
         * AccountDoesNotExistException.
         */
        public com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 getAccountV2(java.lang.String memberID) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException
        {
            return new MemberAccountStructV2();
        }
        
        public void updateAccountV2(com.norrerex.idl.infrastructureServices.securityService.securityAdmin.MemberAccountStructV2 account) throws com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountDoesNotExistException, com.norrerex.idl.infrastructureServices.securityService.securityAdmin.AccountValidationException
        {

        }

        /**
         * Like the V2 methods, the V3 add, delete and update methods are empty and never throw
         * their declared exceptions.
         */
        @Override
        public void addAccountV3(MemberAccountStructV3 account) throws AccountAlreadyExistsException, AccountValidationException
        {

        }

        @Override
        public void deleteAccountV3(MemberAccountStructV3 account) throws AccountDoesNotExistException
        {

        }

        /**
         * Returns null rather than a struct, unlike getAccountV2, so callers that read fields of
         * the result must allow for null.
         */
        @Override
        public MemberAccountStructV3 getAccountV3(String memberID) throws AccountDoesNotExistException
        {
            return null;
        }

        @Override
        public void updateAccountV3(MemberAccountStructV3 account) throws AccountDoesNotExistException, AccountValidationException
        {

        }
    }

}
