// Stands in for the maker's service interface HeartBeatCallbackService.
package com.norrerex.interfaces.callbackServices;

public interface HeartBeatCallbackService extends com.norrerex.idl.callbackServices.HeartBeatCallbackServiceOperations
{
}
