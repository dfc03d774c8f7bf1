// Stands in for the maker's IDL operations interface CalendarAdminServiceOperations.
package com.norrerex.calendar;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.infraUtil.DateTypeStruct;

public interface CalendarAdminServiceOperations
{
    void addDay(DateTypeStruct[] dateTypeStructs) throws SystemException, CommunicationException, AuthorizationException;

    DateTypeStruct[] getDaysList() throws SystemException, CommunicationException, AuthorizationException;

    void removeDay(DateTypeStruct[] dateTypeStructs) throws SystemException, CommunicationException, AuthorizationException;
}
