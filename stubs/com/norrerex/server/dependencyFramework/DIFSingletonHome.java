// Stands in for the maker's class DIFSingletonHome: a home of one DIFBObject whose @FFServiceDependency setters it fills from HomeFactory.
package com.norrerex.server.dependencyFramework;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DIFSingletonHome<T extends DIFBObject> extends BOHome
{
    private T singleton;

    public T getSingleton()
    {
        return singleton;
    }

    protected void setSingleton(T singleton)
    {
        this.singleton = singleton;
        addToContainer(singleton);
    }

    protected void onInitialize() throws FatalFoundationFrameworkException, NoSuchPropertyException
    {
    }

    protected void onStart() throws FatalFoundationFrameworkException
    {
    }

    protected void onGoSlave() throws FatalFoundationFrameworkException
    {
    }

    protected void onGoMaster(boolean failover) throws FatalFoundationFrameworkException
    {
    }

    /** Lets the subclass make its singleton, injects the singleton's dependencies, then calls its postInitialize. */
    public void initialize()
    {
        try
        {
            onInitialize();
        }
        catch (NoSuchPropertyException e)
        {
            Log.exception(this, e);
            throw new FatalFoundationFrameworkException(e.getMessage());
        }
        if (singleton != null)
        {
            injectDependencies(singleton);
            singleton.postInitialize();
        }
    }

    public void start()
    {
        onStart();
        if (singleton != null)
        {
            singleton.postStart();
        }
    }

    public void goSlave()
    {
        onGoSlave();
    }

    public void goMaster(boolean failover)
    {
        onGoMaster(failover);
    }

    /** Hands each @FFServiceDependency setter the service of its home: the home itself where it is of the setter's type, else the home's find(). */
    private void injectDependencies(Object target)
    {
        for (Method setter : target.getClass().getMethods())
        {
            FFServiceDependency dependency = setter.getAnnotation(FFServiceDependency.class);
            if (dependency == null || setter.getParameterCount() != 1)
            {
                continue;
            }
            Class<?> type = setter.getParameterTypes()[0];
            String homeName = dependency.homeName().isEmpty() ? type.getSimpleName() + "Home" : dependency.homeName();
            BOHome home = HomeFactory.getInstance().findHome(homeName);
            if (home == null)
            {
                throw new FatalFoundationFrameworkException("Dependency " + setter.getName() + " of " + getFullName() + ": no home " + homeName);
            }
            try
            {
                Object service = type.isInstance(home) ? home : home.getClass().getMethod("find").invoke(home);
                if (service == null)
                {
                    throw new FatalFoundationFrameworkException("Dependency " + setter.getName() + " of " + getFullName() + ": home " + homeName + " has no service yet");
                }
                setter.invoke(target, service);
                Log.information(this, "Injected " + homeName + " through " + setter.getName());
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new FatalFoundationFrameworkException(e.getCause().toString());
            }
            catch (ReflectiveOperationException e)
            {
                throw new FatalFoundationFrameworkException("Dependency " + setter.getName() + " of " + getFullName() + ": " + e);
            }
        }
    }
}
