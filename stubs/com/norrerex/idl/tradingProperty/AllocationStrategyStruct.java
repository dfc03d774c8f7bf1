// Stands in for the maker's IDL struct AllocationStrategyStruct.
package com.norrerex.idl.tradingProperty;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class AllocationStrategyStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short defaultStrategyCode;
    public short[] prioritizedStrategyCodes;
}
