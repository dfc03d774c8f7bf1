// Stands in for the maker's home interface TradingPropertyServiceExtHomeLocal.
package com.norrerex.interfaces.internalBusinessServices;

public interface TradingPropertyServiceExtHomeLocal extends TradingPropertyServiceExtHome
{
    TradingPropertyServiceExtLocal createLocal();

    TradingPropertyServiceExtLocal findLocal();
}
