// Stands in for the maker's IDL struct ClassStateDetailStruct.
package com.norrerex.idl.session;

/**
 * Has no fields, unlike a generated IDL struct, which has at least one.
 */
public final class ClassStateDetailStruct implements org.omg.CORBA.portable.IDLEntity
{
}
