/*
 * Wraps the remote away market data service and turns the CORBA runtime failures of its one query
 * into the application's checked exceptions, logging each failure before rethrowing it.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.quote.ExternalQuoteSideStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.AwayMarketDataService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class AwayMarketDataServiceProxy extends BObject implements  AwayMarketDataService {

    private com.norrerex.idl.internalBusinessServices.AwayMarketDataService delegate;

    /**
     * setDelegate casts the generic CORBA object, so an object that is not the IDL
     * AwayMarketDataService fails with ClassCastException while the proxy is being constructed.
     */
    public AwayMarketDataServiceProxy(org.omg.CORBA.Object delegate) {
        super();
        setDelegate(delegate);
    }

    private void setDelegate(org.omg.CORBA.Object delegate)
    {
        this.delegate = (com.norrerex.idl.internalBusinessServices.AwayMarketDataService)delegate;
    }

    /**
     * Query for away market data for the specified product.
     * @return An array of ExternalQuoteSideStructs representing the away market data for the product.
     */
    public ExternalQuoteSideStruct[] queryAwayMarketData(String sessionName, int productKey, char side)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException {

        ExternalQuoteSideStruct[] priceVolumeExchangeInfo = null;
        // COMM_FAILURE becomes a CommunicationException with code 2500, NO_PERMISSION an
        // AuthorizationException with code 0, and any other RuntimeException a SystemException
        // with code 0. The two CORBA catches must stay ahead of the RuntimeException catch,
        // because both are CORBA system exceptions and therefore RuntimeExceptions. Checked
        // exceptions declared by the delegate are not caught and pass straight through.
        try
        {
        	priceVolumeExchangeInfo =  delegate.queryAwayMarketData(sessionName, productKey, side);
        }
        catch(COMM_FAILURE e)
        {
        	Log.exception(this, e);
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch(NO_PERMISSION e)
        {
        	Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        catch(RuntimeException e)
        {
        	Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }

        return priceVolumeExchangeInfo;
    }
}
