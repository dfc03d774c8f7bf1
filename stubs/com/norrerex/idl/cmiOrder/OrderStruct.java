// Stands in for the maker's IDL struct OrderStruct.
package com.norrerex.idl.cmiOrder;

public final class OrderStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int classKey;
    public int productKey;
    public String[] sessionNames;
    public OrderIdStruct orderId;
}
