// Stands in for the maker's IDL struct ClassSettlementStructV4.
package com.norrerex.idl.product;

public final class ClassSettlementStructV4 implements org.omg.CORBA.portable.IDLEntity
{
    public int classKey;
}
