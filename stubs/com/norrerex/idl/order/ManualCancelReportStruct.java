// Stands in for the maker's IDL struct ManualCancelReportStruct.
package com.norrerex.idl.order;

public final class ManualCancelReportStruct implements org.omg.CORBA.portable.IDLEntity
{
}
