// Stands in for the maker's IDL struct BusinessDayStruct.
package com.norrerex.idl.session;

public final class BusinessDayStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiUtil.DateStruct currentDay;
    public short dayState;
    public com.norrerex.idl.session.BusinessDaySessionStruct[] activeSessions;

    public BusinessDayStruct()
    {
    }

    public BusinessDayStruct(com.norrerex.idl.cmiUtil.DateStruct currentDay, short dayState, com.norrerex.idl.session.BusinessDaySessionStruct[] activeSessions)
    {
        this.currentDay = currentDay;
        this.dayState = dayState;
        this.activeSessions = activeSessions;
    }
}
