// Stands in for the maker's service interface OrderRoutingServiceV2.
package com.norrerex.interfaces.internalBusinessServices;

public interface OrderRoutingServiceV2 extends com.norrerex.idl.businessServices.OrderRoutingServiceV2Operations
{
}
