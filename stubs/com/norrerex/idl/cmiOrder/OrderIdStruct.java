// Stands in for the maker's IDL struct OrderIdStruct.
package com.norrerex.idl.cmiOrder;

public final class OrderIdStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiUser.ExchangeFirmStruct executingOrGiveUpFirm;
    public String branch;
    public int branchSequenceNumber;
    public String correspondentFirm;
    public String orderDate;
    public int highCboeId;
    public int lowCboeId;
}
