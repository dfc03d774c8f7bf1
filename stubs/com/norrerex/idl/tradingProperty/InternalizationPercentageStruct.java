// Stands in for the maker's IDL struct InternalizationPercentageStruct.
package com.norrerex.idl.tradingProperty;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class InternalizationPercentageStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short auctionType;
    public int lowerRange;
    public int upperRange;
    public double percentage;
}
