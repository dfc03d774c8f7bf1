// Stands in for the maker's home interface HeartBeatCallbackServiceHome.
package com.norrerex.interfaces.callbackServices;

public interface HeartBeatCallbackServiceHome
{
    HeartBeatCallbackService create();

    HeartBeatCallbackService find();
}
