/*
 * Routes order maintenance calls to remote servers held in the inherited route map. Calls that
 * carry a session name use byProduct or byClass to pick one server from that session and a product
 * or class key. Calls that carry only a product key fan out through servicesForProduct to every
 * matching server. waitForCompletion and userHasOrders instead walk every distinct server in the
 * route map. The route map and routing service come from NonGlobalServiceRoutingProxy and are only
 * read here. Each fan-out calls servers one after another, so the first exception ends the loop
 * and later servers are not called.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceHelper;
import com.norrerex.idl.order.InternalCancelReportStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.proxy.businessServices.NonGlobalServiceRoutingProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes each order maintenance call to the server of its session and product or class; a call
 * that names no session goes to every server on the product's routes.
 */
public class OrderMaintenanceServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements OrderMaintenanceService
{
    /**
     * The name comes from the class literal, so it stays correct if the helper class is renamed or
     * moved.
     */
    protected String getHelperClassName()
    {
        return OrderMaintenanceServiceHelper.class.getName();
    }

    /**
     * Looks up one server by session and product key and casts it to the IDL service type; a
     * lookup result of another type fails here with ClassCastException, before any remote call is
     * made.
     */
    private com.norrerex.idl.internalBusinessServices.OrderMaintenanceService byProduct(String sessionName, int productKey) throws DataValidationException
    {
        return (com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) getServiceByProduct(sessionName, productKey);
    }

    /**
     * Same as byProduct but keyed by product class; the strategy-leg reports use it because their
     * routing parameter carries a class key.
     */
    private com.norrerex.idl.internalBusinessServices.OrderMaintenanceService byClass(String sessionName, int classKey) throws DataValidationException
    {
        return (com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) getServiceByClass(sessionName, classKey);
    }

    /**
     * @return each server, of any session, on one of the product's routes
     */
    private ArrayList servicesForProduct(int productKey) throws DataValidationException
    {
        // A list keeps servers in the order first found; duplicates are kept out by contains,
        // which compares with equals.
        ArrayList services = new ArrayList();
        for (Iterator routes = getRoutingService().getRouteNamesByProduct(productKey).iterator(); routes.hasNext();)
        {
            String routeName = (String) routes.next();
            // Every route name scans the whole route map, so the cost grows as the number of
            // routes times the number of map entries.
            for (Iterator it = routeMap.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                // Matching is by key suffix. For route R1, keys "A:R1" and
                // "B:R1.underlyingProducts" both match, but "A:R10" does not, because ":R1" must
                // end the key. A server reached through several matching keys is added only once.
                if ((key.endsWith(":" + routeName) || key.endsWith(":" + routeName + ".underlyingProducts")) && !services.contains(entry.getValue()))
                {
                    services.add(entry.getValue());
                }
            }
        }
        // Empty when the product has no routes or no key matches; the fan-out callers then call
        // nothing and throw nothing.
        return services;
    }

