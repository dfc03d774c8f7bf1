// Stands in for the maker's class ObjectResolver: narrows a reference with the named Helper.
package com.norrerex.server.util;

import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;

public class ObjectResolver
{
    public static org.omg.CORBA.Object resolveObject(org.omg.CORBA.Object obj, String helperClassName)
    {
        if (obj == null)
        {
            throw new FatalFoundationFrameworkException("Object reference is Null while resolving the object reference.");
        }
        try
        {
            return (org.omg.CORBA.Object) Class.forName(helperClassName).getMethod("narrow", org.omg.CORBA.Object.class).invoke(null, obj);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new FatalFoundationFrameworkException(e.getCause().toString());
        }
        catch (ReflectiveOperationException e)
        {
            throw new FatalFoundationFrameworkException("Cannot narrow with " + helperClassName + ": " + e);
        }
    }

    /** The same, for a call that has a round-trip timeout; the in-process ORB answers within it. */
    public static org.omg.CORBA.Object resolveObject(org.omg.CORBA.Object obj, String helperClassName, int roundTripTimeout)
    {
        return resolveObject(obj, helperClassName);
    }
}
