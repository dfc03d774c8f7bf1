/*
 * Extends the cached firm home so that the first find() also loads every firm through getFirms(),
 * filling the cache at startup. Because find() is overridden, goSlave in the parent also runs
 * through this preload.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceServiceHome;

import org.omg.CORBA.SystemException;

public class FirmMaintenanceServiceHomeInitCachedProxyImpl extends FirmMaintenanceServiceHomeCachedProxyImpl implements FirmMaintenanceServiceHome
{
    private FirmMaintenanceService myService;

    public synchronized FirmMaintenanceService create()
    {
        return find();
    }

    public synchronized FirmMaintenanceService find()
    {
        if (myService == null)
        {
            // myService is assigned before the load starts, so if the load fails, later calls
            // return it without retrying the preload.
            myService = super.find();
            try
            {
                // Load all the Firm so they're cached.
                Log.information(this, "Loading all firms at startup.");
                myService.getFirms();
                Log.information(this, "All firms loaded.");
            }
            catch (SystemException e)
            {
                throw new FatalFoundationFrameworkException(e, "Error on FirmMaintenanceService");
            }
            catch (com.norrerex.exceptions.SystemException e)
            {
                throw new FatalFoundationFrameworkException(e, "Error on FirmMaintenanceService");
            }
            catch (Exception e)
            {
                // Other exceptions are just logged, the cache was not loaded but no need to take down the api.
                Log.exception(this, "Error loading all firms.", e);
            }
        }

        return myService;
    }
}
