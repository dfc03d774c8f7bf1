// Stands in for the maker's IDL struct OperationResultStruct.
package com.norrerex.idl.cmiUtil;

/**
 * This stub has only the implicit constructor, not the standard all-fields one.
 */
public final class OperationResultStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int errorCode;
    public String errorMessage;
}
