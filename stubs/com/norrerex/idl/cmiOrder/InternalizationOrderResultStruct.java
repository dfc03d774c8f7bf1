// Stands in for the maker's IDL struct InternalizationOrderResultStruct.
package com.norrerex.idl.cmiOrder;

public final class InternalizationOrderResultStruct implements org.omg.CORBA.portable.IDLEntity
{
    public OrderResultStruct primaryOrderResult;
    public OrderResultStruct matchOrderResult;
}
