// Stands in for the maker's IDL operations interface GroupServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.groupElement.ElementEntryStruct;
import com.norrerex.idl.groupElement.ElementErrorResultStruct;
import com.norrerex.idl.groupElement.ElementStruct;
import com.norrerex.idl.util.ErrorStruct;

public interface GroupServiceOperations
{
    ElementErrorResultStruct[] createElementsForGroup(long groupElementKey, ElementEntryStruct[] entryStructs) throws SystemException, CommunicationException, TransactionFailedException, AuthorizationException, DataValidationException;

    ErrorStruct[] addElementsToGroup(long groupElementKey, long[] elementKeys) throws SystemException, CommunicationException, TransactionFailedException, AuthorizationException, DataValidationException;

    ElementStruct updateElement(ElementStruct elementStruct) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AlreadyExistsException, AuthorizationException;

    ErrorStruct[] removeElementsFromGroup(long groupElementKey, long[] elementKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    ElementStruct getRootElementForGroupType(short groupType) throws SystemException, CommunicationException, NotFoundException, AuthorizationException;

    ElementStruct[] getElementsForGroup(long groupElementKey) throws SystemException, CommunicationException, AuthorizationException;

    ElementStruct getElementByKey(long elementKey) throws SystemException, CommunicationException, NotFoundException, AuthorizationException;

    ElementStruct[] getParentGroupsForElement(long elementKey) throws SystemException, CommunicationException, AuthorizationException;

    ElementStruct createRootGroupForType(String rootName, short groupType) throws DataValidationException, AlreadyExistsException, SystemException, CommunicationException, AuthorizationException;

    ElementStruct[] getAllLeafElementsForGroup(String groupName) throws SystemException, CommunicationException, AuthorizationException;
}
