package com.norrerex.proxy.businessServices;

/**
 * Keeps a pool of reply handlers for the AMI calls of a routing proxy.
 */
public interface ReplyHandlerManager
{
    /**
     * @return a reply handler that is not in use, created when the pool is empty
     */
    ReplyHandler findReplyHandler();

    /**
     * Puts a reply handler back in the pool once all its replies have come.
     */
    void returnReplyHandler(ReplyHandler handler);
}
