// Stands in for the maker's class TimeServiceWrapper: the current time of the time service (here the clock).
package com.norrerex.domain.util;

import com.norrerex.idl.cmiUtil.DateStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.TimeStruct;

import java.time.LocalDateTime;

public class TimeServiceWrapper
{
    public static long getCurrentDateTimeInMillis()
    {
        return System.currentTimeMillis();
    }

    public static DateTimeStruct toDateTimeStruct()
    {
        LocalDateTime now = LocalDateTime.now();
        return new DateTimeStruct(new DateStruct((byte) now.getMonthValue(), (byte) now.getDayOfMonth(), (short) now.getYear()),
            new TimeStruct((byte) now.getHour(), (byte) now.getMinute(), (byte) now.getSecond(), (byte) (now.getNano() / 10000000)));
    }
}
