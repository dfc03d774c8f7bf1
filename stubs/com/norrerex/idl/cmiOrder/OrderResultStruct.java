// Stands in for the maker's IDL struct OrderResultStruct.
package com.norrerex.idl.cmiOrder;

public final class OrderResultStruct implements org.omg.CORBA.portable.IDLEntity
{
    public OrderIdStruct orderId;
    public com.norrerex.idl.cmiUtil.OperationResultStruct result;
}
