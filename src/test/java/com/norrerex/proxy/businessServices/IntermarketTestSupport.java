package com.norrerex.proxy.businessServices;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * What the intermarket and NBBO agent tests share: a product routing home and recording servants.
 */
public final class IntermarketTestSupport
{
    private IntermarketTestSupport()
    {
    }

    /**
     * The tests' ProductRoutingServiceHome: the routes of a class or product are the comma list of
     * its property class.key or product.key.
     */
    public static class Routes extends BOHome implements ProductRoutingServiceHome
    {
        /**
         * A new stateless proxy is made on each find, and all of its answers come from this home's
         * properties.
         */
        public ProductRoutingService find()
        {
            return (ProductRoutingService) Proxy.newProxyInstance(ProductRoutingService.class.getClassLoader(), new Class<?>[] {ProductRoutingService.class},
                (proxy, method, args) -> {
                    // Only the two route queries are served. Every other method, Object methods
                    // included, throws UnsupportedOperationException.
                    String kind = method.getName().equals("getRouteNamesByClass") ? "class." : method.getName().equals("getRouteNamesByProduct") ? "product." : null;
                    if (kind == null)
                    {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    // The key is the kind plus the first argument, for example "class.7". A
                    // missing property reads as "".
                    String names = getProperty(kind + args[0], "");
                    // An empty value gives an empty set rather than a set holding "". The names
                    // are not trimmed, so "RA, RB" keeps the space.
                    return names.isEmpty() ? new HashSet<String>() : new HashSet<>(Arrays.asList(names.split(",")));
                });
        }
    }

    /**
     * A servant of the operations interface that adds "server op[args]" to calls for each call and
     * answers with the answer (in a one-element array where an array is returned), else the empty value.
     */
    public static <T> T recorder(Class<T> operations, String server, List<String> calls, Object answer)
    {
        return operations.cast(Proxy.newProxyInstance(operations.getClassLoader(), new Class<?>[] {operations},
            (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class)
                {
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : server;
                }
                calls.add(server + " " + method.getName() + Arrays.deepToString(args));
                Class<?> type = method.getReturnType();
                // The answer is returned as it is wherever the return type accepts it.
                if (type.isInstance(answer))
                {
                    return answer;
                }
                if (type.isArray())
                {
                    // For an array return, the result has one element when the answer fits the
                    // component type and is empty otherwise.
                    boolean fits = type.getComponentType().isInstance(answer);
                    Object array = Array.newInstance(type.getComponentType(), fits ? 1 : 0);
                    if (fits)
                    {
                        Array.set(array, 0, answer);
                    }
                    return array;
                }
                // Primitive returns get the type's zero from a new one-element array, because
                // returning null would fail when the proxy unboxes it. Void and object returns
                // give null.
                return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
            }));
    }
}
