// Stands in for the maker's IDL struct InternalCancelReportStruct.
package com.norrerex.idl.order;

/**
 * This stub has only the no-argument constructor; an IDL-to-Java struct also has a constructor
 * that takes every field.
 */
public final class InternalCancelReportStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiOrder.CancelReportStruct cancelReport;
}
