// Stands in for the maker's IDL struct FilledReportStruct.
package com.norrerex.idl.cmiOrder;

public final class FilledReportStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName;
    public com.norrerex.idl.cmiUtil.CboeIdStruct tradeId;
}
