// Stands in for the maker's event channel service behind the consumer homes of EventHomes and InternalEventHomes.
package com.norrerex.server.events;

import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.util.ChannelKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Collections;

/**
 * One event channel for each consumer home interface (an interface with {@code find()} returning the consumer
 * type, {@code addConsumer(consumer, ChannelKey)} and {@code removeConsumer(consumer, ChannelKey)}). The home keeps
 * its consumers per channel key; {@code find()} is the publisher: every call on it is delivered to each consumer
 * registered on the channel (once, whatever keys it registered with). The channels belong to the running host:
 * a new start of the host starts with empty channels.
 */
public final class EventChannelHomes
{
    private static final Map<Class<?>, Object> homes = new HashMap<>();
    private static FoundationFramework owner;

    private EventChannelHomes()
    {
    }

    /** The consumer home of the given home interface in the running host. */
    public static synchronized <H> H home(Class<H> homeInterface)
    {
        if (owner != FoundationFramework.getInstance())
        {
            homes.clear();
            owner = FoundationFramework.getInstance();
        }
        return homeInterface.cast(homes.computeIfAbsent(homeInterface, type -> newHome(homeInterface)));
    }

    private static Object newHome(Class<?> homeInterface)
    {
        Class<?> consumerType;
        try
        {
            consumerType = homeInterface.getMethod("find").getReturnType();
        }
        catch (NoSuchMethodException e)
        {
            throw new IllegalArgumentException(homeInterface.getName() + " has no find()");
        }
        Channel channel = new Channel(homeInterface.getSimpleName(), consumerType);
        return Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class<?>[] {homeInterface}, (proxy, method, args) -> {
            switch (method.getName())
            {
                case "find":
                    return channel.publisher;
                case "addConsumer":
                    channel.add(args[0], (ChannelKey) args[1]);
                    return null;
                case "removeConsumer":
                    channel.remove(args[0], (ChannelKey) args[1]);
                    return null;
                case "toString":
                    return channel.name;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    throw new UnsupportedOperationException(homeInterface.getName() + "." + method.getName());
            }
        });
    }

    private static final class Channel
    {
        private final String name;
        private final Map<ChannelKey, List<Object>> consumers = new LinkedHashMap<>();
        private final Object publisher;

        Channel(String name, Class<?> consumerType)
        {
            this.name = name;
            this.publisher = Proxy.newProxyInstance(consumerType.getClassLoader(), new Class<?>[] {consumerType}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class)
                {
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name + " publisher";
                }
                publish(method, args);
                return null;
            });
        }

        synchronized void add(Object consumer, ChannelKey key)
        {
            List<Object> list = consumers.computeIfAbsent(key, k -> new ArrayList<>());
            if (!list.contains(consumer))
            {
                list.add(consumer);
            }
        }

        synchronized void remove(Object consumer, ChannelKey key)
        {
            List<Object> list = consumers.get(key);
            if (list != null)
            {
                list.remove(consumer);
            }
        }

        private void publish(Method method, Object[] args)
        {
            Set<Object> receivers = Collections.newSetFromMap(new IdentityHashMap<>());
            List<Object> ordered = new ArrayList<>();
            synchronized (this)
            {
                for (List<Object> list : consumers.values())
                {
                    for (Object consumer : list)
                    {
                        if (receivers.add(consumer))
                        {
                            ordered.add(consumer);
                        }
                    }
                }
            }
            for (Object consumer : ordered)
            {
                try
                {
                    method.invoke(consumer, args);
                }
                catch (InvocationTargetException e)
                {
                    Log.exception(name, "Consumer " + consumer + " failed on " + method.getName(), e.getCause());
                }
                catch (IllegalAccessException e)
                {
                    Log.exception(name, "Consumer " + consumer + " not callable for " + method.getName(), e);
                }
            }
        }
    }
}
