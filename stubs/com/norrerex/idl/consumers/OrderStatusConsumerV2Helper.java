// Stands in for the maker's IDL helper OrderStatusConsumerV2Helper.
package com.norrerex.idl.consumers;

public abstract class OrderStatusConsumerV2Helper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/consumers/OrderStatusConsumerV2:1.0";
    }
}
