// Stands in for the maker's event interface ComponentConsumer: told of the state changes of the components of the process's references.
package com.norrerex.interfaces.events;

import com.norrerex.exceptions.SystemException;

public interface ComponentConsumer
{
    void acceptComponentAdded(String componentName, int componentType, String parentComponentName, int currentState);

    void acceptComponentRemoved(String componentName, String[] parentComponentNames);

    void acceptComponentEstablished(String componentName);

    void acceptComponentFailed(String componentName);

    void acceptComponentIsMaster(String componentName, boolean isMaster);

    void allRegisteredComponentsFailed();

    void allRegisteredComponentsNotMaster();

    void registerConsumerForProcessBackReferences() throws SystemException;
}
