// Stands in for the maker's IDL struct BusinessDaySessionStruct.
package com.norrerex.idl.session;

public final class BusinessDaySessionStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.session.TradingSessionStruct session;
    public com.norrerex.idl.cmiProduct.ProductTypeStruct[] sessionProductTypes;
    public com.norrerex.idl.cmiSession.SessionClassStruct[] sessionClasses;

    public BusinessDaySessionStruct()
    {
    }

    public BusinessDaySessionStruct(com.norrerex.idl.session.TradingSessionStruct session, com.norrerex.idl.cmiProduct.ProductTypeStruct[] sessionProductTypes, com.norrerex.idl.cmiSession.SessionClassStruct[] sessionClasses)
    {
        this.session = session;
        this.sessionProductTypes = sessionProductTypes;
        this.sessionClasses = sessionClasses;
    }
}
