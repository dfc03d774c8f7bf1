/*
 * Implements MarketDataService by choosing a remote server for each call from the session and the
 * route of the product or class. The server comes from getServiceByProduct or getServiceByClass,
 * inherited from the non-global routing base. Single-key calls cast the chosen object to the IDL
 * MarketDataService and forward to it. Calls with many keys group them by server and send each
 * server one request with only its keys. The answers are joined in the order the groups are
 * visited; keys turns a group's Integer list back into an int array.
 */
package com.norrerex.proxy.businessServices;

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
import com.norrerex.interfaces.businessServices.MarketDataService;

/**
 * Routing proxy of the market data service: each call goes to the server of its session and of
 * the route of its product or class.
 */
public class MarketDataServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements MarketDataService
{
    protected String getHelperClassName()
    {
        // getServiceTypeName reads this Helper's static id() to query the trader, and narrow uses
        // the same name to type references.
        return "com.norrerex.idl.businessServices.MarketDataServiceHelper";
    }

    public CurrentMarketStruct getCurrentMarketForProduct(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        // The chosen reference must be an IDL MarketDataService, or the cast throws
        // ClassCastException; exceptions from the remote call are not converted here.
        return ((com.norrerex.idl.businessServices.MarketDataService) getServiceByProduct(sessionName, productKey)).getCurrentMarketForProduct(sessionName, productKey);
    }

    public CurrentMarketStruct[] getCurrentMarketForClass(String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        // Routed by the class key rather than a product key.
        return ((com.norrerex.idl.businessServices.MarketDataService) getServiceByClass(sessionName, classKey)).getCurrentMarketForClass(sessionName, classKey);
    }

    public MarketDataHistoryStruct getProductByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        // History calls route by the product key alone; querySessionId plays no part in choosing
        // the server.
        return ((com.norrerex.idl.businessServices.MarketDataService) getServiceByProduct(sessionName, productKey)).getProductByTime(querySessionId, sessionName, productKey, startTime, direction);
    }

    public MarketDataHistoryDetailStruct getDetailProductHistoryByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.MarketDataService) getServiceByProduct(sessionName, productKey)).getDetailProductHistoryByTime(querySessionId, sessionName, productKey, startTime, direction);
    }

    public MarketDataHistoryDetailStruct getPriorityProductHistoryByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.MarketDataService) getServiceByProduct(sessionName, productKey)).getPriorityProductHistoryByTime(querySessionId, sessionName, productKey, startTime, direction);
    }

    public ProductAndUnderlyingRecapStruct getRecapForProductAndUnderlying(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Also routed by product, so the whole recap comes from the product's server.
        return ((com.norrerex.idl.businessServices.MarketDataService) getServiceByProduct(sessionName, productKey)).getRecapForProductAndUnderlying(sessionName, productKey);
    }

    /** Asks each server for the products of its route and joins the answers. */
    public LegMarketDetailStruct[] getLegMarketDetailForProducts(String sessionName, int[] productKeys) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        // Answers from all servers collect here; with no groups the result is an empty array.
        java.util.ArrayList details = new java.util.ArrayList();
        // groupByService maps each chosen server to an ArrayList of Integer product keys, as the
        // casts below rely on; each entry costs one remote call.
        for (java.util.Iterator it = groupByService(sessionName, productKeys, PRODUCT).entrySet().iterator(); it.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
            // Each server gets only its own keys, and its answers are appended in group order, so
            // output order follows the grouping, not necessarily productKeys.
            details.addAll(java.util.Arrays.asList(((com.norrerex.idl.businessServices.MarketDataService) entry.getKey()).getLegMarketDetailForProducts(sessionName, keys((java.util.ArrayList) entry.getValue()))));
        }
        return (LegMarketDetailStruct[]) details.toArray(new LegMarketDetailStruct[details.size()]);
    }

    /** Asks each server for the products of its route and joins the answers. */
    public LegMarketDetailStructV2[] getLegMarketDetailForProductsV2(String sessionName, int[] productKeys, short isStockLegShortSell) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        java.util.ArrayList details = new java.util.ArrayList();
        for (java.util.Iterator it = groupByService(sessionName, productKeys, PRODUCT).entrySet().iterator(); it.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
            // Same fan-out as the first leg detail call, with isStockLegShortSell sent unchanged
            // to every server.
            details.addAll(java.util.Arrays.asList(((com.norrerex.idl.businessServices.MarketDataService) entry.getKey()).getLegMarketDetailForProductsV2(sessionName, keys((java.util.ArrayList) entry.getValue()), isStockLegShortSell)));
        }
        return (LegMarketDetailStructV2[]) details.toArray(new LegMarketDetailStructV2[details.size()]);
    }

    /** Asks each server for the classes of its route and joins the answers. */
    public ClassRecapStructV5[] getClosingRecapForClassesV5(String sessionName, ClassSettlementStructV4[] classSettlementStructsV4) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Grouping is done here rather than through groupByService so the whole settlement structs
        // can travel; LinkedHashMap keeps servers in order of first appearance.
        java.util.LinkedHashMap grouping = new java.util.LinkedHashMap();
        // A null array throws NullPointerException here; an empty one makes no remote call and
        // yields an empty result.
        for (int i = 0; i < classSettlementStructsV4.length; i++)
        {
            org.omg.CORBA.Object service = getServiceByClass(sessionName, classSettlementStructsV4[i].classKey);
            // Structs for the same server reference share one list in input order; classes A, B, C
            // where A and C route to server X and B to Y give X [A, C] and Y [B].
            java.util.ArrayList settlements = (java.util.ArrayList) grouping.computeIfAbsent(service, s -> new java.util.ArrayList());
            settlements.add(classSettlementStructsV4[i]);
        }
        java.util.ArrayList recaps = new java.util.ArrayList();
        for (java.util.Iterator it = grouping.entrySet().iterator(); it.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
            java.util.ArrayList settlements = (java.util.ArrayList) entry.getValue();
            // One call per server; with the example above, the result holds X's recaps for A and
            // C, then Y's for B.
            recaps.addAll(java.util.Arrays.asList(((com.norrerex.idl.businessServices.MarketDataService) entry.getKey()).getClosingRecapForClassesV5(sessionName, (ClassSettlementStructV4[]) settlements.toArray(new ClassSettlementStructV4[settlements.size()]))));
        }
        return (ClassRecapStructV5[]) recaps.toArray(new ClassRecapStructV5[recaps.size()]);
    }

    /**
     * Every element must be an Integer, else the cast throws ClassCastException; a null element
     * throws NullPointerException when unboxed.
     */
    private static int[] keys(java.util.ArrayList keys)
    {
        int[] result = new int[keys.size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = ((Integer) keys.get(i)).intValue();
        }
        return result;
    }
}
