package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.product.ClassSettlementStruct;
import com.norrerex.idl.product.ErrorCodeResultStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.ProductStateService;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.NonGlobalServiceRoutingProxy;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 *  Routing proxy for ProductStateServices.
 */

public class ProductStateServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements ProductStateService
{
	/**
	 * @param sessionName - session name
	 * @param previousSettlementPrices - settlement prices; the class key of the first settlement selects the service
	 * @throws SystemException
	 * @throws CommunicationException
	 * @throws DataValidationException
	 * @throws AuthorizationException
	 *
	 * Calls getSettlementPricesForClass on the service routed by class
	 */
	public ClassSettlementStruct getSettlementPricesForClass(String sessionName, ClassSettlementStruct previousSettlementPrices)
			throws SystemException, CommunicationException, DataValidationException,AuthorizationException{

		// Only the first settlement's class key picks the target service, and all settlements go
		// to that one service. An empty settlements array throws ArrayIndexOutOfBoundsException
		// before any routing happens.
		int classKey = previousSettlementPrices.settlements[0].productKeys.classKey;
		com.norrerex.idl.internalBusinessServices.ProductStateService service = (com.norrerex.idl.internalBusinessServices.ProductStateService) getServiceByClass(sessionName, classKey);
		return service.getSettlementPricesForClass(sessionName, previousSettlementPrices);
	}

    /**
     * @param sessionName - session name
     * @param productState - product state
     *
     * Sets the product state on every routed service
     * @throws SystemException
     * @throws CommunicationException
     * @throws DataValidationException
     * @throws TransactionFailedException
     * @throws AuthorizationException
     */
    public void setAllProductStates(String sessionName, short productState)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,AuthorizationException {
        String serviceRoute = null;
        com.norrerex.idl.internalBusinessServices.ProductStateService targetService;

        // Every entry in routeMap receives the same state. The first failure propagates out of the
        // loop, so routes already called keep the new state and the remaining routes are never
        // called.
        for (Iterator keys = routeMap.keySet().iterator(); keys.hasNext();) {
            serviceRoute = (String) keys.next();
            Log.debug(this, "Sending request to service: " + serviceRoute);
            targetService = (com.norrerex.idl.internalBusinessServices.ProductStateService) routeMap.get(serviceRoute);
            targetService.setAllProductStates(sessionName,productState);
        }
    }

    /**
     * @param sessionName - session name
     * @param classKey - class key of the products
     * @param productState - product state
     *
     * Sets the product state of the class on the service routed by class
     * @throws SystemException
     * @throws CommunicationException
     * @throws DataValidationException
     * @throws TransactionFailedException
     * @throws AuthorizationException
     */
    public void setProductStateByClass(String sessionName, int classKey, short productState)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException ,AuthorizationException{

        com.norrerex.idl.internalBusinessServices.ProductStateService service = (com.norrerex.idl.internalBusinessServices.ProductStateService) getServiceByClass(sessionName, classKey);
        service.setProductStateByClass(sessionName,classKey,productState);
    }

    /**
     * @param sessionName - session name
     * @param classKey - class key of the products
     * @param productState - product state
     * @return result of the service call
     *
     * Sets the product state of the class on the service routed by class
     * @throws SystemException
     * @throws CommunicationException
     * @throws DataValidationException
     * @throws TransactionFailedException
     * @throws AuthorizationException
     */
    public ErrorCodeResultStruct setProductStateByClassV2(String sessionName, int classKey, short productState)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,AuthorizationException {

        // Unlike setProductStateByClass, this passes the service's result struct back to the
        // caller unchanged.
        com.norrerex.idl.internalBusinessServices.ProductStateService service = (com.norrerex.idl.internalBusinessServices.ProductStateService) getServiceByClass(sessionName, classKey);
        return service.setProductStateByClassV2(sessionName,classKey,productState);
    }

    /**
     * @param sessionName - session name
     * @param productKey - key of the product
     * @param productState - product state
     *
     * Sets the product state on the service routed by product
     * @throws SystemException
     * @throws CommunicationException
     * @throws DataValidationException
     * @throws TransactionFailedException
     * @throws AuthorizationException
     */
    public void setProductStateByProduct(String sessionName, int productKey, short productState)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,AuthorizationException {

        // Routed by product key rather than class key, so the product's class is not consulted
        // here.
        com.norrerex.idl.internalBusinessServices.ProductStateService service = (com.norrerex.idl.internalBusinessServices.ProductStateService) getServiceByProduct(sessionName, productKey);
        service.setProductStateByProduct(sessionName,productKey,productState);
    }

