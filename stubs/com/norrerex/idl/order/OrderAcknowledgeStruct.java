// Stands in for the maker's IDL struct OrderAcknowledgeStruct.
package com.norrerex.idl.order;

public final class OrderAcknowledgeStruct implements org.omg.CORBA.portable.IDLEntity
{
}
