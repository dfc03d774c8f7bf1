// Stands in for the maker's class ReflectiveStructBuilder: prints and builds IDL structs by reflection.
package com.norrerex.domain.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReflectiveStructBuilder
{
    /** Writes each public field of the struct (of arrays, each element), a line each, as {@code prefix.field = value}. */
    public static void printStruct(Object struct, String prefix, Writer out) throws IOException
    {
        if (struct == null || struct instanceof String || struct instanceof Number || struct instanceof Boolean || struct instanceof Character)
        {
            out.write(prefix + " = " + struct + "\n");
            return;
        }
        if (struct.getClass().isArray())
        {
            int length = Array.getLength(struct);
            if (length == 0)
            {
                out.write(prefix + " = []\n");
            }
            for (int i = 0; i < length; i++)
            {
                printStruct(Array.get(struct, i), prefix + "[" + i + "]", out);
            }
            return;
        }
        for (Field field : struct.getClass().getFields())
        {
            if (!Modifier.isStatic(field.getModifiers()))
            {
                try
                {
                    printStruct(field.get(struct), prefix + "." + field.getName(), out);
                }
                catch (IllegalAccessException e)
                {
                    out.write(prefix + "." + field.getName() + " = ?\n");
                }
            }
        }
    }

    /** Prints the struct to standard output. */
    public static void printStruct(Object struct, String prefix)
    {
        PrintWriter out = new PrintWriter(System.out);
        try
        {
            printStruct(struct, prefix, out);
        }
        catch (IOException e)
        {
            // standard output does not fail
        }
        out.flush();
    }

    /** A new struct of the class whose strings are empty, nested structs new and arrays empty. */
    public static Object newStruct(Class<?> structClass)
    {
        try
        {
            Object struct = structClass.getDeclaredConstructor().newInstance();
            for (Field field : structClass.getFields())
            {
                Class<?> type = field.getType();
                if (Modifier.isStatic(field.getModifiers()) || type.isPrimitive())
                {
                    continue;
                }
                field.set(struct, type == String.class ? "" : type.isArray() ? Array.newInstance(type.getComponentType(), 0) : newStruct(type));
            }
            return struct;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("Cannot build a " + structClass.getName() + ": " + e);
        }
    }
}
