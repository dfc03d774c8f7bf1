// Stands in for the maker's IDL struct OrderHandlingStructV2.
package com.norrerex.idl.order;

/**
 * This stub has only the no-argument constructor; an IDL-to-Java struct also has a constructor
 * that takes every field.
 */
public final class OrderHandlingStructV2 implements org.omg.CORBA.portable.IDLEntity
{
    public OrderHandlingStruct orderHandlingStruct;
}
