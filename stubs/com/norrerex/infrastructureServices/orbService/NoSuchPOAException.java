// Stands in for the maker's exception NoSuchPOAException.
package com.norrerex.infrastructureServices.orbService;

public class NoSuchPOAException extends Exception
{
    public NoSuchPOAException(String poaName)
    {
        super("No such POA: " + poaName);
    }
}
