// Stands in for the maker's home ProductDataCacheHomeImpl: a small in-memory product data cache, filled on demand
// from the product query service (the home registered as ProductQueryServiceHome).
package com.norrerex.productData;

import com.norrerex.exceptions.NotFoundException;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.interfaces.productData.ProductClassData;
import com.norrerex.interfaces.productData.ProductDataCache;
import com.norrerex.interfaces.productData.ProductDataCacheHome;
import com.norrerex.server.util.BusinessServicesHelper;
import com.norrerex.util.ExceptionBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProductDataCacheHomeImpl extends BOHome implements ProductDataCacheHome
{
    private final Cache cache = new Cache();

    public ProductDataCache find()
    {
        return cache;
    }

    private static final class Cache extends BObject implements ProductDataCache
    {
        private final Map<Integer, ProductClassData> classes = new ConcurrentHashMap<Integer, ProductClassData>();

        public ProductClassData getProductClassData(int classKey) throws NotFoundException
        {
            ProductClassData data = classes.get(classKey);
            if (data == null)
            {
                ProductClassStruct productClass;
                try
                {
                    productClass = BusinessServicesHelper.getProductQueryService().getProductClassByKey(classKey, false, true, false);
                }
                catch (Exception e)
                {
                    throw ExceptionBuilder.notFoundException("Product class " + classKey + " not found: " + e, 0);
                }
                if (productClass == null || productClass.info == null)
                {
                    throw ExceptionBuilder.notFoundException("Product class " + classKey + " not found", 0);
                }
                data = new ProductClassData();
                data.setClassKey(productClass.info.classKey);
                data.setClassSymbol(productClass.info.classSymbol);
                data.setProductType(productClass.info.productType);
                int[] productKeys = new int[productClass.products == null ? 0 : productClass.products.length];
                for (int i = 0; i < productKeys.length; i++)
                {
                    productKeys[i] = productClass.products[i].productKeys.productKey;
                }
                data.setProductKeys(productKeys);
                classes.put(classKey, data);
            }
            return data;
        }
    }
}
