// Stands in for the maker's class HomeFactory: the registry in which the host keeps every home by name.
package com.norrerex.infrastructureServices.foundationFramework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomeFactory
{
    private static final HomeFactory instance = new HomeFactory();
    private final Map<String, BOHome> homes = new ConcurrentHashMap<>();

    public static HomeFactory getInstance()
    {
        return instance;
    }

    public BOHome findHome(String name)
    {
        return homes.get(name);
    }

    public void register(String name, BOHome home)
    {
        homes.put(name, home);
    }

    public void clear()
    {
        homes.clear();
    }
}
