// Stands in for the maker's home interface AlertServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface AlertServiceHome
{
    AlertService create();

    AlertService find();
}
