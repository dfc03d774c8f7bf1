// Stands in for the maker's IDL struct TimeStruct.
package com.norrerex.idl.cmiUtil;

public final class TimeStruct implements org.omg.CORBA.portable.IDLEntity
{
    public byte hour;
    public byte minute;
    public byte second;
    public byte fraction;

    public TimeStruct()
    {
    }

    public TimeStruct(byte hour, byte minute, byte second, byte fraction)
    {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.fraction = fraction;
    }
}
