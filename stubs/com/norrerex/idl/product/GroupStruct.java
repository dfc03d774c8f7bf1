// Stands in for the maker's IDL struct GroupStruct.
package com.norrerex.idl.product;

/**
 * No no-argument constructor, unlike standard IDL structs.
 */
public final class GroupStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int groupKey;
    public String groupName;
    public GroupTypeStruct groupType;

    public GroupStruct(int groupKey, String groupName, GroupTypeStruct groupType)
    {
        this.groupKey = groupKey;
        this.groupName = groupName;
        this.groupType = groupType;
    }
}
