// Stands in for the maker's event consumer interface PropertyConsumer: the events of the property channels.
package com.norrerex.interfaces.events;

import com.norrerex.idl.property.PropertyGroupStruct;

public interface PropertyConsumer
{
    void acceptPropertyUpdate(PropertyGroupStruct propertyGroupStruct);

    void acceptPropertyRemove(String category, String propertyKey);
}
