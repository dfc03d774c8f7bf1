// Stands in for the maker's class HAServiceProxyHome: a home connected to every server offering its service under its query constraint.
package com.norrerex.server.util;

import com.norrerex.domain.util.GenericName;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;

public abstract class HAServiceProxyHome extends BOHome
{
    protected abstract String getServiceHelperClassName();

    protected abstract String getQueryConstraint();

    /** Connects to the server of the route through its offered reference. */
    protected abstract Object createService(String serverRouteName, org.omg.CORBA.Object offer);

    /** Connects to each offered server, once the subclass has initialized its constraint and strategies. */
    public void start()
    {
        super.start();
        DirectoryQueryResult[] offers = findOffers(getQueryConstraint());
        Log.information(this, "Connecting to " + offers.length + " servers for " + getQueryConstraint());
        for (int i = 0; i < offers.length; i++)
        {
            createService(offers[i].getProperties().getProperty("routename"), offers[i].getObjectReference());
        }
    }

    /** @return the reference offered for the route under the query constraint, or null */
    protected org.omg.CORBA.Object getTraderOfferForRouteName(String routeName)
    {
        DirectoryQueryResult[] offers = findOffers(getQueryConstraint() + " and routename == " + routeName);
        return offers.length == 0 ? null : offers[0].getObjectReference();
    }

    /** @return the route names of the servers offered under the query constraint */
    protected String[] getListOfConfiguredServers()
    {
        DirectoryQueryResult[] offers = findOffers(getQueryConstraint());
        String[] routeNames = new String[offers.length];
        for (int i = 0; i < offers.length; i++)
        {
            routeNames[i] = offers[i].getProperties().getProperty("routename");
        }
        return routeNames;
    }

    private DirectoryQueryResult[] findOffers(String constraint)
    {
        String id;
        try
        {
            id = (String) Class.forName(getServiceHelperClassName()).getMethod("id").invoke(null);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("Cannot get the id of " + getServiceHelperClassName(), e);
        }
        String genericName = GenericName.getGenericName(id, 58);
        return FoundationFramework.getInstance().getTraderService().queryDirectory(genericName == null ? id : genericName, constraint);
    }
}
