// Stands in for the maker's class Transaction: the persistence transaction of the current thread.
package com.norrerex.infrastructureServices.foundationFramework.utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes to persistent objects made between {@code startTransaction()} and {@code commit()} are enlisted and
 * carried out on commit, in order; {@code rollback()} drops them. A change enlisted outside a transaction is
 * carried out at once.
 */
public class Transaction
{
    private static final ThreadLocal<List<Runnable>> current = new ThreadLocal<>();

    public static void startTransaction()
    {
        current.set(new ArrayList<>());
    }

    /** Carries out the enlisted changes; false when one of them failed. */
    public static boolean commit()
    {
        List<Runnable> changes = current.get();
        current.remove();
        if (changes == null)
        {
            return false;
        }
        try
        {
            for (Runnable change : changes)
            {
                change.run();
            }
            return true;
        }
        catch (RuntimeException e)
        {
            Log.exception("Transaction", "Commit failed", e);
            return false;
        }
    }

    public static void rollback()
    {
        current.remove();
    }

    /** Enlists a change in the thread's transaction, or carries it out when none is open. */
    public static void enlist(Runnable change)
    {
        List<Runnable> changes = current.get();
        if (changes == null)
        {
            change.run();
        }
        else
        {
            changes.add(change);
        }
    }
}
