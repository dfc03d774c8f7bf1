// Stands in for the maker's IDL struct MemberAccountStructV3.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

public final class MemberAccountStructV3 implements org.omg.CORBA.portable.IDLEntity
{
}
