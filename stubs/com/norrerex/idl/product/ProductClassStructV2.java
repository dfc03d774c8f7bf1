// Stands in for the maker's IDL struct ProductClassStructV2.
package com.norrerex.idl.product;

public final class ProductClassStructV2 implements org.omg.CORBA.portable.IDLEntity
{
}
