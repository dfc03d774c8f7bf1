// Stands in for the maker's IDL struct MessageResultStruct: the outcome of sending a text message.
package com.norrerex.idl.textMessage;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class MessageResultStruct implements org.omg.CORBA.portable.IDLEntity
{
    public MessageStatusStruct[] status;
}
