// Stands in for the maker's IDL struct TradingSessionStruct.
package com.norrerex.idl.session;

public final class TradingSessionStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName;
    public String exchangeAcronym;
    public short sessionState;
    public com.norrerex.idl.cmiUtil.DateStruct businessDay;

    public TradingSessionStruct()
    {
    }

    public TradingSessionStruct(String sessionName, String exchangeAcronym, short sessionState, com.norrerex.idl.cmiUtil.DateStruct businessDay)
    {
        this.sessionName = sessionName;
        this.exchangeAcronym = exchangeAcronym;
        this.sessionState = sessionState;
        this.businessDay = businessDay;
    }
}
