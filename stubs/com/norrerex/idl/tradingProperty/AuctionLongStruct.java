// Stands in for the maker's IDL struct AuctionLongStruct.
package com.norrerex.idl.tradingProperty;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class AuctionLongStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short auctionType;
    public int value;
}
