// Stands in for the maker's home interface TradingPropertyServiceExtHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface TradingPropertyServiceExtHome
{
    TradingPropertyServiceExt create();

    TradingPropertyServiceExt find();
}
