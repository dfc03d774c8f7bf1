// Stands in for the maker's IDL struct PreferenceStruct.
package com.norrerex.idl.cmiUser;

public final class PreferenceStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String name;
}
