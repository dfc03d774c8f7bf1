// Stands in for the maker's IDL struct TradingSessionElementStructV2.
package com.norrerex.idl.session;

/**
 * Has no fields, unlike a generated IDL struct, which has at least one.
 */
public final class TradingSessionElementStructV2 implements org.omg.CORBA.portable.IDLEntity
{
}
