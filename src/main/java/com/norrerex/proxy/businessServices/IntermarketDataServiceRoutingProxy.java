/*
 * Implements the intermarket data interface on NonGlobalServiceRoutingProxy. Unlike the global
 * proxies, each call first asks the base class for a target service chosen by session and key,
 * then forwards the query to that target. Product queries route by product key and class queries
 * by class key, with the session name used both to pick the target and as an argument.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiIntermarketMessages.CurrentIntermarketStruct;
import com.norrerex.interfaces.businessServices.IntermarketDataService;

public class IntermarketDataServiceRoutingProxy extends NonGlobalServiceRoutingProxy
implements IntermarketDataService
{

    public CurrentIntermarketStruct getIntermarketForProduct(int productKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The target is picked per call from the session and product key, so two products in one
        // session can reach different remote services.
        com.norrerex.idl.businessServices.IntermarketDataService service = (com.norrerex.idl.businessServices.IntermarketDataService) getServiceByProduct(sessionName, productKey);
        return service.getIntermarketForProduct( productKey, sessionName );
    }

    public CurrentIntermarketStruct[] getIntermarketForClass(int classKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Routed by class key rather than product key; the chosen service receives the same
        // classKey and sessionName used to pick it.
        com.norrerex.idl.businessServices.IntermarketDataService service = (com.norrerex.idl.businessServices.IntermarketDataService) getServiceByClass(sessionName, classKey);
        return service.getIntermarketForClass( classKey, sessionName );
    }

    @Override
	protected String getHelperClassName()
    {
        // Must name the helper of the IDL type that the results of getServiceByProduct and
        // getServiceByClass are cast to.
        return "com.norrerex.idl.businessServices.IntermarketDataServiceHelper";
    }

}
