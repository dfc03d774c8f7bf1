// Stands in for the maker's IDL struct ExternalQuoteSideStruct.
package com.norrerex.idl.quote;

public final class ExternalQuoteSideStruct implements org.omg.CORBA.portable.IDLEntity
{
}
