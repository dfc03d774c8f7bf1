/*
 * Supplies the user maintenance service from the locally cached user service rather than from a
 * remote lookup, and builds it on the first request. create() and find() both return the object
 * held in the service field. While that field is still null, start() looks up the UserServiceHome,
 * takes its find() result as a UserServiceCachedProxy, and initializes it with the initCache
 * property, this home and a flag derived from the dropLocalParticipantsCache property. Lookup and
 * initialization failures reach callers as java.lang.Error, and a missing initCache property
 * reaches them as IllegalArgumentException.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.SystemException;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.interfaces.businessServices.UserServiceHome;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.UserServiceCachedProxy;

import org.omg.CORBA.UserException;

public class UserMaintenanceServiceHomeCachedProxyImpl extends BOHome implements UserMaintenanceServiceHome
{
    /**
     * Assigned by start() and handed out by find(); it stays null until the first create() or
     * find() call.
     */
    private UserServiceCachedProxy service;
    /**
     * Property whose text decides whether the local participants cache is dropped; it is read with
     * DEFAULT_DROP_DPM_PARTI_CACHE as the fallback value.
     */
    public static final String DROP_DPM_PARTI_CACHE_FOR_UPDATE = "dropLocalParticipantsCache";
    public static final String DEFAULT_DROP_DPM_PARTI_CACHE = "false";

    public UserMaintenanceServiceHomeCachedProxyImpl()
    {
        super();
        setSmaType("GlobalUserMaintenanceService.UserMaintenanceServiceHomeCachedProxyImpl");
    }

    public com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService create()
    {
        return find();
    }

    /**
     * Lazy: the first call runs start() to fill service, and later calls return the held object
     * without another home lookup.
     */
    public com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService find()
    {
        if(service == null)
        {
            start();
        }
        return service;
    }

    private String getConstraint()
    {
        // -- Restrict the query to the remote route name
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }

    public void start()
    {
        Log.information(this, "Start cached user maintenance service!");
        try
        {
            // The cast assumes the UserServiceHome hands back a UserServiceCachedProxy; any other
            // implementation fails here with ClassCastException, which none of the catch blocks
            // below handle.
            service = (UserServiceCachedProxy)((UserServiceHome)HomeFactory.getInstance().findHome("UserServiceHome")).find();
            Log.debug(this, "Initialize user maintenance cache...");
            boolean initCache = true;
            try{
             // Boolean.valueOf yields true only for the text true in any letter case, so a value
             // that is present but reads yes or 1 turns cache initialization off.
             initCache = Boolean.valueOf(getProperty("initCache")).booleanValue();
            }catch(NoSuchPropertyException nspe){
              //property not found,
              Log.alarm(this, "Failed to find property initCache");
              Log.exception(this, nspe);
              // IllegalArgumentException is outside the catch list below, so it reaches the caller
              // of find() as it is instead of being wrapped in an Error.
              throw new IllegalArgumentException("Failed to find property initCache");
            }
            boolean noDropParticipantsCache = loadDpmParticipantsCacheFlagForUpdate();
            service.initializeUserMaintenanceService(initCache, this, noDropParticipantsCache);
            Log.information(this, "...initialized user maintenance cache.");
        }
        catch(CBOELoggableException ex)
        {
            Log.exception(this, ex.toString(), ex);
            // Each caught failure is logged and rethrown as an Error, so callers of find() have no
            // checked exception to handle.
            throw new Error("Error finding the UserServiceHome: " + ex);
        }
        catch(SystemException ex)
        {
            Log.exception(this, ex.details.message + ex, ex);
            throw new Error("System exception initializing cached proxy: " + ex.details.message);
        }
        catch(UserException ux)
        {
            Log.exception(this, ux.toString(), ux);
            throw new Error("Error initializing the Cached Proxy " + ux);
        }
    }

    /**
     * Retrieve the drop local participants cache flag from smProps. Return true if not found.
     */
    protected boolean loadDpmParticipantsCacheFlagForUpdate()
    {
        // -- retrieve the preference from smProperties
        String dropParticipantsCache = getProperty(DROP_DPM_PARTI_CACHE_FOR_UPDATE
                                                 , DEFAULT_DROP_DPM_PARTI_CACHE);

        // Worked cases: a missing property falls back to false, so the method returns true; a
        // value of True returns false; any other text returns true.
        Log.information(this, "UserMaintenanceServiceHomeCacheProxyImpl => property value of " + DROP_DPM_PARTI_CACHE_FOR_UPDATE
                                          + " = " + dropParticipantsCache);

        // -- The returned flag is the inverse of the drop setting
        return !Boolean.valueOf(dropParticipantsCache).booleanValue();
    }
}
