// Stands in for the maker's class PropertyFactory: makes the property groups of property group structs.
package com.norrerex.domain.property;

import com.norrerex.idl.property.PropertyGroupStruct;
import com.norrerex.interfaces.domain.property.PropertyServicePropertyGroup;

public class PropertyFactory
{
    public static PropertyServicePropertyGroup createPropertyGroup(PropertyGroupStruct struct)
    {
        return struct == null ? null : new PropertyGroup(struct);
    }

    public static PropertyServicePropertyGroup[] createPropertyGroup(PropertyGroupStruct[] structs)
    {
        PropertyServicePropertyGroup[] groups = new PropertyServicePropertyGroup[structs.length];
        for (int i = 0; i < structs.length; i++)
        {
            groups[i] = createPropertyGroup(structs[i]);
        }
        return groups;
    }

    private static class PropertyGroup implements PropertyServicePropertyGroup
    {
        private final PropertyGroupStruct struct;

        PropertyGroup(PropertyGroupStruct struct)
        {
            this.struct = struct;
        }

        public String getCategory()
        {
            return struct.category;
        }

        public String getKey()
        {
            return struct.propertyKey;
        }

        public PropertyGroupStruct getStruct()
        {
            return struct;
        }
    }
}
