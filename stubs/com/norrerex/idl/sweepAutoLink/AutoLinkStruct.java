// Stands in for the maker's IDL struct AutoLinkStruct.
package com.norrerex.idl.sweepAutoLink;

/**
 * Has no fields, unlike a generated IDL struct, which has at least one.
 */
public final class AutoLinkStruct implements org.omg.CORBA.portable.IDLEntity
{
}
