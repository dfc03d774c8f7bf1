// Stands in for the maker's class TradingSessionClientImpl: the session client of this process, handing each
// callback of the trading session maintenance service to the listeners of that event type in priority order.
package com.norrerex.server.util;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.idl.cmiSession.TradingSessionStateStruct;
import com.norrerex.idl.internalBusinessServices.TradingSessionClientOperations;
import com.norrerex.idl.session.BusinessDayStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.interfaces.businessServices.TradingSessionEventType;
import com.norrerex.interfaces.internalBusinessServices.TradingSessionListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class TradingSessionClientImpl extends BObject implements TradingSessionClientOperations
{
    private static final class Registration
    {
        final int priority;
        final TradingSessionListener listener;

        Registration(int priority, TradingSessionListener listener)
        {
            this.priority = priority;
            this.listener = listener;
        }
    }

    private final Map<TradingSessionEventType, List<Registration>> listeners = new EnumMap<>(TradingSessionEventType.class);

    /** The client's name in the registration: this process's name and route. */
    public String getClientId() throws AuthorizationException
    {
        return FoundationFramework.getInstance().getName() + "@" + RouteNameHelper.getRouteName();
    }

    /** Adds a listener for one event type; lower priority values are called first, equal ones in the order added. */
    public synchronized void addListener(TradingSessionEventType type, int priority, TradingSessionListener listener)
    {
        List<Registration> list = new ArrayList<>(listeners.getOrDefault(type, new ArrayList<>()));
        list.add(new Registration(priority, listener));
        list.sort(Comparator.comparingInt(r -> r.priority));
        listeners.put(type, list);
    }

    public synchronized void removeListener(TradingSessionEventType type, TradingSessionListener listener)
    {
        List<Registration> list = new ArrayList<>(listeners.getOrDefault(type, new ArrayList<>()));
        list.removeIf(r -> r.listener == listener);
        listeners.put(type, list);
    }

    public synchronized void removeListener(TradingSessionListener listener)
    {
        for (TradingSessionEventType type : TradingSessionEventType.values())
        {
            removeListener(type, listener);
        }
    }

    private synchronized List<Registration> listenersFor(TradingSessionEventType type)
    {
        return listeners.getOrDefault(type, new ArrayList<>());
    }

    public void acceptBusinessDayEvent(BusinessDayStruct businessDay)
    {
        for (Registration r : listenersFor(TradingSessionEventType.BUSINESS_DAY))
        {
            r.listener.acceptBusinessDayEvent(businessDay);
        }
    }

    public void acceptTradingSessionState(TradingSessionStateStruct sessionState)
    {
        for (Registration r : listenersFor(TradingSessionEventType.TRADING_SESSION_STATE))
        {
            r.listener.acceptTradingSessionState(sessionState);
        }
    }
}
