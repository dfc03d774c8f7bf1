// Stands in for the maker's class PropertyServiceFacadeHome: holds the process's property service facade.
package com.norrerex.domain.property;

import com.norrerex.interfaces.domain.property.PropertyServiceFacade;

public class PropertyServiceFacadeHome
{
    private static PropertyServiceFacade facade;

    /**
     * Makes the facade of the given class the process's facade. The flag is the maker's option of the facade's
     * use; the stand-in keeps the one facade either way.
     */
    public static synchronized PropertyServiceFacade create(Class facadeClass, boolean flag)
    {
        try
        {
            facade = (PropertyServiceFacade) facadeClass.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("Cannot create the property service facade " + facadeClass.getName() + ": " + e);
        }
        return facade;
    }

    public static synchronized PropertyServiceFacade find()
    {
        return facade;
    }
}
