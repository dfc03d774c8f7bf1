// Stands in for the maker's IDL struct CurrentIntermarketStruct.
package com.norrerex.idl.cmiIntermarketMessages;

public final class CurrentIntermarketStruct implements org.omg.CORBA.portable.IDLEntity
{
}
