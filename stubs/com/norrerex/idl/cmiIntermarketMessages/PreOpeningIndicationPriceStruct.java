// Stands in for the maker's IDL struct PreOpeningIndicationPriceStruct.
package com.norrerex.idl.cmiIntermarketMessages;

public final class PreOpeningIndicationPriceStruct implements org.omg.CORBA.portable.IDLEntity
{
}
