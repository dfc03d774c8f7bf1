// Stands in for the maker's service interface TradingPropertyServiceExt.
package com.norrerex.interfaces.internalBusinessServices;

public interface TradingPropertyServiceExt extends com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtOperations
{
}
