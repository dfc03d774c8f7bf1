package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.interfaces.businessServices.MarketDataService;

/**
 * Routing proxy of the market data service: each call goes to the server of its session and of
 * the route of its product or class.
 */
public class MarketDataServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements MarketDataService
{
    protected String getHelperClassName()
    {
        return "com.norrerex.idl.businessServices.MarketDataServiceHelper";
    }

    public CurrentMarketStruct getCurrentMarketForProduct(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.MarketDataService) getServiceByProduct(sessionName, productKey)).getCurrentMarketForProduct(sessionName, productKey);
    }

    public CurrentMarketStruct[] getCurrentMarketForClass(String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.MarketDataService) getServiceByClass(sessionName, classKey)).getCurrentMarketForClass(sessionName, classKey);
    }
}
