// Stands in for the maker's IDL struct TradeServerLegFillWithCMStruct.
package com.norrerex.idl.order;

public final class TradeServerLegFillWithCMStruct implements org.omg.CORBA.portable.IDLEntity
{
}
