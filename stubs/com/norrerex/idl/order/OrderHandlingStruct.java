// Stands in for the maker's IDL struct OrderHandlingStruct.
package com.norrerex.idl.order;

/**
 * This stub has only the no-argument constructor; an IDL-to-Java struct also has a constructor
 * that takes every field.
 */
public final class OrderHandlingStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiOrder.OrderIdStruct orderId;
    public String orsId;
    public int productKey;
    public String activeSession;
    public String[] sessionNames;
}
