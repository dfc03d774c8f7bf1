// Stands in for the maker's IDL struct ProductStructV2.
package com.norrerex.idl.product;

public final class ProductStructV2 implements org.omg.CORBA.portable.IDLEntity
{
}
