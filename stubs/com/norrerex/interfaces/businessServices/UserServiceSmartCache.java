// Stands in for the maker's service interface UserServiceSmartCache.
package com.norrerex.interfaces.businessServices;

public interface UserServiceSmartCache extends UserService, UserTradingParameterService, com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService
{
}
