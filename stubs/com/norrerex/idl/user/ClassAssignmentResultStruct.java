// Stands in for the maker's IDL struct ClassAssignmentResultStruct.
package com.norrerex.idl.user;

public final class ClassAssignmentResultStruct implements org.omg.CORBA.portable.IDLEntity
{
}
