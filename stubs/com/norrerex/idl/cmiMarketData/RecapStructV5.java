// Stands in for the maker's IDL struct RecapStructV5.
package com.norrerex.idl.cmiMarketData;

public final class RecapStructV5 implements org.omg.CORBA.portable.IDLEntity
{
}
