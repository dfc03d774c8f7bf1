// Stands in for the maker's IDL struct AuctionStruct.
package com.norrerex.idl.cmiOrder;

public final class AuctionStruct implements org.omg.CORBA.portable.IDLEntity
{
}
