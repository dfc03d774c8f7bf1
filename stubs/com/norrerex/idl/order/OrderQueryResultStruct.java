// Stands in for the maker's IDL struct OrderQueryResultStruct.
package com.norrerex.idl.order;

public final class OrderQueryResultStruct implements org.omg.CORBA.portable.IDLEntity
{
}
