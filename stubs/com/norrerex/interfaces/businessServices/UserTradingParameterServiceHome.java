// Stands in for the maker's home interface UserTradingParameterServiceHome.
package com.norrerex.interfaces.businessServices;

public interface UserTradingParameterServiceHome
{
    UserTradingParameterService create();

    UserTradingParameterService find();
}