    public void acceptCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] cancelReports, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The session comes from the first report only. An empty array throws
        // ArrayIndexOutOfBoundsException before any server is called, and later reports go along
        // to the same server whatever session they carry.
        byProduct(cancelReports[0].cancelReport.sessionName, productKeys.productKey).acceptCancelReport(productKeys, cancelReports, possibleResend);
    }

    public void completeCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] cancelReports, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Picked by the same session and product key as acceptCancelReport, so both steps of a
        // cancel report are routed alike.
        byProduct(cancelReports[0].cancelReport.sessionName, productKeys.productKey).completeCancelReport(productKeys, cancelReports, possibleResend);
    }

    public void acceptFillReport(ProductKeysStruct productKeys, OrderIdStruct orderId, PriceStruct orderExecutingPrice, FilledReportStruct fillReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The session name is read from the fill report itself, not from the order id.
        byProduct(fillReport.sessionName, productKeys.productKey).acceptFillReport(productKeys, orderId, orderExecutingPrice, fillReport, possibleResend);
    }

    public void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct orderId, PriceStruct orderExecutingPrice, FilledReportStruct fillReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        byProduct(fillReport.sessionName, productKeys.productKey).completeFillReport(productKeys, orderId, orderExecutingPrice, fillReport, possibleResend);
    }

    public void acceptNothingDone(ProductKeysStruct productKeys, OrderIdStruct orderId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // A server that throws ends the loop: servers before it in the list have already acted,
        // and those after it are never told.
        for (Iterator it = servicesForProduct(productKeys.productKey).iterator(); it.hasNext();)
        {
            ((com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) it.next()).acceptNothingDone(productKeys, orderId, possibleResend);
        }
    }

    public void orderAccepted(ProductKeysStruct productKeys, OrderIdStruct orderId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Same fan-out as acceptNothingDone, with the same early stop on the first exception.
        for (Iterator it = servicesForProduct(productKeys.productKey).iterator(); it.hasNext();)
        {
            ((com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) it.next()).orderAccepted(productKeys, orderId, possibleResend);
        }
    }

    public void applyOrderCancel(int productKey, OrderIdStruct orderId, int quantity) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // servicesForProduct is rebuilt on every call, so a change to the route map is seen on the
        // next call.
        for (Iterator it = servicesForProduct(productKey).iterator(); it.hasNext();)
        {
            ((com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) it.next()).applyOrderCancel(productKey, orderId, quantity);
        }
    }

    public void applyOrderUpdate(int productKey, OrderIdStruct orderId, PriceStruct newPrice, int reduceSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Every matching server gets the same new price and reduce size.
        for (Iterator it = servicesForProduct(productKey).iterator(); it.hasNext();)
        {
            ((com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) it.next()).applyOrderUpdate(productKey, orderId, newPrice, reduceSize);
        }
    }

    public void applyOrderUpdateWithContingency(int productKey, OrderIdStruct orderId, PriceStruct newPrice, PriceStruct newContingencyPrice, int excessSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Both prices go unchanged to each server in turn.
        for (Iterator it = servicesForProduct(productKey).iterator(); it.hasNext();)
        {
            ((com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) it.next()).applyOrderUpdateWithContingency(productKey, orderId, newPrice, newContingencyPrice, excessSize);
        }
    }

    public void processReinstateOrder(int productKey, CboeIdStruct cancelledOrderId, CboeIdStruct newOrderId, int quantity) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        // NotAcceptedException from any server also ends the loop early.
        for (Iterator it = servicesForProduct(productKey).iterator(); it.hasNext();)
        {
            ((com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) it.next()).processReinstateOrder(productKey, cancelledOrderId, newOrderId, quantity);
        }
    }

    public void waitForCompletion() throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Servers already asked. One server can sit under several route keys, and without this
        // list it would be asked to wait once per key.
        ArrayList done = new ArrayList();
        // Unlike the product fan-outs, this walks the whole route map whatever the product.
        for (Iterator it = routeMap.values().iterator(); it.hasNext();)
        {
            Object service = it.next();
            if (!done.contains(service))
            {
                done.add(service);
                ((com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) service).waitForCompletion();
            }
        }
    }

    public void deleteOrderFromBook(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, CommunicationException
    {
        // The session is taken from the cancel request.
        byProduct(cancelRequest.sessionName, productKeys.productKey).deleteOrderFromBook(userId, cancelRequest, productKeys);
    }

    /**
     * @return whether any server has orders of the user
     */
    public boolean userHasOrders(String userId)
    {
        // Same de-duplication as waitForCompletion, so each distinct server is asked at most once.
        ArrayList asked = new ArrayList();
        for (Iterator it = routeMap.values().iterator(); it.hasNext();)
        {
            Object service = it.next();
            if (!asked.contains(service))
            {
                asked.add(service);
                if (((com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) service).userHasOrders(userId))
                {
                    // Returns at the first server that answers yes, so servers later in the map
                    // are not asked. False needs every distinct server to answer no, and an empty
                    // route map gives false.
                    return true;
                }
            }
        }
        return false;
    }

    public void acceptStrategyLegOrderFillReport(RoutingParameterStruct routingParameter, OrderIdStruct orderId, FilledReportStruct[] filledReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The routing parameter supplies both the session and the class key.
        byClass(routingParameter.sessionName, routingParameter.classKey).acceptStrategyLegOrderFillReport(routingParameter, orderId, filledReport);
    }

    public void acceptStrategyLegOrderCancelReport(RoutingParameterStruct routingParameter, OrderIdStruct orderId, CancelReportStruct[] cancelReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Routed exactly like acceptStrategyLegOrderFillReport.
        byClass(routingParameter.sessionName, routingParameter.classKey).acceptStrategyLegOrderCancelReport(routingParameter, orderId, cancelReport);
    }
}
