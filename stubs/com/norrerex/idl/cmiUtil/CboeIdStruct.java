// Stands in for the maker's IDL struct CboeIdStruct.
package com.norrerex.idl.cmiUtil;

public final class CboeIdStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int highCboeId;
    public int lowCboeId;
}
