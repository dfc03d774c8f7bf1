// Stands in for the maker's IDL struct StrategyLegStruct.
package com.norrerex.idl.cmiStrategy;

public final class StrategyLegStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int product;
    public int ratioQuantity;
    public char side;
}
