// Stands in for the maker's IDL operations interface MarketDataServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.ClassRecapStructV5;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.idl.cmiMarketData.MarketDataHistoryDetailStruct;
import com.norrerex.idl.cmiMarketData.MarketDataHistoryStruct;
import com.norrerex.idl.cmiMarketData.ProductAndUnderlyingRecapStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.legMarketData.LegMarketDetailStruct;
import com.norrerex.idl.legMarketData.LegMarketDetailStructV2;
import com.norrerex.idl.product.ClassSettlementStructV4;

public interface MarketDataServiceOperations
{
    CurrentMarketStruct getCurrentMarketForProduct(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;

    CurrentMarketStruct[] getCurrentMarketForClass(String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;

    MarketDataHistoryStruct getProductByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    MarketDataHistoryDetailStruct getDetailProductHistoryByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    MarketDataHistoryDetailStruct getPriorityProductHistoryByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    LegMarketDetailStruct[] getLegMarketDetailForProducts(String sessionName, int[] productKeys) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    LegMarketDetailStructV2[] getLegMarketDetailForProductsV2(String sessionName, int[] productKeys, short isStockLegShortSell) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    ClassRecapStructV5[] getClosingRecapForClassesV5(String sessionName, ClassSettlementStructV4[] classSettlementStructsV4) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    ProductAndUnderlyingRecapStruct getRecapForProductAndUnderlying(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
