// Stands in for the maker's IDL struct MarketDataHistoryEntriesStruct.
package com.norrerex.idl.internalBusinessServices;

/**
 * Has no no-argument constructor, unlike standard IDL-mapped structs.
 */
public final class MarketDataHistoryEntriesStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short entryType;
    public String sessionName;
    public int productKey;
    public short productState;
    public long entryTime;

    public MarketDataHistoryEntriesStruct(short entryType, String sessionName, int productKey, short productState, long entryTime)
    {
        this.entryType = entryType;
        this.sessionName = sessionName;
        this.productKey = productKey;
        this.productState = productState;
        this.entryTime = entryTime;
    }
}
