// Stands in for the maker's exception KeyNotFoundException: a key the derived cache does not know.
package com.norrerex.server.util.derivedCache;

public class KeyNotFoundException extends Exception
{
    public KeyNotFoundException(String message)
    {
        super(message);
    }
}
