package com.norrerex.proxy.businessServices;

/**
 * An AMI reply handler that a ReplyHandlerManager pools; each handler extends its POA_AMI_*Handler.
 */
public interface ReplyHandler
{
}
