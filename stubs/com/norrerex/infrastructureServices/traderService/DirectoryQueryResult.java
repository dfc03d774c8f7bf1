// Stands in for the maker's trader class DirectoryQueryResult: one offer found in the trader.
package com.norrerex.infrastructureServices.traderService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DirectoryQueryResult
{
    private final String serviceType;
    private final Map<String, String[]> properties;
    private final org.omg.CORBA.Object objectReference;

    public DirectoryQueryResult(String serviceType, Map<String, String[]> properties, org.omg.CORBA.Object objectReference)
    {
        this.serviceType = serviceType;
        this.properties = properties;
        this.objectReference = objectReference;
    }

    public org.omg.CORBA.Object getObjectReference()
    {
        return objectReference;
    }

    public String getServiceType()
    {
        return serviceType;
    }

    /** The offer's properties, each with its first value. */
    public Properties getProperties()
    {
        Properties first = new Properties();
        properties.forEach((name, values) -> first.setProperty(name, values.length == 0 ? "" : values[0]));
        return first;
    }

    /** The offer's properties, each with the ArrayList of its values. */
    public Map getMultiplePropertyValues()
    {
        Map<String, ArrayList<String>> all = new HashMap<>();
        properties.forEach((name, values) -> all.put(name, new ArrayList<>(Arrays.asList(values))));
        return all;
    }
}
