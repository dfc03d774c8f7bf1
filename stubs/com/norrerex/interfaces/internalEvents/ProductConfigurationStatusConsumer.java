// Stands in for the maker's event consumer interface ProductConfigurationStatusConsumer.
package com.norrerex.interfaces.internalEvents;

public interface ProductConfigurationStatusConsumer
{
    void acceptCacheReset();
}
