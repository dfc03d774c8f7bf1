/*
 * Implements the intermarket data query interface by forwarding both queries to serviceProvider
 * from GlobalServiceRepCacheRoutingProxy, cast to the IDL IntermarketDataQueryService type. Which
 * remote object answers is left entirely to the base class, and results pass back unchanged.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiIntermarketMessages.CurrentIntermarketStruct;
import com.norrerex.interfaces.businessServices.IntermarketDataQueryService;

public class IntermarketDataQueryServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy
implements IntermarketDataQueryService
{

    public CurrentIntermarketStruct getIntermarketForProduct(int productKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Passes the product key and session name through as given; the declared exceptions come
        // from the remote call.
        return ((com.norrerex.idl.businessServices.IntermarketDataQueryService) serviceProvider).getIntermarketForProduct( productKey, sessionName );
    }

    public CurrentIntermarketStruct[] getIntermarketForClass(int classKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Returns the provider's array for the class key and session with no filtering here.
        return ((com.norrerex.idl.businessServices.IntermarketDataQueryService) serviceProvider).getIntermarketForClass( classKey, sessionName );
    }

    @Override
	protected String getHelperClassName()
    {
        // Must name the helper of the same IDL type that the query methods cast serviceProvider
        // to.
        return "com.norrerex.idl.businessServices.IntermarketDataQueryServiceHelper";
    }

}
