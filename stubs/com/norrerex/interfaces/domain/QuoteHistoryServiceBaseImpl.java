// Stands in for the maker's class QuoteHistoryServiceBaseImpl: the base of a client proxy of one quote history server.
package com.norrerex.interfaces.domain;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;

public abstract class QuoteHistoryServiceBaseImpl extends BObject
{
    private String serverRouteName;
    private String serviceIdentifier;

    public void setServerRouteName(String serverRouteName)
    {
        this.serverRouteName = serverRouteName;
    }

    /** The identifier of the remote service, asked once. */
    public String getServiceIdentifier()
    {
        if (serviceIdentifier == null)
        {
            try
            {
                serviceIdentifier = getRemoteServiceIdentifier();
            }
            catch (Exception e)
            {
                Log.exception(this, "Cannot get the service identifier of " + serverRouteName, e);
            }
        }
        return serviceIdentifier;
    }

    public abstract String getRemoteServiceIdentifier() throws SystemException, CommunicationException, AuthorizationException, DataValidationException;
}
