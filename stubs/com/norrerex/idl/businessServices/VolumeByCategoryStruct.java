// Stands in for the maker's IDL struct VolumeByCategoryStruct.
package com.norrerex.idl.businessServices;

public final class VolumeByCategoryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
