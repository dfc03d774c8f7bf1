// Stands in for the maker's IDL struct PropertyGroupStruct.
package com.norrerex.idl.property;

public final class PropertyGroupStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String category;
    public String propertyKey;
}
