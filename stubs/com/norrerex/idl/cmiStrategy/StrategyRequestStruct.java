// Stands in for the maker's IDL struct StrategyRequestStruct.
package com.norrerex.idl.cmiStrategy;

public final class StrategyRequestStruct implements org.omg.CORBA.portable.IDLEntity
{
}
