// Stands in for the maker's IDL struct TradingSessionElementStruct.
package com.norrerex.idl.session;

/**
 * Has no fields, unlike a generated IDL struct, which has at least one.
 */
public final class TradingSessionElementStruct implements org.omg.CORBA.portable.IDLEntity
{
}
