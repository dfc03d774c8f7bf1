// Stands in for the maker's IDL struct ProductClassStructV4.
package com.norrerex.idl.product;

public final class ProductClassStructV4 implements org.omg.CORBA.portable.IDLEntity
{
}
