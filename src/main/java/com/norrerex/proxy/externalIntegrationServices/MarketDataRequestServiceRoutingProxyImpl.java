/*
 * Routes market data requests for a reporting class to the remote service process that owns its
 * product class. buildRoutingMap queries the trader service for every offer matching this instance
 * id and resolves each offer's object reference. Through the product configuration service and a
 * derived cache, it maps each product class of the offer's configured groups to that offer's
 * process name and reference. getService and getMDBAdapterName then read that map, so both find
 * entries only after buildRoutingMap has run, which the home does from goMaster. The PCS, the
 * cache and the request timeout are fetched lazily and kept in fields.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.domain.util.GenericName;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.NotSupportedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.idl.cmiProduct.ReportingClassStruct;
import com.norrerex.idl.externalIntegrationServices.MarketDataRequestServiceHelper;
import com.norrerex.idl.externalIntegrationServices.MarketDataResponseStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.ApplicationPropertyHelper;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.externalIntegrationServices.MarketDataRequestService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.server.util.derivedCache.DerivedCache;
import com.norrerex.server.util.derivedCache.KeyNotFoundException;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class MarketDataRequestServiceRoutingProxyImpl extends BObject implements MarketDataRequestService
{

    // List of classes and the specific MDBAdapter mapping
    private Map routeMap = new HashMap();
    //List of all MDB adapters
    private HashSet allMDBAdapterProcesses = new HashSet();
    /**
     * Looked up once by getPCS and reused for every group query.
     */
    private ProductConfigurationService pcs;
    //Timeout  for resolving MDRequestService Reference
    private int proxyRequestTimeout;
    /**
     * Created on first use by getDerivedCache; turns reporting class keys and product class keys
     * into their structs.
     */
    private DerivedCache derivedCache;

    /**
     * Fetches the PCS and the cache up front, so a missing PCS home fails during startup with a
     * fatal exception; the route map is not built here.
     */
    public void initialize()
    {
        getPCS();
        getDerivedCache();
    }

    /**
     * One value in routeMap, holding the group, process name and resolved reference of one offer.
     * updateRouteMap makes one instance per configured group and stores that same instance under
     * every qualifying product class of the group.
     */
    class RoutingInformation
    {
        private String group ;
        private org.omg.CORBA.Object serviceReference;
        private String processName;

        RoutingInformation(String groupName, String pName, org.omg.CORBA.Object obj)
        {
            this.group = groupName;
            this.serviceReference = obj;
            this.processName = pName;
        }
        public String getGroup()
        {
            return group;

        }
        public org.omg.CORBA.Object getServiceReference()
        {
            return serviceReference;
        }
        public String getProcessName()
        {
            return processName;
        }


    }

    /**
     * @param session
     * @param rptClass

     * @return MarketDataResponseStruct[]
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     * @throws com.norrerex.exceptions.DataValidationException
     */
    public MarketDataResponseStruct[] getMarketDataByReportingClass(java.lang.String session, int rptClass)
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        //Route method
        return this.getService(rptClass).getMarketDataByReportingClass(session, rptClass);

    }

    /**
     * Return the MDBAdapter ProcessName given a productClass
     * @param productClass
     * @return String MDBAdapter ProcessName
     * @throws com.norrerex.exceptions.NotFoundException
     * @throws com.norrerex.exceptions.NotSupportedException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public String getMDBAdapterName(int productClass)
            throws NotFoundException, NotSupportedException,
            CommunicationException, SystemException, AuthorizationException
    {
        RoutingInformation info = null;
        // Keys are boxed product class keys, the same form in which updateRouteMap stores them.
        info = (RoutingInformation)routeMap.get(new Integer(productClass));
        if(info== null)
        {

            Log.information(this, "No routing info found for the product class:" + productClass );
            // Unknown class keys, including every key before buildRoutingMap has run, end here
            // with error code 1091.
            throw ExceptionBuilder.notFoundException("Invalid product class,No routing info available for  product Class:" + productClass, 1091);


        }
        return info.getProcessName();

    }

    /**
     * Return the all the MDBAdapter ProcessNames
     *
     * @return String[]
     * @throws com.norrerex.exceptions.NotSupportedException
     */
    public java.lang.String[] getAllMDBAdapterNames()
            throws NotSupportedException
    {

        // Sized to the set so that toArray fills this array. The order of names follows HashSet
        // iteration and is unspecified, and the array is empty until a map has been built.
        String[] allMDBNames = new String[allMDBAdapterProcesses.size()];

        allMDBNames = (String[])allMDBAdapterProcesses.toArray(allMDBNames);



        return allMDBNames;
    }

    /**
     * Called by the home on goMaster. Neither routeMap nor allMDBAdapterProcesses is cleared
     * first, so a later build overwrites class keys it finds again and keeps any others from
     * earlier builds.
     */
    protected void  buildRoutingMap()
    {

        Log.information(this, "Building routing map...");
        String serviceTypeName = getServiceTypeName();
        Log.information(this, "Trader Query with serviceType:"+serviceTypeName + " and constraint:" + getConstraintsForQuery());
        // getTraderOffers returns null both when no offers match and when the type name is null,
        // hence the null test below.
        DirectoryQueryResult[] svcList  = getTraderOffers(serviceTypeName, getConstraintsForQuery());

        // Chk to see if Trader query  found any results. if not throw
        // a fatal foundation fmk exception.
        if( (svcList == null) ||
            ( (svcList != null) && (svcList.length == 0)))
        {
            Log.alarm(this, "Could not find any trader references for" + serviceTypeName + " with  Constraint:" + getConstraintsForQuery());
            // Finding no offers at all is treated as a startup failure rather than as an empty
            // map.
            throw new FatalFoundationFrameworkException("Could not find any trader references for" + serviceTypeName + " with Constraint:" + getConstraintsForQuery());
        }else
        {
            Log.information(this, "Found : " + svcList.length +" refrences for routing");
        }
        //for  each reference found by trader extract configuredgroups and generate route map.
        for(int i=0; i < svcList.length; i++ )
        {

            //Extract configuredGroups.
            //valid mdbAdapter configuration can have only the following
            //1. Multiplegroups with Single processName
            //2. Single Group with a single processName

            // Extract combination of groups and corresponding processName.
            ArrayList configuredGroups = (ArrayList)svcList[i].getMultiplePropertyValues().get("configuredgroups");

            //Each mdb adapter must be mapped to a unique process name.
            ArrayList processNameList = (ArrayList)svcList[i].getMultiplePropertyValues().get("processname");
            // Each offer must carry exactly one processname value. Zero or several stop the whole
            // build with a fatal exception, and offers already processed stay in the map.
            if (processNameList.size() == 0)
            {
                Log.alarm(this, "MDB adapter for group :" + configuredGroups.toString()+" is configured with no processName" );
                throw new FatalFoundationFrameworkException("MDB adapter for group :" + configuredGroups.toString()+" is configured with no processName" );
            }
            if(processNameList.size()>1)
            {
                Log.alarm(this, "MDB adapter for group :" + configuredGroups.toString()+" is configured with multiple processNames :" + processNameList.toString() );
                throw new FatalFoundationFrameworkException("MDB adapter for group :" + configuredGroups.toString()+" is configured with multiple processNames :" + processNameList.toString());
            }
            String processName = (String)processNameList.get(0);

            // A resolution failure or a null result is fatal here; see narrowReference.
            org.omg.CORBA.Object serviceReference =  narrowReference(svcList[i].getObjectReference());

            updateRouteMap(configuredGroups, processName, serviceReference);
        }

    }

    private void updateRouteMap(ArrayList configuredGroups, String processName, org.omg.CORBA.Object serviceReference)
    {
        Iterator iter = configuredGroups.iterator();
        // The process name is recorded even if none of its groups yields a product class, so
        // getAllMDBAdapterNames can list an adapter that has no routes.
        allMDBAdapterProcesses.add(processName);
        // Updated  the  route map with all the product class- mdb adapter combinations.

        while(iter.hasNext())
        {
            String group = (String)iter.next();
            RoutingInformation routeInfo = new RoutingInformation(group,processName,serviceReference );
            // Counts only the classes actually stored, for the log line after the loop.
            int totalProductClasses = 0;
            //Get all the  product classes for the group listed for a in configured groups.


            Log.information(this,"Creating route map for group :" + group);
            // A failure for one group is logged and skipped, and the loop goes on with the next
            // group, so only that group's classes stay unrouted.
            try {
               int[] pClasses = getPCS().getProductClassesForGroup(group);
               ProductClassStruct [] prodClasses = getDerivedCache().lookupProductClasses(pClasses);
               for(int i=0; i < prodClasses.length; i++)
               {
                   ClassStruct prodClassStruct   = prodClasses[i].info;
                   // Only classes whose productType equals 7 are routed. For example, a group with
                   // classes 101 of type 7 and 102 of another type adds only key 101 and logs a
                   // count of 1.
                   if(prodClassStruct.productType == 7)
                   {
                       // A class key listed under more than one group or offer keeps the routing
                       // of whichever is stored last.
                       routeMap.put(new Integer(prodClassStruct.classKey), routeInfo);
                       totalProductClasses++;
                   }

               }
                Log.information(this,"...added :" + totalProductClasses + " product classes for process : "+ processName +" group: " + group);

            } catch(Exception e)
            {
                Log.exception(this,"Caught exception while building the route map for group:"+group,e);
            }
        }


    }
    /**
     * Lazily finds the product configuration service through its home; a CBOELoggableException
     * from the lookup becomes a fatal exception.
     */
    private ProductConfigurationService getPCS()
    {
        if(pcs== null)
        {

            ProductConfigurationServiceHome home;
            try {
                home = (ProductConfigurationServiceHome)HomeFactory.getInstance().findHome("ProductConfigurationServiceHome");
                pcs = home.find();
            } catch (CBOELoggableException e)
            {
                Log.exception(this,"Could not get PCS Home.", e);
                throw new FatalFoundationFrameworkException(e,"Could not get PCS Home.");

            }
        }
        return pcs;
    }

    private org.omg.CORBA.Object narrowReference(org.omg.CORBA.Object anObjectReference)
    {
        org.omg.CORBA.Object service = null;

        try
        {
            // Uses the timeout read from the home, so the home must have read its configuration
            // before the map is built.
            service = ObjectResolver.resolveObject(anObjectReference, getHelperClassName(), getProxyRequestTimeout());
        }
        catch(Exception ex)
        {
            Log.exception(this, "Could not resolve the object reference", ex);
            throw new FatalFoundationFrameworkException("ould not resolve the object reference "+ex.toString());
        }

        if (null == service)
        {
            Log.alarm(this, "Object reference is Null while resolving the object reference.");
            throw new FatalFoundationFrameworkException("Object reference is Null while resolving the object reference.");
        }
        return service;
    }

    /**
     * Builds the trader constraint from the instanceid application property each time it is
     * called; with instanceid 3 the result is instanceid==3. A missing property is fatal.
     */
    private String getConstraintsForQuery()
    {
        String instanceId = null;
        try
        {
            instanceId = ApplicationPropertyHelper.getProperty("instanceid");
        }
        catch(NoSuchPropertyException ex)
        {
            Log.exception(this, "Could not find application property instanceId ", ex);
            throw new FatalFoundationFrameworkException("Could not find application property instanceId "+ex.toString());
        }
        return "instanceid" + "==" + instanceId;
    }

    /**
     * Returns null rather than an empty array when the type name is null or the query finds
     * nothing.
     */
    private DirectoryQueryResult[] getTraderOffers(String serviceTypeName, String constraints)
    {
        if (serviceTypeName == null)
        {
            return null;
        }
        TraderService traderService = FoundationFramework.getInstance().getTraderService();
        if (traderService == null)
        {
            Log.alarm(this, "Could not find trader service");

            // A missing trader service is fatal, unlike an empty query result, which is left to
            // the caller.
            throw  new FatalFoundationFrameworkException("Could not find trader service");

        }
        if (Log.isDebugOn())
        {
            Log.debug("MDRequestServiceRoutingProxy >>> Querying traderservice for available services" + serviceTypeName + "and constraints :" + constraints);
        }
        DirectoryQueryResult[] services = traderService.queryDirectory(serviceTypeName, constraints);

        if (services != null && services.length != 0)
        {
            return services;
        }
        else
        {
            return null;
        }

    }

    /**
     * Derives the trader service type from the helper's repository id through GenericName, falling
     * back to the full id when that returns null.
     */
    private String getServiceTypeName()
    {
        String helperId = MarketDataRequestServiceHelper.id();
        String serviceType = GenericName.getGenericName(helperId, 58);
        if (serviceType == null)
        {
            serviceType = helperId;
        }
        return serviceType;
    }

    /**
     * Return the name of the Helper class to use when resolving a reference
     */
    private String getHelperClassName()
    {
        return "com.norrerex.idl.externalIntegrationServices.MarketDataRequestServiceHelper";
    }

    /**
     * Return the  mdb adapter which would map to the reportingClass. .
     *
     */

    private com.norrerex.idl.externalIntegrationServices.MarketDataRequestService getService(int rptClass) throws
    DataValidationException, CommunicationException,
    SystemException, AuthorizationException
    {

        ReportingClassStruct  rptClassStuct;
        RoutingInformation info = null;

        try
        {
            // Maps the reporting class to its product class key; an unknown reporting class and a
            // product class with no route both give error 1092.
            rptClassStuct  = getDerivedCache().lookupReportingClass(rptClass);

        } catch(KeyNotFoundException e)
        {
            throw ExceptionBuilder.dataValidationException("Invalid Reporting class,No routing info available for rptClass:" + rptClass, 1092);
        }
        info = (RoutingInformation)routeMap.get(new Integer(rptClassStuct.productClassKey));
        if (info == null)
        {
            throw ExceptionBuilder.dataValidationException("Invalid Reporting class,No routing info available for rptClass:" + rptClass, 1092);

        }

        // The reference was resolved with this service's helper class name in narrowReference and
        // is cast here to the IDL interface.
        return (com.norrerex.idl.externalIntegrationServices.MarketDataRequestService)info.getServiceReference();

    }

    private int getProxyRequestTimeout()
    {
        // Zero means the timeout has not been read yet, so it is copied from the home on first
        // use. If the home's value is itself 0, the home is asked again on each call.
        if(proxyRequestTimeout == 0)
        {
            // Requires the owning home to be a MarketDataRequestServiceRoutingProxyHomeImpl, as
            // the cast shows.
            proxyRequestTimeout = ((MarketDataRequestServiceRoutingProxyHomeImpl)getBOHome()).getProxyRequestTimeoutPeriod();
            Log.information(this, "proxyRequestTimeout value is :" + proxyRequestTimeout);
        }
        return proxyRequestTimeout;
    }
    /**
     * Lazily creates one cache and reuses it for all later lookups.
     */
    private DerivedCache getDerivedCache()
     {
        if(derivedCache == null)
        {
          derivedCache = new DerivedCache(null);
        }
        return derivedCache;
     }



}
