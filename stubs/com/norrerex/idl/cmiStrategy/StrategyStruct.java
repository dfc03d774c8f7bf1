// Stands in for the maker's IDL struct StrategyStruct.
package com.norrerex.idl.cmiStrategy;

public final class StrategyStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiProduct.ProductStruct product;
    public short strategyType;
    public com.norrerex.idl.cmiStrategy.StrategyLegStruct[] strategyLegs;

    public StrategyStruct()
    {
    }
}
