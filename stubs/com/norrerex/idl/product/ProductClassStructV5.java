// Stands in for the maker's IDL struct ProductClassStructV5.
package com.norrerex.idl.product;

public final class ProductClassStructV5 implements org.omg.CORBA.portable.IDLEntity
{
}
