// Stands in for the maker's IDL struct AllocationStrategyStructV2.
package com.norrerex.idl.tradingProperty;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class AllocationStrategyStructV2 implements org.omg.CORBA.portable.IDLEntity
{
    public boolean isDefault;
    public AllocationStrategyStruct allocationStrategy;
}
