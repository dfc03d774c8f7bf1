// Stands in for the maker's home interface NBBOAgentServiceHome.
package com.norrerex.interfaces.businessServices;

public interface NBBOAgentServiceHome
{
    NBBOAgentService create(String name);
    NBBOAgentService find();
}
