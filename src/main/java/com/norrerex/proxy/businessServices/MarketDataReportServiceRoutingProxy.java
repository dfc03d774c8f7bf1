/*
 * Implements MarketDataReportService by forwarding each of its five calls unchanged to
 * serviceProvider, the target held by GlobalServiceRoutingProxy, cast to the CORBA
 * MarketDataReportService interface. Arguments pass through as given, nothing is cached, and each
 * declared exception of the remote call reaches the caller unchanged. getHelperClassName names, as
 * a string, the CORBA helper for this service type.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.VolumeByCategoryStruct;
import com.norrerex.idl.cmiMarketData.ClassRecapStructV5;
import com.norrerex.idl.cmiMarketData.ProductClassVolumeStruct;
import com.norrerex.idl.cmiMarketData.RecapStructV5;
import com.norrerex.idl.cmiMarketData.TickerStruct;
import com.norrerex.idl.product.ClassSettlementStruct;
import com.norrerex.interfaces.businessServices.MarketDataReportService;

public class MarketDataReportServiceRoutingProxy extends GlobalServiceRoutingProxy implements MarketDataReportService
{
    /**
     * Given as a string literal rather than a class reference, so a renamed helper class would not
     * be caught by the compiler.
     */
    protected String getHelperClassName()
    {
        return "com.norrerex.idl.businessServices.MarketDataReportServiceHelper";
    }


    /**
     * The cast is repeated on each call; a serviceProvider of another type would fail with
     * ClassCastException rather than one of the declared exceptions.
     */
    public ProductClassVolumeStruct getProductClassVolume(String p_SessionName, int p_ClassKey) throws SystemException, NotFoundException, DataValidationException, CommunicationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.MarketDataReportService) serviceProvider).getProductClassVolume(p_SessionName, p_ClassKey);      
    }
    public ClassRecapStructV5 getRecapForProduct(String p_SessionName, int p_ProductKey) throws SystemException, NotFoundException, DataValidationException, CommunicationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.MarketDataReportService) serviceProvider).getRecapForProduct(p_SessionName, p_ProductKey);      
    }
    /**
     * The settlement array is passed through as given, and the result array is whatever the remote
     * service returns for it.
     */
    public ClassRecapStructV5[] getClosingRecapForClassesV5(String p_SessionName, ClassSettlementStruct[] p_ClassKeys) throws SystemException, DataValidationException, CommunicationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.MarketDataReportService) serviceProvider).getClosingRecapForClassesV5(p_SessionName, p_ClassKeys);      
    }
    public VolumeByCategoryStruct[] getVolumesByCategory(String p_SessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException {
        return ((com.norrerex.idl.businessServices.MarketDataReportService) serviceProvider).getVolumesByCategory(p_SessionName);      
    }
    /**
     * The ticker struct goes to the remote service untouched; this proxy does no lookup of its
     * own.
     */
    public RecapStructV5 getLatestRecapStruct(TickerStruct p_proxy) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException {
        return ((com.norrerex.idl.businessServices.MarketDataReportService) serviceProvider).getLatestRecapStruct(p_proxy);      
    }
}
