// Stands in for the maker's IDL struct ServerResponseStructV2.
package com.norrerex.idl.util;

public final class ServerResponseStructV2 implements org.omg.CORBA.portable.IDLEntity
{
}
