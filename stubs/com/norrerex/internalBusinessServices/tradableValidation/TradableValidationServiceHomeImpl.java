// Stands in for the maker's home of the tradable validation service: its service answers from the home's configuration.
package com.norrerex.internalBusinessServices.tradableValidation;

import com.norrerex.exceptions.NotFoundException;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.TradableValidationService;
import com.norrerex.interfaces.internalBusinessServices.TradableValidationServiceHome;
import com.norrerex.interfaces.productData.ProductClassData;
import com.norrerex.util.ExceptionBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Properties of the home: {@code productRoutingInfo} (comma list of productKey:type, type 0 normal, 1 cross
 * product, 2 spread; an unlisted product is 0) and {@code productClassInfo} (comma list of
 * productKey:spreadServerRolloutIndicator; an unlisted product's class is not found).
 */
public class TradableValidationServiceHomeImpl extends BOHome implements TradableValidationServiceHome
{
    private TradableValidationService service;

    public synchronized TradableValidationService find()
    {
        if (service == null)
        {
            service = new Service(pairs("productRoutingInfo"), pairs("productClassInfo"));
        }
        return service;
    }

    private Map<Integer, String> pairs(String property)
    {
        Map<Integer, String> values = new HashMap<>();
        for (String pair : getProperty(property, "").split(","))
        {
            if (!pair.trim().isEmpty())
            {
                String[] sides = pair.split(":", 2);
                values.put(Integer.valueOf(sides[0].trim()), sides.length > 1 ? sides[1].trim() : "");
            }
        }
        return values;
    }

    private static class Service implements TradableValidationService
    {
        private final Map<Integer, String> routingInfo;
        private final Map<Integer, String> classInfo;
        private final Map<String, Integer> amiTimeouts = new ConcurrentHashMap<>();

        Service(Map<Integer, String> routingInfo, Map<Integer, String> classInfo)
        {
            this.routingInfo = routingInfo;
            this.classInfo = classInfo;
        }

        public short getProductRoutingInfo(int productKey)
        {
            String type = routingInfo.get(productKey);
            return type == null ? 0 : Short.parseShort(type);
        }

        public ProductClassData getProductClassInfo(int productKey) throws NotFoundException
        {
            String rollout = classInfo.get(productKey);
            if (rollout == null)
            {
                throw ExceptionBuilder.notFoundException("No product class for product " + productKey, 0);
            }
            ProductClassData data = new ProductClassData();
            data.setSpreadServerRolloutIndicator(Boolean.parseBoolean(rollout));
            return data;
        }

        public void validateAMITimeout(String caller)
        {
            int count = amiTimeouts.merge(caller, 1, Integer::sum);
            Log.alarm(this, "AMI timeout #" + count + " of " + caller);
        }
    }
}
