// Stands in for the maker's IDL struct ProductAndUnderlyingRecapStruct.
package com.norrerex.idl.cmiMarketData;

public final class ProductAndUnderlyingRecapStruct implements org.omg.CORBA.portable.IDLEntity
{
}
