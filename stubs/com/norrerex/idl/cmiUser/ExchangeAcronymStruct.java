// Stands in for the maker's IDL struct ExchangeAcronymStruct.
package com.norrerex.idl.cmiUser;

public final class ExchangeAcronymStruct implements org.omg.CORBA.portable.IDLEntity
{
}
