// Stands in for the maker's IDL struct AgentRegistrationStruct.
package com.norrerex.idl.businessServices.NBBOAgentAdminServicePackage;

public final class AgentRegistrationStruct implements org.omg.CORBA.portable.IDLEntity
{
}
