package com.norrerex.proxy.businessServices;

/**
 * Routing proxy of a global service in a rep-cache process: the same contract as
 * GlobalServiceRoutingProxy, every call goes to the one server offered on the remote route.
 */
public abstract class GlobalServiceRepCacheRoutingProxy extends GlobalServiceRoutingProxy
{
}
