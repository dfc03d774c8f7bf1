// Stands in for the maker's IDL struct ElementEntryStruct.
package com.norrerex.idl.groupElement;

public final class ElementEntryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
