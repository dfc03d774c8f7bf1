/*
 * Caches the proxy in a static field after the first successful trader directory lookup. Every
 * later find() or create() on any instance then returns that same object without querying again.
 * The service type looked up is read from the Security.Admin.ServiceType system property. A
 * missing property or an empty result aborts with an exception and leaves the cache unset, so a
 * later call retries.
 */
package com.norrerex.proxy.infrastructureServices;

import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.SecurityAdminServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.infrastructureServices.SecurityAdminService;
import com.norrerex.interfaces.infrastructureServices.SecurityAdminServiceHome;
import com.norrerex.server.util.ObjectResolver;

/**
 * Resolves the Corba security admin service and creates the proxy
 * returned by find() and create().
 */
public class SecurityAdminServiceHomeProxyImpl extends BOHome implements SecurityAdminServiceHome
{
    public static final String SECURITY_ADMIN_SERVICE_PROPERTY = "Security.Admin.ServiceType";

    /**
     * Shared across all instances of this home; null until find() completes a lookup.
     */
    private static SecurityAdminServiceProxy securityadminService = null;

    public SecurityAdminService create()
    {
        return find();
    }

    public SecurityAdminService find()
    {
        if (securityadminService == null)
        {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getAdminServiceName(), getConstraint());
            if (responses.length == 0)
            {
                throw new NullPointerException("Could not find query service");
            }

            // With several matches only an alarm is logged, and responses[0] is used regardless.
            if (responses.length > 1)
            {
                Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }

            // The first result's reference is resolved with the SecurityAdminServiceHelper class
            // name and cast to the CORBA security admin interface that the proxy delegates to.
            com.norrerex.idl.infrastructureServices.securityService.securityAdmin.SecurityAdminService service = (com.norrerex.idl.infrastructureServices.securityService.securityAdmin.SecurityAdminService) ObjectResolver.resolveObject(responses[0].getObjectReference(), SecurityAdminServiceHelper.class.getName());
            securityadminService = new SecurityAdminServiceProxy(service);
            // The proxy is cached before addToContainer registers it with this home.
            addToContainer(securityadminService);
        }

        return securityadminService;
    }

    private String getAdminServiceName()
    {
        String name = System.getProperty(SECURITY_ADMIN_SERVICE_PROPERTY);
        if (name == null)
        {
            throw new IllegalArgumentException("No value given for system property " + SECURITY_ADMIN_SERVICE_PROPERTY);
        }
        return name;    
    }

    private String getConstraint()
    {
        return "";    
    }
}
