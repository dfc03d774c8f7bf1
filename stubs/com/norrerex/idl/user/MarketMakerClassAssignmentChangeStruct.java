// Stands in for the maker's IDL struct MarketMakerClassAssignmentChangeStruct.
package com.norrerex.idl.user;

public final class MarketMakerClassAssignmentChangeStruct implements org.omg.CORBA.portable.IDLEntity
{
}
