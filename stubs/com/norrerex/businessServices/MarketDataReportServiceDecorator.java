// Stands in for the maker's class MarketDataReportServiceDecorator: a business object forwarding each call to the remote report service.
package com.norrerex.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.MarketDataReportService;
import com.norrerex.idl.businessServices.MarketDataReportServiceOperations;
import com.norrerex.idl.businessServices.VolumeByCategoryStruct;
import com.norrerex.idl.cmiMarketData.ClassRecapStructV5;
import com.norrerex.idl.cmiMarketData.ProductClassVolumeStruct;
import com.norrerex.idl.cmiMarketData.RecapStructV5;
import com.norrerex.idl.cmiMarketData.TickerStruct;
import com.norrerex.idl.product.ClassSettlementStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

public class MarketDataReportServiceDecorator extends BObject implements MarketDataReportServiceOperations
{
    private final MarketDataReportService delegate;

    public MarketDataReportServiceDecorator(MarketDataReportService delegate)
    {
        this.delegate = delegate;
    }

    public ClassRecapStructV5 getRecapForProduct(String p_SessionName, int p_ProductKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        return delegate.getRecapForProduct(p_SessionName, p_ProductKey);
    }

    public ProductClassVolumeStruct getProductClassVolume(String p_SessionName, int p_ClassKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        return delegate.getProductClassVolume(p_SessionName, p_ClassKey);
    }

    public ClassRecapStructV5[] getClosingRecapForClassesV5(String p_SessionName, ClassSettlementStruct[] p_ClassKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getClosingRecapForClassesV5(p_SessionName, p_ClassKeys);
    }

    public VolumeByCategoryStruct[] getVolumesByCategory(String p_SessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        return delegate.getVolumesByCategory(p_SessionName);
    }

    public RecapStructV5 getLatestRecapStruct(TickerStruct p_proxy) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        return delegate.getLatestRecapStruct(p_proxy);
    }
}
