// Stands in for the maker's IDL struct OpraSummaryReportStruct.
package com.norrerex.idl.externalIntegrationServices;

public final class OpraSummaryReportStruct implements org.omg.CORBA.portable.IDLEntity
{
}
