// Stands in for the maker's IDL struct MessageStatusStruct: the outcome for one destination.
package com.norrerex.idl.textMessage;

/**
 * Has no all-field constructor, unlike a generated IDL struct.
 */
public final class MessageStatusStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int error;
}
