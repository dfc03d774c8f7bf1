// Stands in for the maker's IDL struct FillRejectRequestStruct.
package com.norrerex.idl.cmiIntermarketMessages;

public final class FillRejectRequestStruct implements org.omg.CORBA.portable.IDLEntity
{
}
