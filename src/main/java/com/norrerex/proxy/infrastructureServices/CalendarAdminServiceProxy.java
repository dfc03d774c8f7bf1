/*
 * Adapts the CORBA calendar admin service to the application's CalendarAdminService interface:
 * each method forwards to the CORBA delegate and rethrows its runtime failures as the
 * application's checked exceptions. COMM_FAILURE becomes a CommunicationException with code 2500,
 * and NO_PERMISSION becomes an AuthorizationException whose code comes from the inherited
 * convertAuthorizationCode. Any other RuntimeException becomes a SystemException with code 0.
 */
package com.norrerex.proxy.infrastructureServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.infraUtil.DateTypeStruct;
import com.norrerex.interfaces.infrastructureServices.CalendarAdminService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class CalendarAdminServiceProxy extends ProxyBaseImpl implements CalendarAdminService
{
    private com.norrerex.calendar.CalendarAdminService delegate;

    public CalendarAdminServiceProxy(com.norrerex.calendar.CalendarAdminService aCorbaService)
    {
        this.delegate = aCorbaService;
    }

    public void addDay( DateTypeStruct[] dateTypeStructs )
        throws SystemException,
               CommunicationException,
               AuthorizationException
    {
        try
        {
            delegate.addDay( dateTypeStructs );
        }
        catch (COMM_FAILURE e)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (NO_PERMISSION e)
        {
            // The minor code is mapped by convertAuthorizationCode: minor 3 gives 7003, while a
            // minor outside 1 to 6 gives 0.
            throw ExceptionBuilder.authorizationException(e.toString(), convertAuthorizationCode(e.minor));
        }
        catch (RuntimeException e)
        {
            // The RuntimeException catch must follow the two CORBA catches, since both exception
            // types extend it and Java rejects a superclass catch placed first.
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }

    /**
     * Returns the delegate's array as received; failures are translated exactly as in addDay.
     */
    public DateTypeStruct[] getDaysList()
        throws SystemException,
               CommunicationException,
               AuthorizationException
    {
        try {
            return delegate.getDaysList();
        } catch (COMM_FAILURE e) {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        } catch (NO_PERMISSION e) {
            throw ExceptionBuilder.authorizationException(e.toString(), convertAuthorizationCode(e.minor));
        } catch (RuntimeException e) {
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }

    /**
     * Same forwarding and exception mapping as addDay, for removing the given days.
     */
    public void removeDay( DateTypeStruct[] dateTypeStructs )
        throws SystemException,
               CommunicationException,
               AuthorizationException
    {
        try
        {
            delegate.removeDay( dateTypeStructs );
        }
        catch (COMM_FAILURE e)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (NO_PERMISSION e)
        {
            throw ExceptionBuilder.authorizationException(e.toString(), convertAuthorizationCode(e.minor));
        }
        catch (RuntimeException e)
        {
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }
}
