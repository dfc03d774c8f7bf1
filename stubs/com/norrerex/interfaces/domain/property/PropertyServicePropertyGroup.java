// Stands in for the maker's interface PropertyServicePropertyGroup: a property group of the property service.
package com.norrerex.interfaces.domain.property;

import com.norrerex.idl.property.PropertyGroupStruct;

public interface PropertyServicePropertyGroup
{
    String getCategory();

    String getKey();

    PropertyGroupStruct getStruct();
}
