// Stands in for the maker's class Log: writes the host's log lines to standard error.
package com.norrerex.infrastructureServices.foundationFramework.utilities;

public class Log
{
    private static boolean debugOn = Boolean.getBoolean("debug");

    public static boolean isDebugOn()
    {
        return debugOn;
    }

    public static void setDebugOn(boolean on)
    {
        debugOn = on;
    }

    private static void write(String level, Object source, String message)
    {
        String from = source == null ? "" : (source instanceof String ? (String) source : source.getClass().getSimpleName()) + ": ";
        System.err.println(level + " " + from + message);
    }

    public static void debug(Object source, String message)
    {
        if (debugOn)
        {
            write("DEBUG", source, message);
        }
    }

    public static void debug(String message)
    {
        debug(null, message);
    }

    public static void information(Object source, String message)
    {
        write("INFO", source, message);
    }

    public static void information(String message)
    {
        information(null, message);
    }

    public static void alarm(Object source, String message)
    {
        write("ALARM", source, message);
    }

    public static void alarm(String message)
    {
        alarm(null, message);
    }

    public static void exception(Object source, String message, Throwable t)
    {
        write("EXCEPTION", source, message + ": " + t);
    }

    public static void exception(Object source, Throwable t)
    {
        exception(source, "", t);
    }

    public static void exception(String message, Throwable t)
    {
        exception(null, message, t);
    }

    public static void exception(Throwable t)
    {
        exception(null, "", t);
    }
}
