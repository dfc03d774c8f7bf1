// Stands in for the maker's IDL struct ProductClassStructV3.
package com.norrerex.idl.product;

public final class ProductClassStructV3 implements org.omg.CORBA.portable.IDLEntity
{
}
