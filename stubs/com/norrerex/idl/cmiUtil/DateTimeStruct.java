// Stands in for the maker's IDL struct DateTimeStruct.
package com.norrerex.idl.cmiUtil;

public final class DateTimeStruct implements org.omg.CORBA.portable.IDLEntity
{
    public DateStruct date;
    public TimeStruct time;

    public DateTimeStruct()
    {
    }

    public DateTimeStruct(DateStruct date, TimeStruct time)
    {
        this.date = date;
        this.time = time;
    }
}
