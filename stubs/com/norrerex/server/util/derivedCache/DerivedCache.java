// Stands in for the maker's class DerivedCache: product classes and reporting classes by key, fetched from the product query service and kept.
package com.norrerex.server.util.derivedCache;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiProduct.ReportingClassStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DerivedCache
{
    private ProductQueryService productQueryService;
    private final Map<Integer, ProductClassStruct> productClasses = new ConcurrentHashMap<>();
    private final Map<Integer, ReportingClassStruct> reportingClasses = new ConcurrentHashMap<>();

    /** @param productQueryService the service to fetch from; null: the one of the home ProductQueryServiceHome */
    public DerivedCache(ProductQueryService productQueryService)
    {
        this.productQueryService = productQueryService;
    }

    private ProductQueryService getProductQueryService()
    {
        if (productQueryService == null)
        {
            productQueryService = ((ProductQueryServiceHome) HomeFactory.getInstance().findHome("ProductQueryServiceHome")).find();
        }
        return productQueryService;
    }

    /** @return the product classes of the keys that exist */
    public ProductClassStruct[] lookupProductClasses(int[] classKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        List<Integer> missing = new ArrayList<>();
        for (int classKey : classKeys)
        {
            if (!productClasses.containsKey(classKey))
            {
                missing.add(classKey);
            }
        }
        if (!missing.isEmpty())
        {
            int[] keys = missing.stream().mapToInt(Integer::intValue).toArray();
            for (ProductClassStruct productClass : getProductQueryService().getProductClassesByKey(keys, false, false, false))
            {
                productClasses.put(productClass.info.classKey, productClass);
            }
        }
        List<ProductClassStruct> found = new ArrayList<>();
        for (int classKey : classKeys)
        {
            if (productClasses.containsKey(classKey))
            {
                found.add(productClasses.get(classKey));
            }
        }
        return found.toArray(new ProductClassStruct[0]);
    }

    public ReportingClassStruct lookupReportingClass(int reportingClassKey) throws KeyNotFoundException, SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        ReportingClassStruct reportingClass = reportingClasses.get(reportingClassKey);
        if (reportingClass == null)
        {
            ReportingClassStruct[] found = getProductQueryService().getReportingClassesByKey(new int[] {reportingClassKey});
            if (found == null || found.length == 0)
            {
                throw new KeyNotFoundException("No reporting class " + reportingClassKey);
            }
            reportingClass = found[0];
            reportingClasses.put(reportingClassKey, reportingClass);
        }
        return reportingClass;
    }
}
