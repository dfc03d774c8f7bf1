// Stands in for the maker's class MathExtensions.
package com.norrerex.util;

public class MathExtensions
{
    /** The smallest prime not less than n. */
    public static int nextPrime(int n)
    {
        int candidate = Math.max(n, 2);
        while (!isPrime(candidate))
        {
            candidate++;
        }
        return candidate;
    }

    private static boolean isPrime(int n)
    {
        if (n < 2)
        {
            return false;
        }
        for (int d = 2; (long) d * d <= n; d++)
        {
            if (n % d == 0)
            {
                return false;
            }
        }
        return true;
    }
}
