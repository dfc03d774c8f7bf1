// Stands in for the maker's class ProxyBOHome: the base of the proxy homes.
package com.norrerex.domain.startup;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;

public class ProxyBOHome extends BOHome
{
}
