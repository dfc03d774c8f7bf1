/*
 * Serves property group reads, saves and removals by passing them to a PropertyService that
 * getPropertyService looks up lazily and caches, then wrapping the returned structs with
 * PropertyFactory. Subscribing registers this object with the property consumer home under channel
 * codes 7100 and 7101. It also records the caller's listener in one of two static maps, keyed
 * either by category or by category joined with property key. When the event home calls
 * acceptPropertyUpdate or acceptPropertyRemove, getListeners copies listeners out of both maps and
 * each one gets a ChannelEvent. Unsubscribing drops the registrations only once no listener
 * remains under that key.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.property.PropertyFactory;
import com.norrerex.domain.util.PropertyGroupKeyContainer;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.property.PropertyGroupStruct;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.PropertyService;
import com.norrerex.interfaces.businessServices.PropertyServiceHome;
import com.norrerex.interfaces.domain.property.PropertyServiceFacade;
import com.norrerex.interfaces.domain.property.PropertyServicePropertyGroup;
import com.norrerex.interfaces.events.PropertyConsumer;
import com.norrerex.server.events.EventHomes;
import com.norrerex.util.ChannelKey;
import com.norrerex.util.channel.ChannelEvent;
import com.norrerex.util.event.EventChannelListener;

import java.util.ArrayList;
import java.util.HashMap;

public class PropertyServiceProxyFacadeImpl implements PropertyServiceFacade, PropertyConsumer
{
    /**
     * Shared by every instance; set on the first successful lookup in getPropertyService and
     * reused after that, while a failed lookup leaves it null so the next call tries again.
     */
    protected static PropertyService propertyService = null;

    /**
     * Maps a category name to an ArrayList of listeners that want every property key in that
     * category; a category's entry is removed once its list becomes empty.
     */
    private static HashMap categoryListeners = null;
    /**
     * Keyed by the category and property key joined with no separator, so category "A" with key
     * "B" is stored under "AB"; lists are removed when they become empty.
     */
    private static HashMap propertyListeners = null;

    public PropertyServiceProxyFacadeImpl()
    {
        // Both maps are static, so each new instance replaces them with empty ones, and listeners
        // recorded through earlier instances are no longer found by getListeners.
        categoryListeners = new HashMap();
        propertyListeners = new HashMap();
    }

    public PropertyServicePropertyGroup[] getPropertyGroupsForPartialKey( String category, String partialKey,
                                                                          short partialKeySearchType )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:getPropertyGroupsForPartialKey for category = " + category + " and partialKey = " + partialKey );

        // The search type is passed to the service unchanged; each returned struct becomes a
        // wrapper through PropertyFactory, and service exceptions propagate to the caller.
        return PropertyFactory.createPropertyGroup( getPropertyService().getPropertiesForPartialKey( category, partialKey, partialKeySearchType ) );
    }

    public PropertyServicePropertyGroup getPropertyGroup( String category, String key )
            throws SystemException, AuthorizationException, CommunicationException, NotFoundException
    {
        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:getPropertyGroup for category = " + category + " and key = " + key );

        // A NotFoundException from the service reaches the caller as is; otherwise the single
        // returned struct is wrapped.
        return PropertyFactory.createPropertyGroup( getPropertyService().getProperties( category, key ) );
    }

    public PropertyServicePropertyGroup savePropertyGroup( PropertyServicePropertyGroup propertyGroup )
            throws SystemException, AuthorizationException, CommunicationException
    {
        // Category and key are read before the save only for the debug line below.
        String tempCategory = propertyGroup.getCategory();
        String tempKey = propertyGroup.getKey();

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:savePropertyGroup for category = " + tempCategory + " and key = " + tempKey );

        // The caller gets a new wrapper built from the struct the service returns, not the object
        // passed in.
        propertyGroup = PropertyFactory.createPropertyGroup( getPropertyService().setProperties( propertyGroup.getStruct() ) );

        return propertyGroup;
    }

    public void removePropertyGroup( String category, String key )
            throws SystemException, AuthorizationException, CommunicationException
    {
        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:removePropertyGroup for category = " + category + " and key = " + key );

        getPropertyService().removeProperties( category, key );
    }

    public void subscribe( String category, EventChannelListener listener )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // The container is built with an empty property key, the same one the category-wide
        // unsubscribe builds when removing these registrations.
        PropertyGroupKeyContainer propertyGroupKey = new PropertyGroupKeyContainer( category, "" );
        ChannelKey key = null;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:subscribe listener = " + listener + " for category = " + category + " and key = []" );

        // This object is registered once for each of the two codes; acceptPropertyUpdate later
        // builds its events with 7100 and acceptPropertyRemove with 7101.
        key = new ChannelKey( 7100, propertyGroupKey );
        EventHomes.getPropertyConsumerHome().addConsumer( this, key );

        key = new ChannelKey( 7101, propertyGroupKey );
        EventHomes.getPropertyConsumerHome().addConsumer( this, key );

        // The listener goes into categoryListeners, where getListeners finds it for any property
        // key in this category.
        addListener( category, listener );
    }

    public void subscribe( String category, String propertyKey, EventChannelListener listener )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // Same steps as the category-wide subscribe, but the container carries the given property
        // key.
        PropertyGroupKeyContainer propertyGroupKey = new PropertyGroupKeyContainer( category, propertyKey );
        ChannelKey key = null;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:subscribe listener = " + listener + "for category = " + category + " and key = " + propertyKey );

        key = new ChannelKey( 7100, propertyGroupKey );
        EventHomes.getPropertyConsumerHome().addConsumer( this, key );

        key = new ChannelKey( 7101, propertyGroupKey );
        EventHomes.getPropertyConsumerHome().addConsumer( this, key );

        // Recorded under category joined with propertyKey, so through propertyListeners the
        // listener is found only for that joined key.
        addListener( category, propertyKey, listener );
    }

    public void unsubscribe( String category, EventChannelListener listener )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        PropertyGroupKeyContainer propertyGroupKey = new PropertyGroupKeyContainer( category, "" );
        ChannelKey key = null;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:unsubscribe listener = " + listener + "for category = " + category + " and key = []" );

        // Registrations are dropped only when removeListener returns 0: with listeners A and B,
        // removing A returns 1 and keeps them, and removing B returns 0 and removes both. A
        // category with no list also returns 0.
        if ( removeListener( category, listener ) == 0 )
        {
            key = new ChannelKey( 7100, propertyGroupKey );
            EventHomes.getPropertyConsumerHome().removeConsumer( this, key );

            key = new ChannelKey( 7101, propertyGroupKey );
            EventHomes.getPropertyConsumerHome().removeConsumer( this, key );
        }
    }

    public void unsubscribe( String category, String propertyKey, EventChannelListener listener )
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        PropertyGroupKeyContainer propertyGroupKey = new PropertyGroupKeyContainer( category, propertyKey );
        ChannelKey key = null;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:unsubscribe listener = " + listener + "for category = " + category + " and key = " + propertyKey );

        // Same rule as the category-wide unsubscribe, counted on the list under category joined
        // with propertyKey; a listener not in that list returns the list's size, so nothing is
        // unregistered.
        if ( removeListener( category, propertyKey, listener ) == 0 )
        {
            key = new ChannelKey( 7100, propertyGroupKey );
            EventHomes.getPropertyConsumerHome().removeConsumer( this, key );

            key = new ChannelKey( 7101, propertyGroupKey );
            EventHomes.getPropertyConsumerHome().removeConsumer( this, key );
        }
    }

    // Implement the PropertyConsumer interface

    public void acceptPropertyUpdate( PropertyGroupStruct propertyGroupStruct )
    {
        EventChannelListener listener = null;
        ChannelEvent channelEvent = null;
        ChannelKey channelKey = null;

        // Find all the listeners that are interested in this
        ArrayList listeners = getListeners( propertyGroupStruct.category, propertyGroupStruct.propertyKey );

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:acceptPropertyUpdate for category = " + propertyGroupStruct.category + " and key = " + propertyGroupStruct.propertyKey + " size = " + listeners.size());

        // For each listener a new ChannelKey is built with code 7100 and the bare category, not
        // the container, and the struct rides as the event payload; an exception thrown by one
        // listener ends delivery to those after it.
        for (int i = 0; i < listeners.size(); i++)
        {
            channelKey = new ChannelKey( 7100, propertyGroupStruct.category );
            channelEvent = new ChannelEvent( this, channelKey, propertyGroupStruct );
            listener = (EventChannelListener)listeners.get( i );
            if ( Log.isDebugOn() ) Log.debug( "....PropertyServiceProxyFacadeImpl:channelUpdate on listener = " + listener );
            listener.channelUpdate( channelEvent );
        }
    }

    public void acceptPropertyRemove( String category, String propertyKey )
    {
        EventChannelListener listener = null;
        ChannelEvent channelEvent = null;
        ChannelKey channelKey = null;

        // Find all the listeners that are interested in this
        ArrayList listeners = getListeners( category, propertyKey );

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:acceptPropertyRemove for category = " + category + " and key = " + propertyKey + " size = " + listeners.size() );

        // Same delivery as acceptPropertyUpdate, but with code 7101 and the removed property key
        // string as payload instead of a struct.
        for (int i = 0; i < listeners.size(); i++)
        {
            channelKey = new ChannelKey( 7101, category );
            channelEvent = new ChannelEvent( this, channelKey, propertyKey );
            listener = (EventChannelListener)listeners.get( i );
            if ( Log.isDebugOn() ) Log.debug( "....PropertyServiceProxyFacadeImpl:channelUpdate on listener = " + listener );
            listener.channelUpdate( channelEvent );
        }
    }

    // Private Methods

    private void addListener( String category, EventChannelListener listener )
    {
        ArrayList listenerList = null;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:addListener listener = " + listener + "for category = " + category );

        // The map lock is held only to fetch or create the list; the add then runs under the
        // list's own lock, which getListeners also takes while copying.
        synchronized ( categoryListeners )
        {
            listenerList = (ArrayList) categoryListeners.get( category );
            if ( listenerList == null )
            {
                listenerList = new ArrayList();
                categoryListeners.put( category, listenerList );
            }
        }
        synchronized ( listenerList )
        {
            // contains uses equals, so subscribing the same listener twice stores it once and a
            // single unsubscribe removes it.
            if ( listenerList.contains( listener ) != true )
            {
                listenerList.add( listener );
            }
        }
    }

    /**
     * Also synchronized on this instance; otherwise the same as the category version, keyed by
     * category joined with propertyKey.
     */
    private synchronized void addListener( String category, String propertyKey, EventChannelListener listener )
    {
        ArrayList listenerList = null;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:addListener listener = " + listener + "for category = " + category + " and key = " + propertyKey );

        synchronized ( propertyListeners )
        {
            listenerList = (ArrayList) propertyListeners.get( category + propertyKey );
            if ( listenerList == null )
            {
                listenerList = new ArrayList();
                propertyListeners.put( category + propertyKey, listenerList );
            }
        }
        synchronized ( listenerList )
        {
            if ( listenerList.contains( listener ) != true )
            {
                listenerList.add( listener );
            }
        }
    }

    /**
     * Returns 0 when the category has no list, the list's size unchanged when the listener is
     * absent, and otherwise the size after removal; an emptied list is taken out of the map so a
     * later subscribe starts a fresh one.
     */
    private int removeListener( String category, EventChannelListener listener )
    {
        ArrayList listenerList = null;
        int listenerIdx = 0;
        int listenerSize = 0;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:removeListener listener = " + listener + "for category = " + category );

        synchronized ( categoryListeners )
        {
            listenerList = (ArrayList) categoryListeners.get( category );
            if ( listenerList != null )
            {
                listenerSize = listenerList.size();
                if ( (listenerIdx = listenerList.indexOf( listener )) != -1 )
                {
                    listenerList.remove( listenerIdx );

                    listenerSize = listenerList.size();
                    if ( listenerSize == 0 ) categoryListeners.remove( category );
                }
            }
        }

        return listenerSize;
    }

    /**
     * Same return rule as the category version, applied to propertyListeners with the joined key;
     * with list [L1, L2], removing L3 returns 2.
     */
    private int removeListener( String category, String propertyKey, EventChannelListener listener )
    {
        ArrayList listenerList = null;
        int listenerIdx = 0;
        int listenerSize = 0;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:removeListener listener = " + listener + "for category = " + category + " and key = " + propertyKey );

        synchronized ( propertyListeners )
        {
            listenerList = (ArrayList) propertyListeners.get( category + propertyKey );
            if ( listenerList != null )
            {
                listenerSize = listenerList.size();
                if ( (listenerIdx = listenerList.indexOf( listener )) != -1 )
                {
                    listenerList.remove( listenerIdx );

                    listenerSize = listenerList.size();
                    if ( listenerSize == 0 ) propertyListeners.remove( category + propertyKey );
                }
            }
        }

        return listenerSize;
    }

    /**
     * Builds a fresh list, category listeners first and then exact key listeners, so the delivery
     * loops iterate without holding any lock; a listener held in both maps appears twice and is
     * called twice.
     */
    private ArrayList getListeners( String category, String propertyKey )
    {
        ArrayList listenerList = new ArrayList();
        ArrayList aListenerList = null;

        if ( Log.isDebugOn() ) Log.debug( "PropertyServiceProxyFacadeImpl:getListener for category = " + category + " and key = " + propertyKey );

        // Each map lock covers only the lookup, and each list is copied under its own lock.
        synchronized ( categoryListeners )
        {
            aListenerList = (ArrayList)categoryListeners.get( category );
        }

        if ( aListenerList != null )
        {
            synchronized ( aListenerList )
            {
                listenerList.addAll( aListenerList );
            }
        }

        synchronized ( propertyListeners )
        {
            aListenerList = (ArrayList)propertyListeners.get( category + propertyKey );
        }

        if ( aListenerList != null )
        {
            synchronized ( aListenerList )
            {
                listenerList.addAll( aListenerList );
            }
        }

        return listenerList;
    }

    /**
     * Looks up the home named "PropertyServiceHome" through HomeFactory and calls find on it; a
     * CBOELoggableException is logged and null is returned, and later calls retry the lookup.
     */
    protected PropertyService getPropertyService()
    {
        if ( propertyService == null )
        {
            try
            {
                // Look up the Property Service
                PropertyServiceHome propertyServiceHome = (PropertyServiceHome) HomeFactory.getInstance().findHome( "PropertyServiceHome" );
                propertyService = propertyServiceHome.find();
            }
            catch( CBOELoggableException e )
            {
                Log.exception( "Exception trying to find PropertyServiceHome", e);
            }
        }
        return propertyService;
    }
}
