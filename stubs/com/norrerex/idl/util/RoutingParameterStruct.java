// Stands in for the maker's IDL struct RoutingParameterStruct.
package com.norrerex.idl.util;

public final class RoutingParameterStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int[] groupKeys;
    public String sessionName;
    public int classKey;
    public short productType;

    public RoutingParameterStruct()
    {
    }

    public RoutingParameterStruct(int[] groupKeys, String sessionName, int classKey, short productType)
    {
        this.groupKeys = groupKeys;
        this.sessionName = sessionName;
        this.classKey = classKey;
        this.productType = productType;
    }
}
