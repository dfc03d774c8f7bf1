// Stands in for the maker's IDL struct ProductClassVolumeStruct.
package com.norrerex.idl.cmiMarketData;

public final class ProductClassVolumeStruct implements org.omg.CORBA.portable.IDLEntity
{
}
