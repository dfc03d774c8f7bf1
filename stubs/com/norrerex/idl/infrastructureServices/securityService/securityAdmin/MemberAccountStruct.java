// Stands in for the maker's IDL struct MemberAccountStruct.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

public final class MemberAccountStruct implements org.omg.CORBA.portable.IDLEntity
{
}
