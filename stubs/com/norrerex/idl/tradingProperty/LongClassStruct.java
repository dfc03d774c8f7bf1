// Stands in for the maker's IDL struct LongClassStruct.
package com.norrerex.idl.tradingProperty;

/**
 * Has no fields, unlike a generated IDL struct, which has at least one.
 */
public final class LongClassStruct implements org.omg.CORBA.portable.IDLEntity
{
}
