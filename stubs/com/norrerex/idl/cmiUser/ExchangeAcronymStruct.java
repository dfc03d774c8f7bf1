// Stands in for the maker's IDL struct ExchangeAcronymStruct.
package com.norrerex.idl.cmiUser;

public final class ExchangeAcronymStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String exchange;
    public String acronym;

    public ExchangeAcronymStruct()
    {
    }

    public ExchangeAcronymStruct(String exchange, String acronym)
    {
        this.exchange = exchange;
        this.acronym = acronym;
    }
}
