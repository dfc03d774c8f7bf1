/*
 * Discovers the admin service instances at startup and routes each call to them. initialize fills
 * the inherited routeMap with one entry per service and session name, and records the distinct
 * regular session names in the static sessions array. Single-class calls go to the one service
 * getServiceByClass picks. The find-all calls use getSessionNames to fan out over sessions and
 * over the services getServicesBySession returns, then merge the answers. With an empty session
 * name those calls read sessions, so they depend on initialize having run.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.NBBOAgentAdminServicePackage.AgentRegistrationStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.businessServices.NBBOAgentAdminService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes each request to the service object registered for the
 * request's session and class.
 */
public class NBBOAgentAdminServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements NBBOAgentAdminService
{
	/**
	 * Written only by initialize; being static, it is shared by every instance of this class, so
	 * the latest initialize call decides its contents.
	 */
	private static String[] sessions;

	protected String getHelperClassName()
	{
		return "com.norrerex.idl.businessServices.NBBOAgentAdminServiceHelper";
	}

	public void initialize()
	{
		Log.information(this, "Initializing");
		HashMap<String, String> sessionNameHashmap = new HashMap<String, String>();
		DirectoryQueryResult[] svcList = getBusinessServicesFor(getServiceTypeName(), null);
		// A null answer ends initialization early without setting serviceState or touching
		// routeMap and sessions.
		if (svcList == null)
		{
			Log.information(this, "No Services available - Initialization failure");
			return;
		}
		// Entries with no route name, or with the same route name as this proxy, are skipped
		// below, so the proxy never adds itself as a routing target.
		String proxyRouteName = RouteNameHelper.getRouteName();
		for (int i = 0; i < svcList.length; i++)
		{
			String routeName = svcList[i].getProperties().getProperty(RouteName);
			Log.information(this, "Service properties = " + svcList[i].getProperties());
			// Underlying-session entries are keyed with a suffixed route name, e.g. route A
			// becomes A.underlyingProducts.
			String underlyingRouteName = routeName + ".underlyingProducts";
			if ((routeName != null) && !routeName.equals(proxyRouteName))
			{
				// Add this object to service map only if it has a session name attached to it.
				ArrayList sessionNames = (ArrayList) svcList[i].getMultiplePropertyValues().get(SessionName);
				if ((sessionNames == null) || (sessionNames.size() == 0))
				{
					Log.information(this, "Ignoring service for route name = " + routeName);
					continue;
				}
				for (Iterator sessionNameIterator = sessionNames.iterator(); sessionNameIterator.hasNext();)
				{
					String sessionName = (String) sessionNameIterator.next();
					org.omg.CORBA.Object serviceReference = narrow(svcList[i].getObjectReference());
					// Underlying sessions are never put in sessionNameHashmap, so they stay out of
					// sessions and an empty-session fan-out does not visit them.
					if( TradingSessionNameHelper.isUnderlyingSession(sessionName) )
					{
						routeMap.put(getRouteMapKey(sessionName, underlyingRouteName), serviceReference);
					}
					else
					{
						
						routeMap.put(getRouteMapKey(sessionName, routeName), serviceReference);
						// The map serves as a set: if two services both list session S, S is still
						// recorded once.
						sessionNameHashmap.put(sessionName, sessionName);
					}
				}
			}
		}
		Iterator iter = sessionNameHashmap.values().iterator();
		int i = 0;
		// Sized to the number of distinct regular sessions; the order is the HashMap's iteration
		// order, not the order the services were found.
		sessions = new String[sessionNameHashmap.size()];
		while (iter.hasNext())
		{
			sessions[i++] = (String) iter.next();
		}
		// Set only after every directory entry has been processed.
		serviceState = true;
		Log.information(this, "The available sessions are:" + Arrays.asList(sessions).toString());
		Log.information(this, "Initialization complete with route map as: " + routeMap.keySet().toString());
	}

	/**
	 * An empty name stands for all known regular sessions and returns the shared sessions array
	 * itself; any other name yields a one-element array holding just that name, and a null name
	 * throws NullPointerException from length().
	 */
	protected String[] getSessionNames(String sessionName)
	{
		if (sessionName.length() == 0)
		{
			return sessions;
		}
		else
		{
			String[] result = new String[1];
			result[0] = sessionName;
			return result;
		}
	}

