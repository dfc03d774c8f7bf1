// Stands in for the maker's exception NoSuchPropertyException.
package com.norrerex.infrastructureServices.systemsManagementService;

public class NoSuchPropertyException extends Exception
{
    public NoSuchPropertyException(String property)
    {
        super("No such property: " + property);
    }
}
