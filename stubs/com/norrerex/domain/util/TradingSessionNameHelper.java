// Stands in for the maker's class TradingSessionNameHelper: the trading session names of the configuration.
package com.norrerex.domain.util;

import com.norrerex.idl.session.TradingSessionStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;

import java.util.Arrays;

public class TradingSessionNameHelper
{
    /** The comma list of a property, without empty names. */
    private static String[] names(String property)
    {
        String names = FoundationFramework.getInstance().getConfigService().getProperty(property, "");
        return Arrays.stream(names.trim().split("\\s*,\\s*")).filter(n -> !n.isEmpty()).toArray(String[]::new);
    }

    private static boolean isListed(String property, String sessionName)
    {
        return Arrays.asList(names(property)).contains(sessionName);
    }

    /** An underlying session is one listed in the {@code underlyingSessionNames} property. */
    public static boolean isUnderlyingSession(String sessionName)
    {
        return isListed("underlyingSessionNames", sessionName);
    }

    /** An external session is one listed in the {@code externalSessionNames} property. */
    public static boolean isExternalSession(String sessionName)
    {
        return isListed("externalSessionNames", sessionName);
    }

    /** The trading sessions this process serves: the {@code sessionNames} property. */
    public static String[] getConfiguredSessionNames()
    {
        return names("sessionNames");
    }

    /** One trading session struct for each configured session name. */
    public static TradingSessionStruct[] getTradingSessions()
    {
        String[] sessionNames = getConfiguredSessionNames();
        TradingSessionStruct[] sessions = new TradingSessionStruct[sessionNames.length];
        for (int i = 0; i < sessionNames.length; i++)
        {
            sessions[i] = new TradingSessionStruct();
            sessions[i].sessionName = sessionNames[i];
        }
        return sessions;
    }

    /** The sessions a class trades in: the {@code classSessionNames.<classKey>} property (none when absent). */
    public static String[] getSessionNamesForClass(int classKey)
    {
        return names("classSessionNames." + classKey);
    }
}
