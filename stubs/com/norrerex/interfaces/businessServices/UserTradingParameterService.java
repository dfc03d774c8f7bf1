// Stands in for the maker's service interface UserTradingParameterService.
package com.norrerex.interfaces.businessServices;

public interface UserTradingParameterService extends com.norrerex.idl.businessServices.UserTradingParameterServiceOperations
{
}
