// Stands in for the maker's IDL struct OpraSettlementReportStruct.
package com.norrerex.idl.externalIntegrationServices;

public final class OpraSettlementReportStruct implements org.omg.CORBA.portable.IDLEntity
{
}
