// Stands in for the maker's IDL struct TimeRangeStruct.
package com.norrerex.idl.tradingProperty;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class TimeRangeStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int lowerLimit;
    public int upperLimit;
}
