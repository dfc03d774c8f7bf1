/*
 * Local trading session proxy that forwards service calls to the global service through its base
 * class and keeps listener registration local. Listener add and remove calls go to the shared
 * TradingSessionClientImpl, which receives the callbacks, while the two cached lookups are not
 * supported.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.TradingSessionServiceOperations;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.interfaces.businessServices.TradingSessionEventType;
import com.norrerex.interfaces.internalBusinessServices.TradingSessionListener;
import com.norrerex.interfaces.internalBusinessServices.TradingSessionServiceLocal;
import com.norrerex.server.util.TradingSessionClientImpl;

public class TradingSessionServiceInternalProxy extends TradingSessionServiceProxy implements TradingSessionServiceLocal{
    /**
     * The same client object that the home ties and exports as the callback servant, so listeners
     * added here receive its events.
     */
    protected TradingSessionClientImpl clientInstance;
  
    public TradingSessionServiceInternalProxy(TradingSessionClientImpl clientInstance,
            TradingSessionServiceOperations globalTSS){
        super(globalTSS);
        this.clientInstance = clientInstance;
    }
    
    /**
     * Synchronized on this proxy, so adds and removes made through it never interleave.
     */
    public synchronized void addListener(TradingSessionEventType type, int priority, TradingSessionListener listener)
    {
        clientInstance.addListener(type, priority, listener);
    }

    public synchronized void removeListener(TradingSessionEventType type, TradingSessionListener listener)
    {
        clientInstance.removeListener(type, listener);
    }

    public synchronized void removeListener(TradingSessionListener listener)
    {
        clientInstance.removeListener(listener);
    }

    /**
     * Throws UnsupportedOperationException whatever the key; the derivative-class lookup below
     * does the same.
     */
    public String[] getCachedTradingSessionsForClass(int classKey)
    {
        throw new UnsupportedOperationException("getCachedTradingSessionsForClass is not supported by "+
                this.getClass().getName());
    }

    public ClassStruct[] getCachedDerivativeClassesForProduct(int underlyingProductKey) throws SystemException
    {
        throw new UnsupportedOperationException("getCachedDerivativeClassesForProduct is not supported by "+
                this.getClass().getName());
    }

    /**
     * Always false, whatever state the sessions are in.
     */
    public boolean areAllSessionsClosedOptimized(){
        return false;    
    }
}
