// Stands in for the maker's IDL struct TradingSessionEventHistoryStructV2.
package com.norrerex.idl.session;

/**
 * Has no fields, unlike a generated IDL struct, which has at least one.
 */
public final class TradingSessionEventHistoryStructV2 implements org.omg.CORBA.portable.IDLEntity
{
}
