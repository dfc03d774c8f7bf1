// Stands in for the maker's IDL struct OrderHandlingInstructionStruct.
package com.norrerex.idl.order;

public final class OrderHandlingInstructionStruct implements org.omg.CORBA.portable.IDLEntity
{
}
