// Stands in for the maker's ConfigurationService: the properties the host was started with.
package com.norrerex.infrastructureServices.systemsManagementService;

import java.util.Properties;

public class ConfigurationService
{
    private final Properties properties;

    public ConfigurationService(Properties properties)
    {
        this.properties = properties;
    }

    /** The property; NoSuchPropertyException when it is missing. */
    public String getProperty(String name) throws NoSuchPropertyException
    {
        String value = getProperty(name, null);
        if (value == null)
        {
            throw new NoSuchPropertyException(name);
        }
        return value;
    }

    public String getProperty(String name, String defaultValue)
    {
        String value = properties.getProperty(name);
        return value == null ? defaultValue : value.trim();
    }

    /** The property as an int; NoSuchPropertyException when it is missing. */
    public int getInt(String name) throws NoSuchPropertyException
    {
        String value = getProperty(name, null);
        if (value == null)
        {
            throw new NoSuchPropertyException(name);
        }
        return Integer.parseInt(value);
    }

    /** The property as a boolean ("true" in any case), the default when it is missing. */
    public boolean getBoolean(String name, boolean defaultValue)
    {
        String value = getProperty(name, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public Properties getProperties()
    {
        return properties;
    }
}
