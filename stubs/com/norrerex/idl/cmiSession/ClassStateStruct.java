// Stands in for the maker's IDL struct ClassStateStruct.
package com.norrerex.idl.cmiSession;

public final class ClassStateStruct implements org.omg.CORBA.portable.IDLEntity
{
}