	/**
	 * @param sessionName
	 * @param classKey
	 * @return
	 * @exception com.norrerex.exceptions.SystemException
	 * @exception com.norrerex.exceptions.CommunicationException
	 * @exception com.norrerex.exceptions.AuthorizationException
	 * @exception com.norrerex.exceptions.DataValidationException
	 * @exception com.norrerex.exceptions.NotFoundException
	 */
	public String findNBBOAgentForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
	{
		// Goes to the single service chosen by session and class, with no fan-out, so an empty
		// session name is passed on unchanged.
		com.norrerex.idl.businessServices.NBBOAgentAdminService service =
			(com.norrerex.idl.businessServices.NBBOAgentAdminService) getServiceByClass(sessionName, classKey);
		return service.findNBBOAgentForClass(sessionName, classKey);
	}

	/**
	 * @param sessionName
	 * @return
	 * @exception com.norrerex.exceptions.SystemException
	 * @exception com.norrerex.exceptions.CommunicationException
	 * @exception com.norrerex.exceptions.AuthorizationException
	 */
	public AgentRegistrationStruct[] findAllNBBOAgents(String sessionName) throws SystemException, CommunicationException, AuthorizationException
	{
		ArrayList result = new ArrayList();
		String[] sessionNames = getSessionNames(sessionName);
		for (int i = 0; i < sessionNames.length; i++)
		{
			// A DataValidationException from one session is caught and ignored, so that session
			// adds nothing and the loop moves on; other exceptions propagate and drop what was
			// gathered.
			try
			{
				ArrayList services = getServicesBySession(sessionNames[i]);
				for (int k = 0; k < services.size(); k++)
				{
					AgentRegistrationStruct[] ret =
						((com.norrerex.idl.businessServices.NBBOAgentAdminService) services.get(k)).findAllNBBOAgents(sessionNames[i]);
					for (int l = 0; l < ret.length; l++)
					{
						result.add(ret[l]);
					}
				}
			}
			catch (DataValidationException dv)
			{
			}
		}
		// Results keep session order, then service order within a session; with nothing gathered
		// the array is empty.
		return (AgentRegistrationStruct[]) result.toArray(new AgentRegistrationStruct[0]);
	}

	/**
	 * @param sessionName
	 * @param nbboAgentId
	 * @return
	 * @exception com.norrerex.exceptions.SystemException
	 * @exception com.norrerex.exceptions.CommunicationException
	 * @exception com.norrerex.exceptions.AuthorizationException
	 * @exception com.norrerex.exceptions.DataValidationException
	 */
	public AgentRegistrationStruct[] findNBBOAgentById(String sessionName, String nbboAgentId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		// Same fan-out as findAllNBBOAgents, but nothing is caught, so the first exception from
		// any session or service ends the call and drops earlier results.
		ArrayList result = new ArrayList();
		String[] sessionNames = getSessionNames(sessionName);
		for (int i = 0; i < sessionNames.length; i++)
		{
			ArrayList services = getServicesBySession(sessionNames[i]);
			for (int k = 0; k < services.size(); k++)
			{
				AgentRegistrationStruct[] ret = ((com.norrerex.idl.businessServices.NBBOAgentAdminService) services.get(k)).findNBBOAgentById(sessionNames[i], nbboAgentId);
				for (int l = 0; l < ret.length; l++)
				{
					result.add(ret[l]);
				}
			}
		}
		return (AgentRegistrationStruct[]) result.toArray(new AgentRegistrationStruct[0]);
	}

	/**
	 * @param sessionName
	 * @param classKey
	 * @return
	 * @exception com.norrerex.exceptions.SystemException
	 * @exception com.norrerex.exceptions.CommunicationException
	 * @exception com.norrerex.exceptions.AuthorizationException
	 * @exception com.norrerex.exceptions.DataValidationException
	 */
	public OrderStruct[] getHeldOrdersForClass(String sessionName, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		com.norrerex.idl.businessServices.NBBOAgentAdminService service =
			(com.norrerex.idl.businessServices.NBBOAgentAdminService) getServiceByClass(sessionName, classKey);
		return service.getHeldOrdersForClass(sessionName, classKey);
	}
}
