// Stands in for the maker's IDL struct QuoteHistoryEntriesStruct.
package com.norrerex.idl.internalBusinessServices;

public final class QuoteHistoryEntriesStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short entryType;
    public short type;
    public short reason;
    public long entryTime;

    /**
     * Unlike a struct class from the standard IDL-to-Java mapping, this stub has no public
     * no-argument constructor.
     */
    public QuoteHistoryEntriesStruct(short entryType, short type, short reason, long entryTime)
    {
        this.entryType = entryType;
        this.type = type;
        this.reason = reason;
        this.entryTime = entryTime;
    }
}
