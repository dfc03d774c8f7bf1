// Stands in for the maker's IDL struct GroupTypeStruct.
package com.norrerex.idl.product;

/**
 * No no-argument constructor, unlike standard IDL structs.
 */
public final class GroupTypeStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int groupType;
    public String groupTypeDescription;
    public boolean exclusiveMembership;

    public GroupTypeStruct(int groupType, String groupTypeDescription, boolean exclusiveMembership)
    {
        this.groupType = groupType;
        this.groupTypeDescription = groupTypeDescription;
        this.exclusiveMembership = exclusiveMembership;
    }
}
