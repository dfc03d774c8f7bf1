// Stands in for the maker's IDL struct AlertStruct.
package com.norrerex.idl.cmiIntermarketMessages;

import com.norrerex.idl.cmiOrder.OrderIdStruct;

public final class AlertStruct implements org.omg.CORBA.portable.IDLEntity
{
    public OrderIdStruct orderId;
}
