// Stands in for the maker's IDL struct MemberAccountStructV2.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

public final class MemberAccountStructV2 implements org.omg.CORBA.portable.IDLEntity
{
}
