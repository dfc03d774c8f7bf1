// Stands in for the maker's IDL struct MessageStruct.
package com.norrerex.idl.cmiAdmin;

import com.norrerex.idl.cmiUtil.DateTimeStruct;

public final class MessageStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sender = "";
    public String subject = "";
    public DateTimeStruct timeStamp;
    public String messageText = "";
}
