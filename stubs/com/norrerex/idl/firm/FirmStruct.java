// Stands in for the maker's IDL struct FirmStruct.
package com.norrerex.idl.firm;

/**
 * This stub has only the implicit constructor, not the standard all-fields one.
 */
public final class FirmStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int firmKey;
    public com.norrerex.idl.cmiUser.ExchangeFirmStruct firmNumber;
    public String firmAcronym;
    public boolean isActive;
}
