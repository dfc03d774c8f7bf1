// Stands in for the maker's class ClientQuickstart: whether this process starts from its persisted caches.
package com.norrerex.domain.util;

import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;

public class ClientQuickstart
{
    /** The process property {@code quickstart} ({@code true}/{@code false}, default false). */
    public static boolean isQuickstart()
    {
        FoundationFramework ff = FoundationFramework.getInstance();
        return ff != null && Boolean.parseBoolean(ff.getConfigService().getProperty("quickstart", "false").trim());
    }
}
