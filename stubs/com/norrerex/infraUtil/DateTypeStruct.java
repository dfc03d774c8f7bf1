// Stands in for the maker's IDL struct DateTypeStruct.
package com.norrerex.infraUtil;

public final class DateTypeStruct implements org.omg.CORBA.portable.IDLEntity
{
}
