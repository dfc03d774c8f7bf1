// Stands in for the maker's home interface OpraSummaryServiceHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface OpraSummaryServiceHome
{
    OpraSummaryService create(String sessionName);

    OpraSummaryService find(String sessionName);
}
