// Stands in for the maker's IDL struct OrderAcknowledgeStructV3.
package com.norrerex.idl.order;

public final class OrderAcknowledgeStructV3 implements org.omg.CORBA.portable.IDLEntity
{
}
