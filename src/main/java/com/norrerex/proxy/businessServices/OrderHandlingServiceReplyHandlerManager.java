/*
 * Pools reply handlers on a stack: a request reuses the most recently returned handler after
 * resetting it, or creates and initializes a new one when the pool is empty.
 */
package com.norrerex.proxy.businessServices;

import java.util.Stack;

public class OrderHandlingServiceReplyHandlerManager implements ReplyHandlerManager
{
    private Stack replyHandlerPool = new Stack();

    @Override
    public synchronized ReplyHandler findReplyHandler()
    {
        OrderHandlingServiceReplyHandler replyHandler;

        if (replyHandlerPool.empty())
        {
            replyHandler = new OrderHandlingServiceReplyHandler(this);
            replyHandler.initialize();
        }
        else
        {
            // Any handler returned to the pool must be an OrderHandlingServiceReplyHandler, or
            // this cast throws ClassCastException.
            replyHandler = (OrderHandlingServiceReplyHandler) replyHandlerPool.pop();
            replyHandler.reset();
        }

        return replyHandler;
    }

    @Override
    public void returnReplyHandler(ReplyHandler handler)
    {
        replyHandlerPool.push(handler);
    }
}
