// Stands in for the maker's IDL struct PSAStruct: a message for the HAPS printers.
package com.norrerex.haps.TPFAtoPSA;

public final class PSAStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String logicalPrinterId;
    public int PSASequenceNumber;
    public byte[] dataMessage;
}
