// Stands in for the maker's IDL struct LegOrderEntryStruct.
package com.norrerex.idl.cmiOrder;

public final class LegOrderEntryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
