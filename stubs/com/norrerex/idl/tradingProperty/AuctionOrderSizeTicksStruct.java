// Stands in for the maker's IDL struct AuctionOrderSizeTicksStruct.
package com.norrerex.idl.tradingProperty;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class AuctionOrderSizeTicksStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short auctionType;
    public int orderSize;
    public int ticksAboveNBBO;
}
