// Stands in for the maker's IDL struct AuctionHistoryStruct.
package com.norrerex.idl.order;

public final class AuctionHistoryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
