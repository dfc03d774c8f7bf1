// Stands in for the maker's class DIFBObject: a business object whose services the dependency framework injects.
package com.norrerex.server.dependencyFramework;

import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;

public class DIFBObject extends BObject
{
    /** Called once its dependencies have been injected. */
    public void postInitialize() throws FatalFoundationFrameworkException
    {
    }

    /** Called when its home starts. */
    public void postStart() throws FatalFoundationFrameworkException
    {
    }
}
