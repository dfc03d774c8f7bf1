package com.norrerex.proxy;

import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

/**
 * Starts the host stand-in in this process, as the program does, with a test's own properties and servants.
 */
public final class TestHost
{
    /**
     * Static helpers only, so there are no instances.
     */
    private TestHost()
    {
    }

    /** Starts the host with "key=value" properties; servants maps a listed server's name to its implementation. */
    public static FoundationFramework start(Map<String, Object> servants, String... keyValues) throws Exception
    {
        Properties properties = new Properties();
        for (String keyValue : keyValues)
        {
            // Only the first '=' splits the pair, so a value may itself contain '='. An argument
            // without '=' gives -1, and the substring then throws StringIndexOutOfBoundsException.
            int eq = keyValue.indexOf('=');
            properties.setProperty(keyValue.substring(0, eq), keyValue.substring(eq + 1));
        }
        return FoundationFramework.start(properties, servants);
    }

    @SuppressWarnings("unchecked")
    public static <T> T home(String name)
    {
        // The cast is unchecked. A wrong T surfaces as a ClassCastException where the caller uses
        // the result, not here.
        return (T) HomeFactory.getInstance().findHome(name);
    }

    /** A servant of the operations interface whose every call answers with what the function gives for the operation's name. */
    public static <T> T servant(Class<T> operations, Function<String, Object> answer)
    {
        return operations.cast(Proxy.newProxyInstance(operations.getClassLoader(), new Class<?>[] {operations},
            (proxy, method, args) -> {
                Object result = answer.apply(method.getName());
                // A RuntimeException answer, such as a CORBA system exception, is thrown instead
                // of returned so that tests can make a servant fail. Object methods are not
                // special-cased here, so they also go through the function.
                if (result instanceof RuntimeException)
                {
                    throw (RuntimeException) result;
                }
                return result;
            }));
    }

    /**
     * A servant of the operations interface that adds "name.operation[args]" to calls for each call and
     * answers with what the function gives for the operation's name and arguments.
     */
    public static <T> T recording(Class<T> operations, String name, java.util.List<String> calls, java.util.function.BiFunction<String, Object[], Object> answer)
    {
        return operations.cast(Proxy.newProxyInstance(operations.getClassLoader(), new Class<?>[] {operations},
            (proxy, method, args) -> {
                // Object methods are answered by identity and by the servant's name and are never
                // recorded, so the host's own equals, hashCode and toString calls stay out of
                // calls.
                if (method.getDeclaringClass() == Object.class)
                {
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name;
                }
                // deepToString also prints nested arrays. A call without arguments has null args
                // and records "null".
                calls.add(name + "." + method.getName() + java.util.Arrays.deepToString(args));
                Object result = answer.apply(method.getName(), args);
                if (result instanceof RuntimeException)
                {
                    throw (RuntimeException) result;
                }
                return result;
            }));
    }
}
