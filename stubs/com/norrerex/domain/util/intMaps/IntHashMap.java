// Stands in for the maker's class IntHashMap: a hash map keyed by int.
package com.norrerex.domain.util.intMaps;

import java.util.HashMap;

public class IntHashMap<V>
{
    private final HashMap<Integer, V> map = new HashMap<>();

    public V put(int key, V value)
    {
        return map.put(key, value);
    }

    public V get(int key)
    {
        return map.get(key);
    }
}
