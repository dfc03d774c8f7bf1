// Stands in for the maker's IDL struct OpraVolumeByCategoryStruct.
package com.norrerex.idl.externalIntegrationServices;

public final class OpraVolumeByCategoryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
