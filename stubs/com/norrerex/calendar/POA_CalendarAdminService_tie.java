// Stands in for the maker's IDL tie POA_CalendarAdminService_tie: a servant holding the operations object.
package com.norrerex.calendar;

public class POA_CalendarAdminService_tie extends org.omg.PortableServer.Servant
{
    private final CalendarAdminServiceOperations impl;

    public POA_CalendarAdminService_tie(CalendarAdminServiceOperations delegate)
    {
        this.impl = delegate;
    }

    public CalendarAdminServiceOperations _delegate()
    {
        return impl;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return new String[] {CalendarAdminServiceHelper.id()};
    }
}
