// Stands in for the maker's IDL struct SatisfactionAlertStruct.
package com.norrerex.idl.cmiIntermarketMessages;

import com.norrerex.idl.cmiOrder.OrderIdStruct;

public final class SatisfactionAlertStruct implements org.omg.CORBA.portable.IDLEntity
{
    public OrderIdStruct[] tradedThroughOrders;
}
