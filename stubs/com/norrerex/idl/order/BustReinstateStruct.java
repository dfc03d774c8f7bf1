// Stands in for the maker's IDL struct BustReinstateStruct.
package com.norrerex.idl.order;

public final class BustReinstateStruct implements org.omg.CORBA.portable.IDLEntity
{
}
