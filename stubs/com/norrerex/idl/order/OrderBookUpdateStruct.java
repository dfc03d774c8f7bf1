// Stands in for the maker's IDL struct OrderBookUpdateStruct.
package com.norrerex.idl.order;

public final class OrderBookUpdateStruct implements org.omg.CORBA.portable.IDLEntity
{
}
