// Stands in for the maker's class ConcurrentIntHashMap: a concurrent map keyed by int.
package com.norrerex.domain.util.intMaps;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentIntHashMap<V>
{
    private final ConcurrentHashMap<Integer, V> map;

    public ConcurrentIntHashMap()
    {
        map = new ConcurrentHashMap<Integer, V>();
    }

    public ConcurrentIntHashMap(int initialCapacity)
    {
        map = new ConcurrentHashMap<Integer, V>(initialCapacity);
    }

    public V get(int key)
    {
        return map.get(key);
    }

    public V put(int key, V value)
    {
        return map.put(key, value);
    }

    public boolean containsKey(int key)
    {
        return map.containsKey(key);
    }
}
