/*
 * Forwards user activity queries to the remote user activity service picked for the given session
 * and class key, using the routing inherited from NonGlobalServiceRoutingProxy.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.UserActivityServiceHelper;
import com.norrerex.idl.cmiTraderActivity.ActivityHistoryStruct;
import com.norrerex.interfaces.businessServices.UserActivityService;

/**
 * Routes each user activity call to the server of its session and class.
 */
public class UserActivityServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements UserActivityService
{
    protected String getHelperClassName()
    {
        // Supplies the helper class name that the inherited routing lookups work with.
        return UserActivityServiceHelper.class.getName();
    }

    public ActivityHistoryStruct getUserActivityForClass(String userId, String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The result of getServiceByClass is cast to the IDL interface, so the service routed for
        // this session and class must be a user activity service.
        com.norrerex.idl.businessServices.UserActivityService service = (com.norrerex.idl.businessServices.UserActivityService) getServiceByClass(sessionName, classKey);
        return service.getUserActivityForClass(userId, sessionName, classKey);
    }
}
