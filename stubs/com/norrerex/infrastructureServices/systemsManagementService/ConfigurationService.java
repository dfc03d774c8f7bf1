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

    public String getProperty(String name)
    {
        return properties.getProperty(name);
    }

    public String getProperty(String name, String defaultValue)
    {
        String value = properties.getProperty(name);
        return value == null ? defaultValue : value.trim();
    }

    public Properties getProperties()
    {
        return properties;
    }
}
