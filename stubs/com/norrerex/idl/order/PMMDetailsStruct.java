// Stands in for the maker's IDL struct PMMDetailsStruct.
package com.norrerex.idl.order;

public final class PMMDetailsStruct implements org.omg.CORBA.portable.IDLEntity
{
}
