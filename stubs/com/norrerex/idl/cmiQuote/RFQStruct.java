// Stands in for the maker's IDL struct RFQStruct.
package com.norrerex.idl.cmiQuote;

public final class RFQStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiProduct.ProductKeysStruct productKeys;
    public String sessionName = "";
}
