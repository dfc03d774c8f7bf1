// Stands in for the maker's home TradingClassHomeImpl: the trading classes of the configuration.
package com.norrerex.domain;

import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.domain.TradingClass;
import com.norrerex.interfaces.domain.TradingClassHome;
import com.norrerex.util.ExceptionBuilder;

/**
 * A class is known when the configuration names its sessions ({@code classSessionNames.<classKey>}, possibly
 * empty); it is in a trading session when that list has one, the first being its session.
 */
public class TradingClassHomeImpl extends BOHome implements TradingClassHome
{
    public TradingClass findByKey(int classKey) throws NotFoundException
    {
        if (FoundationFramework.getInstance().getConfigService().getProperty("classSessionNames." + classKey, null) == null)
        {
            throw ExceptionBuilder.notFoundException("No trading class " + classKey, 0);
        }
        String[] sessionNames = TradingSessionNameHelper.getSessionNamesForClass(classKey);
        return new TradingClass()
        {
            public boolean inTradingSession()
            {
                return sessionNames.length > 0;
            }

            public String getSessionName()
            {
                return sessionNames.length > 0 ? sessionNames[0] : null;
            }
        };
    }
}
