// Stands in for the maker's IDL struct ElementStruct.
package com.norrerex.idl.groupElement;

public final class ElementStruct implements org.omg.CORBA.portable.IDLEntity
{
}
