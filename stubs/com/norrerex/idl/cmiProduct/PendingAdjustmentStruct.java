// Stands in for the maker's IDL struct PendingAdjustmentStruct.
package com.norrerex.idl.cmiProduct;

public final class PendingAdjustmentStruct implements org.omg.CORBA.portable.IDLEntity
{
}
