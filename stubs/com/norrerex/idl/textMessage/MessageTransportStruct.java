// Stands in for the maker's IDL struct MessageTransportStruct.
package com.norrerex.idl.textMessage;

import com.norrerex.idl.cmiAdmin.MessageStruct;

/**
 * No no-argument constructor, unlike standard IDL structs.
 */
public final class MessageTransportStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int messageId;
    public int timeToLive;
    public MessageStruct message;

    public MessageTransportStruct(int messageId, int timeToLive, MessageStruct message)
    {
        this.messageId = messageId;
        this.timeToLive = timeToLive;
        this.message = message;
    }
}
