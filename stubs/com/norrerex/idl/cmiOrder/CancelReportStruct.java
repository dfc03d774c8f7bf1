// Stands in for the maker's IDL struct CancelReportStruct.
package com.norrerex.idl.cmiOrder;

public final class CancelReportStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName;
}
