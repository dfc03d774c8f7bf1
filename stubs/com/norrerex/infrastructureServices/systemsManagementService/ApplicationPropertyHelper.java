// Stands in for the maker's class ApplicationPropertyHelper: reads a process property from the configuration.
package com.norrerex.infrastructureServices.systemsManagementService;

import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;

public class ApplicationPropertyHelper
{
    public static String getProperty(String name) throws NoSuchPropertyException
    {
        String value = FoundationFramework.getInstance().getConfigService().getProperty(name, null);
        if (value == null)
        {
            throw new NoSuchPropertyException(name);
        }
        return value;
    }
}
