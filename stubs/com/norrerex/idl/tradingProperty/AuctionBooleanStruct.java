// Stands in for the maker's IDL struct AuctionBooleanStruct.
package com.norrerex.idl.tradingProperty;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class AuctionBooleanStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short auctionType;
    public boolean value;
}
