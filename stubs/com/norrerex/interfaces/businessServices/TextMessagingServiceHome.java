// Stands in for the maker's home interface TextMessagingServiceHome.
package com.norrerex.interfaces.businessServices;

public interface TextMessagingServiceHome
{
    TextMessagingService create(String name);

    TextMessagingService find();
}
