// Stands in for the maker's IDL struct OrderBookSummaryStruct.
package com.norrerex.idl.order;

public final class OrderBookSummaryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
