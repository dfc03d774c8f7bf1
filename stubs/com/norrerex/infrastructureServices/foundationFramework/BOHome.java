// Stands in for the maker's class BOHome: a home that the host creates by name and takes through its life cycle.
package com.norrerex.infrastructureServices.foundationFramework;

import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BOHome
{
    protected String name;
    private String smaType;
    private final List<BObject> managedObjects = new ArrayList<>();
    private final Map<String, Object[]> commands = new ConcurrentHashMap<>();

    public void initialize()
    {
    }

    public void start()
    {
    }

    public void goMaster(boolean failover)
    {
    }

    public void goSlave()
    {
    }

    public void shutdown()
    {
    }

    public String getFullName()
    {
        return name;
    }

    public void setSmaType(String smaType)
    {
        this.smaType = smaType;
    }

    public void addToContainer(BObject child)
    {
        child.setBOHome(this);
    }

    public void manageObject(BObject obj)
    {
        managedObjects.add(obj);
    }

    /** Creates the interceptor configured for this home; with none configured this fails with a NullPointerException. */
    public BOInterceptor createInterceptor(BObject obj) throws ClassNotFoundException, IllegalAccessException, InstantiationException, ClassCastException
    {
        String className = FoundationFramework.getInstance().getConfigService().getProperty(name + ".interceptor", null);
        if (className == null)
        {
            throw new NullPointerException("No interceptor configured for " + name);
        }
        try
        {
            return (BOInterceptor) Class.forName(className).getConstructor(obj.getClass()).newInstance(obj);
        }
        catch (ReflectiveOperationException e)
        {
            throw new InstantiationException(e.toString());
        }
    }

    public String getProperty(String property) throws NoSuchPropertyException
    {
        String value = FoundationFramework.getInstance().getConfigService().getProperty(name + "." + property, null);
        if (value == null)
        {
            throw new NoSuchPropertyException(name + "." + property);
        }
        return value;
    }

    public String getProperty(String property, String defaultValue)
    {
        return FoundationFramework.getInstance().getConfigService().getProperty(name + "." + property, defaultValue);
    }

    /** Registers an admin command: {@code <home> <command> [args]} on the host's standard input calls the method. */
    public void registerCommand(Object target, String command, String methodName, String help, String[] argTypes, String[] argHelp) throws com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException
    {
        Class<?>[] types = new Class<?>[argTypes.length];
        try
        {
            for (int i = 0; i < types.length; i++)
            {
                types[i] = Class.forName(argTypes[i]);
            }
            commands.put(command, new Object[] {target, target.getClass().getMethod(methodName, types), help});
        }
        catch (ReflectiveOperationException e)
        {
            // the maker's registerCommand raises its CBOELoggableException when the command cannot be registered
            throw (com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException) new com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException().initCause(e);
        }
    }

    /** Runs a registered admin command with its arguments and returns its result as text. */
    public String runCommand(String command, String[] args) throws Exception
    {
        Object[] registered = commands.get(command);
        if (registered == null)
        {
            return "Unknown command " + command + " for " + name + "; commands: " + commands.keySet();
        }
        Method method = (Method) registered[1];
        Object[] callArgs = new Object[method.getParameterCount()];
        for (int i = 0; i < callArgs.length; i++)
        {
            callArgs[i] = i < args.length ? args[i] : "";
        }
        return String.valueOf(method.invoke(registered[0], callArgs));
    }
}