    /**
     * @param classKeys - keys of the classes to publish
     * @param sessionName - session name
     * @param publishTo - publish target
     *
     * Publishes product states of the classes, grouped by routed service
     * @throws SystemException
     * @throws CommunicationException
     * @throws DataValidationException
     * @throws AuthorizationException
     */
	public void publishProductStatesForClasses(int[] classKeys, String sessionName, short publishTo)	throws
		SystemException, CommunicationException, DataValidationException,AuthorizationException{

		final String subName =  "ProductStateServiceRoutingProxy.publishProductStatesForClasses: ";
        if(Log.isDebugOn())
        {
            Log.debug( subName+ "received arguments class keys " +
                  convertClassKeysToString(classKeys) + ", "+sessionName
                + ", publishTo=" + publishTo);
        }
        HashMap productStateServiceToClassListMap = null;
        com.norrerex.idl.internalBusinessServices.ProductStateService productStateService = null;
        ArrayList classList = null;
        int[] classKeysPerProductStateService = null;

        String errorDescription = "";
        // The map's keys are service objects and its values are ArrayLists of Integer class keys,
        // as the casts below require.
        productStateServiceToClassListMap = groupByService(sessionName,
                    classKeys, BusinessServiceRoutingProxy.CLASS);

        // An empty grouping means no class key resolved to a service. Nothing is published and the
        // exception carries code 0.
        if( productStateServiceToClassListMap.size() == 0)
        {
                errorDescription = "No ProductStateService found for " + sessionName
                                + " for all class key received " + convertClassKeysToString(classKeys);
                        Log.information(this, errorDescription );
            throw ExceptionBuilder.dataValidationException(errorDescription, 0);
        }

        Set productStateServiceSet = productStateServiceToClassListMap.keySet();
        Iterator it = productStateServiceSet.iterator();
        // Cleared again so that only failures from the publish calls below can trigger the final
        // exception.
        errorDescription = "";
        while( it.hasNext())
        {
                productStateService = (com.norrerex.idl.internalBusinessServices.ProductStateService) it.next();
                classList = (ArrayList) productStateServiceToClassListMap.get( productStateService);

                // Convert Integers to int primitive
                classKeysPerProductStateService = new int[classList.size()];
                for( int i = 0; i < classKeysPerProductStateService.length; i++)
                {
                    classKeysPerProductStateService[i] = ((Integer) classList.get(i)).intValue();
                }

                        Log.information(this, subName + " calling publishProductStatesForClasses (" +
                        convertClassKeysToString( classKeysPerProductStateService) + ", " +
                        sessionName + ", " + publishTo + ")");
                // Any exception, including SystemException and AuthorizationException, is turned
                // into text here. The caller therefore only ever sees a DataValidationException
                // from a failed publish.
                try
                {
                    productStateService.publishProductStatesForClasses( classKeysPerProductStateService,
						sessionName, publishTo);

                } catch (Exception e)
                {
                //Catching generic exception to continue publishing with other services without interruption
                    errorDescription += "ProductStateService returns exception for class keys " +
                        convertClassKeysToString( classKeysPerProductStateService) + "\n" +
                        "Exception message: " + e.getMessage() + "\n";
                }
        }// end while
        // Any recorded failure makes the text far longer than 2 characters. One failing service is
        // enough to throw, but only after every service has been called.
        if( errorDescription.length() > 2)
        {
            Log.information(this, errorDescription );
            throw ExceptionBuilder.dataValidationException(errorDescription, 0);
        }
    }

