// Stands in for the maker's IDL operations interface MarketDataReportServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.ClassRecapStructV5;
import com.norrerex.idl.cmiMarketData.ProductClassVolumeStruct;
import com.norrerex.idl.cmiMarketData.RecapStructV5;
import com.norrerex.idl.cmiMarketData.TickerStruct;
import com.norrerex.idl.product.ClassSettlementStruct;

public interface MarketDataReportServiceOperations
{
    ClassRecapStructV5 getRecapForProduct(String p_SessionName, int p_ProductKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;

    ProductClassVolumeStruct getProductClassVolume(String p_SessionName, int p_ClassKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;

    ClassRecapStructV5[] getClosingRecapForClassesV5(String p_SessionName, ClassSettlementStruct[] p_ClassKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    VolumeByCategoryStruct[] getVolumesByCategory(String p_SessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;

    RecapStructV5 getLatestRecapStruct(TickerStruct p_proxy) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;
}
