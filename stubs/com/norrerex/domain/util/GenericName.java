// Stands in for the maker's class GenericName: the version-free name of a repository id.
package com.norrerex.domain.util;

public class GenericName
{
    /** "IDL:a/b/C:1.0" with separator ':' gives "a/b/C"; null when the name has no two separators. */
    public static String getGenericName(String name, int separator)
    {
        if (name == null)
        {
            return null;
        }
        int first = name.indexOf(separator);
        int last = name.lastIndexOf(separator);
        if (first < 0 || last <= first)
        {
            return null;
        }
        return name.substring(first + 1, last);
    }
}
