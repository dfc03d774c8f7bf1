// Stands in for the maker's IDL struct BookDepthDetailedStruct.
package com.norrerex.idl.cmiIntermarketMessages;

public final class BookDepthDetailedStruct implements org.omg.CORBA.portable.IDLEntity
{
}
