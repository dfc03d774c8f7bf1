// Stands in for the maker's IDL struct MarketDataResponseStruct.
package com.norrerex.idl.externalIntegrationServices;

public final class MarketDataResponseStruct implements org.omg.CORBA.portable.IDLEntity
{
}
