// Stands in for the maker's IDL struct MarketDetailStruct.
package com.norrerex.idl.order;

public final class MarketDetailStruct implements org.omg.CORBA.portable.IDLEntity
{
}
