// Stands in for the maker's IDL struct AlertHistoryStruct.
package com.norrerex.idl.alert;

public final class AlertHistoryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
