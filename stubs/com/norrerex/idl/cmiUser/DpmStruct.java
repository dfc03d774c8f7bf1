// Stands in for the maker's IDL struct DpmStruct.
package com.norrerex.idl.cmiUser;

public final class DpmStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int[] dpmAssignedClasses;
}
