// Stands in for the maker's IDL struct EPWStruct.
package com.norrerex.idl.cmiProduct;

public final class EPWStruct implements org.omg.CORBA.portable.IDLEntity
{
    public double minimumBidRange;
    public double maximumBidRange;
    public double maximumAllowableSpread;
}
