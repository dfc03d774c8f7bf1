// Stands in for the maker's IDL struct AlertSearchCriteriaStruct.
package com.norrerex.idl.alert;

public final class AlertSearchCriteriaStruct implements org.omg.CORBA.portable.IDLEntity
{
}
