// Stands in for the maker's home interface UserSmartCacheHome: the persistent per-user caches.
package com.norrerex.interfaces.domain.user;

import com.norrerex.exceptions.NotFoundException;

public interface UserSmartCacheHome
{
    UserSmartCache create(String userId, int userKey);

    UserSmartCache findByUserId(String userId) throws NotFoundException;

    UserSmartCache[] findAll();

    void delete(String userId);
}
