// Stands in for the maker's service interface AlertService.
package com.norrerex.interfaces.internalBusinessServices;

public interface AlertService extends com.norrerex.idl.internalBusinessServices.AlertServiceOperations
{
}
