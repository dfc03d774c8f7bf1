// Stands in for the maker's service interface TextMessagingService.
package com.norrerex.interfaces.businessServices;

public interface TextMessagingService extends com.norrerex.idl.businessServices.TextMessagingServiceOperations
{
}
