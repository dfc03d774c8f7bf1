package com.norrerex.proxy.businessServices;

import java.util.Stack;

/**
 * Pool of TextMessagingServiceReplyHandler instances. Handlers push themselves back when their
 * replies complete.
 */
public class TextMessagingServiceReplyHandlerManager implements ReplyHandlerManager
{
    private Stack replyHandlerPool;
    /**
     * Creates an empty Stack for reply handler instances.
     */
    public TextMessagingServiceReplyHandlerManager () {
        replyHandlerPool = new Stack ();
    }
    /**
     * This method returns AMI reply handler. If one (a reply handler) has been added to
     * the pool, then that reply handler is used. If not then one is created and
     * then returned.
     * @return com.norrerex.proxy.businessServices.ReplyHandler
     */
    public synchronized ReplyHandler findReplyHandler ()
    {
        TextMessagingServiceReplyHandler replyHandler = null;
        // Handlers are created and connected only when the pool is empty. A pooled one is reset
        // first so counts from its last use do not carry over.
        if (replyHandlerPool.empty ())
        {
            replyHandler = new TextMessagingServiceReplyHandler (this);
            replyHandler.initialize ();
        }
        else
        {
            replyHandler = (TextMessagingServiceReplyHandler)replyHandlerPool.pop ();
            replyHandler.reset ();
        }
        return replyHandler;
    }
    /**
     * This method should be called by implementations of ReplyHandler interface. This allows
     * reply handlers to clean up and manage themselves.
     * @param replyHandler (The reply handler object.)
     */
    public void returnReplyHandler (ReplyHandler replyHandler) {
        // Not synchronized on the manager, but Stack push is synchronized on the stack itself. A
        // push can only add, so the empty check in findReplyHandler still holds when it pops.
        replyHandlerPool.push (replyHandler);
    }
}