    /**
     * @param sessionName - session name
     * @param publishTo - publish target
     *
     * Publishes product states of the session on every service of the session
     * @throws SystemException
     * @throws CommunicationException
     * @throws DataValidationException
     * @throws AuthorizationException
     */
	public void publishProductStatesForSession(String sessionName, short publishTo)	throws
		SystemException, CommunicationException, DataValidationException,AuthorizationException{

		final String subName =  "ProductStateServiceRoutingProxy.publishProductStatesForSession: ";
        if(Log.isDebugOn())
        {
            Log.debug( subName+ "received arguments " +
            sessionName + ", publishTo=" + publishTo);
        }
        String errorDescription = "";
        com.norrerex.idl.internalBusinessServices.ProductStateService productStateService = null;
        // If the session has no services, the loop does nothing and the method returns without
        // error. publishProductStatesForClasses, by contrast, throws on an empty grouping.
        ArrayList productStateServiceList = getServicesBySession(sessionName);

        for( int i=0; i< productStateServiceList.size(); i++)
        {
            productStateService = (com.norrerex.idl.internalBusinessServices.ProductStateService)productStateServiceList.get(i);
            Log.information(this, subName + " calling publishProductStatesForSession (" +
                sessionName + ", " + publishTo + ")");
            try
            {
                productStateService.publishProductStatesForSession( sessionName, publishTo);

            } catch (Exception e)
            {
                //Catching generic exception to continue publishing with other services without interruption
                errorDescription += "ProductStateService returns exception for " + sessionName + "\n" +
                    "Exception message: " + e.getMessage() + "\n";
            }
        }// end for

        if ( errorDescription.length() > 2)
        {
            Log.information(this, errorDescription );
            throw ExceptionBuilder.dataValidationException(errorDescription, 0);
        }
    }

    /**
     * @param groupName - group name
     * @param sessionName - session name
     * @param publishTo - publish target
     *
     * Publishes product states of the group on the service routed by session and group
     * @throws SystemException
     * @throws CommunicationException
     * @throws DataValidationException
     * @throws AuthorizationException
     */
	public void publishProductStatesForGroupForSession(String groupName, String sessionName, short publishTo)	throws
		SystemException, CommunicationException, DataValidationException,AuthorizationException{

		final String subName =  "ProductStateServiceRoutingProxy.publishProductStatesForGroupForSession: ";
        if(Log.isDebugOn())
        {
            Log.debug( subName+ "received arguments " +
                "groupName=" + groupName + ", " +sessionName + ", publishTo=" + publishTo);
        }
        String errorDescription = "";
        com.norrerex.idl.internalBusinessServices.ProductStateService productStateService = null;

        // The route key combines session and group. A missing route throws with code 1460, which
        // differs from the code 0 used when the call itself fails.
        String routeName = getRouteMapKey(sessionName, groupName);
        productStateService = (com.norrerex.idl.internalBusinessServices.ProductStateService) routeMap.get(routeName);
        if (productStateService == null) {
            errorDescription = "No ProductStateService found for " + sessionName + " " + groupName;
            Log.information(this, errorDescription);
            throw ExceptionBuilder.dataValidationException
                    (errorDescription, 1460);
        }

        Log.information(this, subName + " calling publishProductStatesForGroupForSession (" +
            groupName + ", " + sessionName + ", " + publishTo + ")");
        try
        {
            productStateService.publishProductStatesForGroupForSession( groupName, sessionName, publishTo);
        }catch (Exception e)
        {   //Catching generic exception so the failure is reported as a DataValidationException below
            errorDescription += "ProductStateService returns exception for " + sessionName + " " + groupName + "\n" +
               "Exception message: " + e.getMessage() + "\n";
        }

        // There is only a single call, so any text here means that call failed.
        if ( errorDescription.length() > 2)
        {
            Log.information(this, errorDescription );
            throw ExceptionBuilder.dataValidationException(errorDescription, 0);
        }
    }

    @Override
    protected String getHelperClassName() {
        // Must name the helper matching the IDL ProductStateService type that the routed services
        // are cast to above.
        return "com.norrerex.idl.internalBusinessServices.ProductStateServiceHelper";
    }

    /**
     * @param classKeys int[]
     * @return String
     * Converts array of class keys to string
     */
    public  String convertClassKeysToString(int[] classKeys)
    {
        // For example, {7, 12} gives "{7, 12}" and an empty array gives "{}". A null array throws
        // NullPointerException when its length is read.
        StringBuffer classKeysStr = new StringBuffer("{");
        if( classKeys.length == 0 )
        {
            classKeysStr = classKeysStr.append("}");
            return classKeysStr.toString();
        }
        classKeysStr = classKeysStr.append(classKeys[0]);
        for( int i = 1; i < classKeys.length; i++)
        {
            classKeysStr = classKeysStr.append(", ");
            classKeysStr = classKeysStr.append(classKeys[i]) ;
        }
        classKeysStr = classKeysStr.append("}");
        return classKeysStr.toString() ;
    }


}
