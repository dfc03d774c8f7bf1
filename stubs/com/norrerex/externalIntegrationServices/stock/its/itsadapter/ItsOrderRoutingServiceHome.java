// Stands in for the maker's home interface ItsOrderRoutingServiceHome.
package com.norrerex.externalIntegrationServices.stock.its.itsadapter;

import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceHome;

public interface ItsOrderRoutingServiceHome extends OrderRoutingServiceHome
{
}
