// Stands in for the maker's class TradingSessionNameHelper: the trading session names of the configuration.
package com.norrerex.domain.util;

import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;

import java.util.Arrays;

public class TradingSessionNameHelper
{
    private static boolean isListed(String property, String sessionName)
    {
        String names = FoundationFramework.getInstance().getConfigService().getProperty(property, "");
        return Arrays.asList(names.trim().split("\\s*,\\s*")).contains(sessionName);
    }

    /** An underlying session is one listed in the {@code underlyingSessionNames} property. */
    public static boolean isUnderlyingSession(String sessionName)
    {
        return isListed("underlyingSessionNames", sessionName);
    }
}
