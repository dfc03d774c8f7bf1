// Stands in for the maker's IDL struct CancelRequestStruct.
package com.norrerex.idl.cmiOrder;

public final class CancelRequestStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName;
    public OrderIdStruct orderId;
    public short cancelType;
}
