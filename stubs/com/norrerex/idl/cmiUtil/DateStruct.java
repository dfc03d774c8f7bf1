// Stands in for the maker's IDL struct DateStruct.
package com.norrerex.idl.cmiUtil;

public final class DateStruct implements org.omg.CORBA.portable.IDLEntity
{
    public byte month;
    public byte day;
    public short year;

    public DateStruct()
    {
    }

    public DateStruct(byte month, byte day, short year)
    {
        this.month = month;
        this.day = day;
        this.year = year;
    }
}
