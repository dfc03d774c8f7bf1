// Stands in for the maker's IDL struct ElementErrorResultStruct.
package com.norrerex.idl.groupElement;

public final class ElementErrorResultStruct implements org.omg.CORBA.portable.IDLEntity
{
}
