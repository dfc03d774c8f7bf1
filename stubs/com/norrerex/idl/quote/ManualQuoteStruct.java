// Stands in for the maker's IDL struct ManualQuoteStruct.
package com.norrerex.idl.quote;

public final class ManualQuoteStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName = "";
    public com.norrerex.idl.cmiProduct.ProductKeysStruct productKeys;
}
