// Stands in for the maker's class InstrumentorNames: builds the names of instrumentors.
package com.norrerex.server.util;

public class InstrumentorNames
{
    public static String buildInstrumentorName(String className, String instanceName)
    {
        return className + "." + instanceName;
    }
}
