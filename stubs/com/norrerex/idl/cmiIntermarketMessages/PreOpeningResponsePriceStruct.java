// Stands in for the maker's IDL struct PreOpeningResponsePriceStruct.
package com.norrerex.idl.cmiIntermarketMessages;

public final class PreOpeningResponsePriceStruct implements org.omg.CORBA.portable.IDLEntity
{
}
