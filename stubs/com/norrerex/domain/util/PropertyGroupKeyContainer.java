// Stands in for the maker's class PropertyGroupKeyContainer: the category and key of a property group, a channel key.
package com.norrerex.domain.util;

import java.util.Objects;

public class PropertyGroupKeyContainer
{
    private final String category;
    private final String key;

    public PropertyGroupKeyContainer(String category, String key)
    {
        this.category = category;
        this.key = key;
    }

    public boolean equals(Object other)
    {
        return other instanceof PropertyGroupKeyContainer && Objects.equals(((PropertyGroupKeyContainer) other).category, category)
            && Objects.equals(((PropertyGroupKeyContainer) other).key, key);
    }

    public int hashCode()
    {
        return Objects.hash(category, key);
    }

    public String toString()
    {
        return category + ":" + key;
    }
}
