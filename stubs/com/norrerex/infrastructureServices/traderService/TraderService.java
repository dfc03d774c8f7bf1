// Stands in for the maker's TraderService: an in-memory trader of service offers.
package com.norrerex.infrastructureServices.traderService;

import com.norrerex.domain.util.GenericName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class TraderService
{
    private final List<DirectoryQueryResult> offers = new ArrayList<>();

    /** Offers a reference; a property's comma list gives several values. */
    public synchronized void export(String serviceType, Properties properties, org.omg.CORBA.Object reference)
    {
        Map<String, String[]> values = new LinkedHashMap<>();
        for (String name : properties.stringPropertyNames())
        {
            String[] parts = properties.getProperty(name).split(",");
            for (int i = 0; i < parts.length; i++)
            {
                parts[i] = parts[i].trim();
            }
            values.put(name, parts);
        }
        offers.add(new DirectoryQueryResult(serviceType, values, reference));
    }

    public synchronized DirectoryQueryResult[] queryDirectory(String serviceType, String constraint)
    {
        List<DirectoryQueryResult> found = new ArrayList<>();
        for (DirectoryQueryResult offer : offers)
        {
            if (sameType(offer.getServiceType(), serviceType) && matches(offer, constraint))
            {
                found.add(offer);
            }
        }
        return found.toArray(new DirectoryQueryResult[0]);
    }

    public synchronized void withdraw(String serviceType, String constraint)
    {
        offers.removeIf(offer -> sameType(offer.getServiceType(), serviceType) && matches(offer, constraint));
    }

    /** A repository id and its generic name are one service type. */
    private static boolean sameType(String offered, String asked)
    {
        return genericName(offered).equals(genericName(asked));
    }

    private static String genericName(String serviceType)
    {
        String genericName = GenericName.getGenericName(serviceType, 58);
        return genericName == null ? serviceType : genericName;
    }

    /** Constraints are {@code name == value} terms joined by {@code and}, alternatives joined by {@code or}; a null constraint matches all. */
    private static boolean matches(DirectoryQueryResult offer, String constraint)
    {
        if (constraint == null || constraint.trim().isEmpty())
        {
            return true;
        }
        for (String alternative : constraint.split("\\s+or\\s+"))
        {
            if (matchesAll(offer, alternative, constraint))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesAll(DirectoryQueryResult offer, String terms, String constraint)
    {
        for (String term : terms.split("\\s+and\\s+"))
        {
            String[] sides = term.split("==", 2);
            if (sides.length != 2)
            {
                throw new IllegalArgumentException("Bad constraint: " + constraint);
            }
            String value = sides[1].trim();
            if (value.length() > 1 && (value.startsWith("'") || value.startsWith("\"")))
            {
                value = value.substring(1, value.length() - 1);
            }
            List<?> values = (List<?>) offer.getMultiplePropertyValues().get(sides[0].trim());
            if (values == null || !values.contains(value))
            {
                return false;
            }
        }
        return true;
    }
}
