// Stands in for the maker's IDL struct OpraReportStruct.
package com.norrerex.idl.externalIntegrationServices;

public final class OpraReportStruct implements org.omg.CORBA.portable.IDLEntity
{
}
