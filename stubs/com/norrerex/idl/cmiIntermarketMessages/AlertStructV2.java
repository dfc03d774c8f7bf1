// Stands in for the maker's IDL struct AlertStructV2.
package com.norrerex.idl.cmiIntermarketMessages;

import com.norrerex.idl.cmiOrder.OrderIdStruct;

public final class AlertStructV2 implements org.omg.CORBA.portable.IDLEntity
{
    public OrderIdStruct orderId;
    public String orsId;
}
