// Stands in for the maker's class BObject: a business object managed by a BOHome.
package com.norrerex.infrastructureServices.foundationFramework;

public class BObject
{
    private BOHome boHome;
    private String name;

    public void create(String name)
    {
        this.name = name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public BOHome getBOHome()
    {
        return boHome;
    }

    public void setBOHome(BOHome home)
    {
        this.boHome = home;
    }
}
