// Stands in for the maker's class PropertyQuery: the name of a property nested under configuration names.
package com.norrerex.infrastructureServices.systemsManagementService;

public class PropertyQuery
{
    private final String property;
    private String[] path = new String[0];

    private PropertyQuery(String property)
    {
        this.property = property;
    }

    public static PropertyQuery queryFor(String property)
    {
        return new PropertyQuery(property);
    }

    /** The configuration names the property is nested under, outermost first. */
    public PropertyQuery from(String... configurationNames)
    {
        path = configurationNames;
        return this;
    }

    /** The property's name: {@code <name>.<name>...<property>}. */
    public String queryString()
    {
        return path.length == 0 ? property : String.join(".", path) + "." + property;
    }
}
