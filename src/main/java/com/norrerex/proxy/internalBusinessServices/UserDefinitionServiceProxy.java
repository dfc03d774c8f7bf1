/*
 * Forwards user definition requests to a remote CORBA service object and turns CORBA runtime
 * failures into the application's own exceptions. defineUser converts its struct to the session
 * profile form and reuses defineSessionProfileUser, so it gets the same handling. Each remote call
 * logs a failure before rethrowing it. COMM_FAILURE becomes a CommunicationException with code
 * 2500, NO_PERMISSION an AuthorizationException with code 0, and any other RuntimeException a
 * SystemException with code 0. Exceptions that are not RuntimeException pass through unchanged.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.SessionProfileHelper;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.user.ClassAssignmentResultStruct;
import com.norrerex.idl.user.MarketMakerClassAssignmentChangeStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.UserDefinitionService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Synchronous client-side proxy for the remote user definition service
 */
public class UserDefinitionServiceProxy extends BObject implements UserDefinitionService
{

    /**
     * Typed stub that receives every call; it is set once, by the constructor.
     */
    private com.norrerex.idl.internalBusinessServices.UserDefinitionService delegate;

    /**
     * Takes a generic CORBA object, as produced by ObjectResolver in the home class, and stores it
     * as the typed service.
     */
    public UserDefinitionServiceProxy(org.omg.CORBA.Object delegate)
    {
        setDelegate(delegate);
    }

    public void defineUser(UserDefinitionStruct aUser, boolean membershipDefined) throws
          SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        defineSessionProfileUser(SessionProfileHelper.toSessionProfileUserDefinitionStruct(aUser), membershipDefined);
    }

    private void setDelegate(org.omg.CORBA.Object delegate)
    {
        // This is a plain Java cast, not a CORBA narrow, so the argument must already implement
        // the IDL interface or construction fails with ClassCastException.
        this.delegate = (com.norrerex.idl.internalBusinessServices.UserDefinitionService ) delegate;
    }

    public void  defineSessionProfileUser(SessionProfileUserDefinitionStruct aUser, boolean membershipDefined) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.defineSessionProfileUser(aUser, membershipDefined);
        }
        catch (COMM_FAILURE e)
        {
            // The two specific CORBA catches must come before the RuntimeException clause because
            // both are runtime exceptions; placed after it they would be unreachable and the code
            // would not compile.
            Log.exception(this, e);
            // The CORBA exception's toString becomes the message, and communication failures
            // always carry code 2500.
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        catch (RuntimeException e)
        {
            // Any other runtime failure, including other CORBA system exceptions, is reported as a
            // SystemException with code 0.
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }

    public ClassAssignmentResultStruct[] defineSessionProfileUserV2(
            SessionProfileUserDefinitionStruct aUser,
            boolean membershipDefined,
            MarketMakerClassAssignmentChangeStruct[] mmcas)
        throws SystemException, CommunicationException, AuthorizationException,
               TransactionFailedException, DataValidationException
    {
        ClassAssignmentResultStruct [] resultStruct = new ClassAssignmentResultStruct [0];
        try
        {
            // On success the delegate's array replaces the empty default, and every catch below
            // rethrows, so the method returns only after this call has succeeded.
            resultStruct = delegate.defineSessionProfileUserV2(aUser, membershipDefined, mmcas);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
        return resultStruct;
    }

}
