/*
 * Keeps a pool of reply handlers so that each AMI exchange can reuse a servant already connected
 * to the ORB. findReplyHandler pops and resets a pooled handler, or creates and initializes a new
 * one when the pool is empty. Handlers push themselves back through returnReplyHandler once
 * finished.
 */
package com.norrerex.proxy.businessServices;

import java.util.Stack;

/**
 * Pool of reply handlers for Order Routing Destination AMI calls.
 */
public class OrderRoutingDestinationReplyHandlerManager implements ReplyHandlerManager
{
    /**
     * Stack extends Vector, whose methods are synchronized, so the push in returnReplyHandler is
     * synchronized even though that method is not.
     */
    private Stack replyHandlerPool = new Stack();

    public OrderRoutingDestinationReplyHandlerManager()
    {
        super();
    }
    /**
     *
     * @return com.norrerex.proxy.businessServices.ReplyHandler
     */
    public synchronized ReplyHandler findReplyHandler()
    {
        OrderRoutingDestinationReplyHandler replyHandler;

        if(replyHandlerPool.empty())
        {
            replyHandler = new OrderRoutingDestinationReplyHandler(this);
            replyHandler.initialize();
        }
        else
        {
            replyHandler = (OrderRoutingDestinationReplyHandler) replyHandlerPool.pop();
            replyHandler.reset();
        }

        return replyHandler;
    }
    /**
     * @param handler com.norrerex.proxy.businessServices.ReplyHandler
     */
    public void returnReplyHandler(ReplyHandler handler)
    {
        replyHandlerPool.push(handler);
    }
}
