// Stands in for the maker's service interface OrderMaintenanceServiceV2.
package com.norrerex.interfaces.internalBusinessServices;

public interface OrderMaintenanceServiceV2 extends com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2Operations
{
}
