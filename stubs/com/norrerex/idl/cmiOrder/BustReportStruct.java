// Stands in for the maker's IDL struct BustReportStruct.
package com.norrerex.idl.cmiOrder;

public final class BustReportStruct implements org.omg.CORBA.portable.IDLEntity
{
}
