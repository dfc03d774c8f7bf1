// Stands in for the maker's class Configuration: the properties of one home, read from the configuration service.
package com.norrerex.infrastructureServices.foundationFramework.utilities;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;

public class Configuration
{
    private final BOHome home;

    public Configuration(BOHome home)
    {
        this.home = home;
    }

    /** The home's property {@code <home>.<property>}; NoSuchPropertyException when it is missing. */
    public String getProperty(String property) throws NoSuchPropertyException
    {
        return home.getProperty(property);
    }

    /** The home's property split at the separator, each name trimmed; NoSuchPropertyException when it is missing. */
    public String[] getPropertyList(String property, String separator) throws NoSuchPropertyException
    {
        String[] names = getProperty(property).split(java.util.regex.Pattern.quote(separator));
        for (int i = 0; i < names.length; i++)
        {
            names[i] = names[i].trim();
        }
        return names;
    }
}
