// Stands in for the maker's IDL struct AuctionRangeStruct.
package com.norrerex.idl.tradingProperty;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class AuctionRangeStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short auctionType;
    public int lowerLimit;
    public int upperLimit;
}
