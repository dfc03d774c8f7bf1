// Stands in for the maker's IDL struct TradingSessionServerEventStateStruct.
package com.norrerex.idl.session;

/**
 * Has no fields, unlike a generated IDL struct, which has at least one.
 */
public final class TradingSessionServerEventStateStruct implements org.omg.CORBA.portable.IDLEntity
{
}
