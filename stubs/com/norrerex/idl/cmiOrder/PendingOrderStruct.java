// Stands in for the maker's IDL struct PendingOrderStruct.
package com.norrerex.idl.cmiOrder;

public final class PendingOrderStruct implements org.omg.CORBA.portable.IDLEntity
{
}
