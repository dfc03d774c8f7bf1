// Stands in for the maker's IDL struct SessionClassDetailStruct.
package com.norrerex.idl.cmiSession;

public final class SessionClassDetailStruct implements org.omg.CORBA.portable.IDLEntity
{
}
