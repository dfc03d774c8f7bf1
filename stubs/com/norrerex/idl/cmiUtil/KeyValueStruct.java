// Stands in for the maker's IDL struct KeyValueStruct.
package com.norrerex.idl.cmiUtil;

public final class KeyValueStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String key;
    public String value;

    public KeyValueStruct()
    {
    }

    public KeyValueStruct(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
