// Stands in for the maker's IDL struct ClassRecapStructV5.
package com.norrerex.idl.cmiMarketData;

public final class ClassRecapStructV5 implements org.omg.CORBA.portable.IDLEntity
{
}
