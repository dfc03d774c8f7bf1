// Stands in for the maker's SessionManagementService: keeps the consumers of component state changes and reports the changes it is told of.
package com.norrerex.infrastructureServices.sessionManagementService;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.events.ComponentConsumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManagementService
{
    private final List<ComponentConsumer> consumers = new CopyOnWriteArrayList<>();

    public void registerConsumerForProcessReferences(ComponentConsumer consumer)
    {
        consumers.add(consumer);
    }

    /** Reports to every registered consumer that the component became master (or stopped being master). */
    public void componentIsMaster(String componentName, boolean isMaster)
    {
        Log.information("SessionManagementService: " + componentName + (isMaster ? " is master" : " is not master"));
        for (ComponentConsumer consumer : consumers)
        {
            consumer.acceptComponentIsMaster(componentName, isMaster);
        }
    }

    /** Reports to every registered consumer that the component failed. */
    public void componentFailed(String componentName)
    {
        Log.information("SessionManagementService: " + componentName + " failed");
        for (ComponentConsumer consumer : consumers)
        {
            consumer.acceptComponentFailed(componentName);
        }
    }
}
