package com.norrerex.proxy.businessServices;

import java.util.Stack;

/**
 * Class for managing ReplyHandlers.  It keeps a pool of
 * MarketMakerQuoteServiceReplyHandler objects available.
 */
public class MarketMakerQuoteServiceReplyHandlerManager implements ReplyHandlerManager
{

    /**
     * LIFO pool of idle handlers; the most recently returned one is reused first.
     */
    private Stack replyHandlerPool = new Stack();

    /**
     * Method for getting an available ReplyHandler if
     * available or creating a new one if none that are
     * not currently in use.
     *
     * @return MarketMakerQuoteServiceReplyHandler
     */
    public synchronized ReplyHandler findReplyHandler()
    {
        MarketMakerQuoteServiceReplyHandler replyHandler;
        // A new handler is connected to the POA only when none is idle; reused ones are reset so
        // counts from the previous batch do not carry over.
        if (replyHandlerPool.empty())
        {
            replyHandler = new MarketMakerQuoteServiceReplyHandler(this);
            replyHandler.initialize();
        }
        else
        {
            replyHandler = (MarketMakerQuoteServiceReplyHandler) replyHandlerPool.pop();
            replyHandler.reset();
        }
        return replyHandler;
    }


    /**
     * Method for placing a ReplyHandler back in the
     * ReplyHandlerPool.
     *
     * @param handler ReplyHandler
     */
    public void returnReplyHandler(ReplyHandler handler)
    {
        replyHandlerPool.push(handler);
    }

}
