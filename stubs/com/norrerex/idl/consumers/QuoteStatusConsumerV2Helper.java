// Stands in for the maker's IDL helper QuoteStatusConsumerV2Helper.
package com.norrerex.idl.consumers;

public abstract class QuoteStatusConsumerV2Helper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/consumers/QuoteStatusConsumerV2:1.0";
    }
}
