// Stands in for the maker's IDL struct MarketMakerClassAssignmentStruct.
package com.norrerex.idl.user;

public final class MarketMakerClassAssignmentStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int classKey;
    public short assignmentType;
    public String sessionName;
}
