// Stands in for the maker's class DateWrapper: converts IDL dates.
package com.norrerex.domain.util;

import com.norrerex.idl.cmiUtil.DateStruct;

import java.time.LocalDate;
import java.time.ZoneId;

public class DateWrapper
{
    /** The start of the date in this machine's time zone, in milliseconds since the epoch. */
    public static long convertToMillis(DateStruct date)
    {
        return LocalDate.of(date.year, date.month, date.day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
