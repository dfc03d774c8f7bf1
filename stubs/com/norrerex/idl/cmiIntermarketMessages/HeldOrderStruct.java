// Stands in for the maker's IDL struct HeldOrderStruct.
package com.norrerex.idl.cmiIntermarketMessages;

public final class HeldOrderStruct implements org.omg.CORBA.portable.IDLEntity
{
}
