// Stands in for the maker's IDL struct ExchangeFirmStruct.
package com.norrerex.idl.cmiUser;

public final class ExchangeFirmStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String exchange;
    public String firmNumber;

    public ExchangeFirmStruct()
    {
    }

    public ExchangeFirmStruct(String exchange, String firmNumber)
    {
        this.exchange = exchange;
        this.firmNumber = firmNumber;
    }
}
