// Stands in for the maker's home interface TradingClassHome.
package com.norrerex.interfaces.domain;

import com.norrerex.exceptions.NotFoundException;

public interface TradingClassHome
{
    TradingClass findByKey(int classKey) throws NotFoundException;
}
