// Stands in for the maker's service interface TradingSessionService.
package com.norrerex.interfaces.businessServices;

public interface TradingSessionService extends com.norrerex.idl.businessServices.TradingSessionServiceOperations
{
}
