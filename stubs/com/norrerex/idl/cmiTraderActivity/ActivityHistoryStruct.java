// Stands in for the maker's IDL struct ActivityHistoryStruct.
package com.norrerex.idl.cmiTraderActivity;

public final class ActivityHistoryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
