/*
 * Exposes product, product class, reporting class, strategy and pending adjustment queries by
 * forwarding each call, with its arguments in the same order, to one IDL operations object and
 * returning that object's result unchanged. No caching, filtering or conversion happens here, so
 * arrays and structs reach the caller as the delegate produced them. The only added behaviour is
 * exception handling: a RuntimeException from the delegate is passed to the inherited convert and
 * its result is thrown. Several generations of the same query (plain and V2 to V5) sit side by
 * side, and their boolean flags differ in number and order.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote product query service
 */
public class ProductQueryServiceProxy extends ProxyBaseImpl implements ProductQueryService
{
    /**
     * Typed as the IDL operations interface rather than a CORBA object, so any implementation of
     * those operations can be wrapped. It is set once in the constructor.
     */
    private com.norrerex.idl.businessServices.ProductQueryServiceOperations delegate;

    /**
     * Stores the reference without a cast or null check. A null delegate only shows up on the
     * first call, where the resulting NullPointerException is a RuntimeException and so goes
     * through convert.
     */
    public ProductQueryServiceProxy(com.norrerex.idl.businessServices.ProductQueryServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    /**
     * The short value comes straight from the delegate; nothing here maps or checks it, and no
     * DataValidationException is declared.
     */
    public short getSpreadNormalizationStrategyType() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getSpreadNormalizationStrategyType();
        }
        catch (RuntimeException e)
        {
            // Only RuntimeException is intercepted, which includes CORBA system exceptions.
            // Checked exceptions declared by the delegate propagate as thrown, and every method
            // below follows this same pattern.
            throw convert(e);
        }
    }

    /**
     * Takes a StrategyRequestStruct and returns the resulting StrategyStruct. Both builder methods
     * below return that request type, so their result can be passed here directly.
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct acceptStrategy(com.norrerex.idl.cmiStrategy.StrategyRequestStruct aStruct) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        try
        {
            return delegate.acceptStrategy(aStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Identifies the anchor by a ProductNameStruct. strategyType and monthIncrement are shorts and
     * priceIncrement is a PriceStruct, all forwarded in the order given.
     */
    public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByName(short strategyType, com.norrerex.idl.cmiProduct.ProductNameStruct anchorProduct, com.norrerex.idl.cmiUtil.PriceStruct priceIncrement, short monthIncrement) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        try
        {
            return delegate.buildStrategyRequestByName(strategyType, anchorProduct, priceIncrement, monthIncrement);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same as buildStrategyRequestByName, except that the anchor is an int product key. The key is
     * not validated on this side.
     */
    public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByProductKey(short strategyType, int anchorProductKey, com.norrerex.idl.cmiUtil.PriceStruct priceIncrement, short monthIncrement) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        try
        {
            return delegate.buildStrategyRequestByProductKey(strategyType, anchorProductKey, priceIncrement, monthIncrement);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The three booleans come in the order activeOnly, includeReportingClasses, includeProducts.
     * Because they are positional and all the same type, swapped arguments still compile.
     */
    public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByDescription(String description, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByDescription(description, activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes the same parameters in the same order as getProductClassesByDescription; only the
     * element type of the returned array changes, to ProductClassStructV2.
     */
    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByDescriptionV2(String description, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByDescriptionV2(description, activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no arguments. The returned array is passed on without null or empty handling, so
     * callers must cope with whatever the delegate returns.
     */
    public com.norrerex.idl.cmiProduct.ProductDescriptionStruct[] getProductDescriptions() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductDescriptions();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Looks up strategies by an int class key. The includeComponentsByMaturity flag is forwarded
     * untouched.
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct[] getStrategiesByClass(int classKey, boolean includeComponentsByMaturity) throws com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getStrategiesByClass(classKey, includeComponentsByMaturity);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Looks up by component key instead of class key and takes no flags.
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct[] getStrategiesByComponent(int componentKey) throws com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getStrategiesByComponent(componentKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Single-result strategy lookup. It declares NotFoundException, which neither array-returning
     * strategy query declares.
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct getStrategyByKey(int strategyKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        try
        {
            return delegate.getStrategyByKey(strategyKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * underlyingProduct is an int key. The flags keep the activeOnly, includeReportingClasses,
     * includeProducts order used by the description queries.
     */
    public com.norrerex.idl.product.ProductClassStruct[] getDerivativesForProduct(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getDerivativesForProduct(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same arguments as getDerivativesForProduct, returning ProductClassStructV2 elements.
     */
    public com.norrerex.idl.product.ProductClassStructV2[] getDerivativesForProductV2(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getDerivativesForProductV2(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Batch form: the int[] of class keys is forwarded as is, so an empty or null array reaches
     * the delegate unchanged.
     */
    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustmentInfo(int[] classKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getPendingAdjustmentInfo(classKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns an array of PendingNameStruct for one class, whereas
     * getPendingAdjustmentNameByProduct returns a single struct for one product.
     */
    public com.norrerex.idl.cmiProduct.PendingNameStruct[] getPendingAdjustmentNameByClass(int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getPendingAdjustmentNameByClass(classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Single-product form. It declares NotFoundException, which the per-class variant does not.
     */
    public com.norrerex.idl.cmiProduct.PendingNameStruct getPendingAdjustmentNameByProduct(int productKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.NotFoundException
    {
        try
        {
            return delegate.getPendingAdjustmentNameByProduct(productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no filter argument, in contrast to getPendingAdjustmentInfo, which takes class keys.
     * It declares no DataValidationException.
     */
    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustments() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getPendingAdjustments();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The flag order here is includeReportingClasses, includeProducts, includeActiveOnly, with the
     * active flag last. In getProductClasses activeOnly comes first, and since all are booleans,
     * mixing the two orders is not caught by the compiler.
     */
    public com.norrerex.idl.product.ProductClassStruct getProductClassByKey(int classKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassByKey(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Fetches classes subject to three flags, with activeOnly first.
     */
    public com.norrerex.idl.product.ProductClassStruct[] getProductClasses(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClasses(activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Batch version of getProductClassByKey with the same active-last flag order. Unlike the
     * single-key form, it does not declare NotFoundException.
     */
    public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByKey(int[] classKeys, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByKey(classKeys, includeReportingClasses, includeProducts, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes an array of symbols plus one short productType that applies to the whole call. The
     * flags then follow the activeOnly-first order.
     */
    public com.norrerex.idl.product.ProductClassStruct[] getProductClassesBySymbol(String[] productClassSymbols, short productType, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesBySymbol(productClassSymbols, productType, activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The short[] lets one call cover several product types. The flags use the activeOnly-first
     * order.
     */
    public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByType(short[] productTypes, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByType(productTypes, activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * V2 single-key lookup with the same flag order as getProductClassByKey, returning one
     * ProductClassStructV2.
     */
    public com.norrerex.idl.product.ProductClassStructV2 getProductClassByKeyV2(int classKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassByKeyV2(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Has only two flags: there is no includeProducts here, whereas getProductClasses and
     * getProductClassesV3 both take it.
     */
    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesV2(boolean activeOnly, boolean includeReportingClasses) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesV2(activeOnly, includeReportingClasses);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Two flags, includeReportingClasses then includeActiveOnly, and no includeProducts.
     * getProductClassesByKeyV4 is the batch key lookup that takes all three.
     */
    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByKeyV2(int[] classKeys, boolean includeReportingClasses, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByKeyV2(classKeys, includeReportingClasses, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Drops includeProducts and puts includeReportingClasses before includeActiveOnly. This is the
     * reverse of the V1 symbol query, where activeOnly precedes includeReportingClasses.
     */
    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesBySymbolV2(String[] productClassSymbols, short productType, boolean includeReportingClasses, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesBySymbolV2(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Keeps activeOnly first but drops includeProducts, so its two flags do not line up with those
     * of getProductClassesBySymbolV2.
     */
    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByTypeV2(short[] productTypes, boolean activeOnly, boolean includeReportingClasses) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByTypeV2(productTypes, activeOnly, includeReportingClasses);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the key struct for one int product key and declares NotFoundException.
     */
    public com.norrerex.idl.cmiProduct.ProductKeysStruct getProductKeys(int productKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductKeys(productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the products of one class given its int key; there are no flags.
     */
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByClass(int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductsByClass(classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Batch lookup by product keys returning ProductStruct. getProductsByKeyV2 takes the same
     * int[] and returns ProductStructV2.
     */
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByKey(int[] productKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductsByKey(productKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same input as getProductsByKey, returning the V2 product struct.
     */
    public com.norrerex.idl.product.ProductStructV2[] getProductsByKeyV2(int[] productKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductsByKeyV2(productKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Looks products up by an array of name structs rather than by keys.
     */
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByName(com.norrerex.idl.cmiProduct.ProductNameStruct[] productNames) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductsByName(productNames);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Identifies the class by symbol and productType instead of by key, with a single activeOnly
     * flag.
     */
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsForClass(String classSymbol, short productType, boolean activeOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductsForClass(classSymbol, productType, activeOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no arguments and declares no DataValidationException; the delegate's array is returned
     * as is.
     */
    public com.norrerex.idl.cmiProduct.ProductTypeStruct[] getProductTypes() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductTypes();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Reporting class lookup by an int[] of class keys, forwarded unchanged.
     */
    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByKey(int[] classKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getReportingClassesByKey(classKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * All symbols share the single productType, as in getProductClassesBySymbol.
     */
    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesBySymbol(String[] symbols, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getReportingClassesBySymbol(symbols, productType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes several product types as a short[] with one activeOnly flag.
     */
    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByType(short[] productTypes, boolean activeOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getReportingClassesByType(productTypes, activeOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes one short type, whereas the product class and reporting class type queries take a
     * short[].
     */
    public com.norrerex.idl.cmiProduct.ClassStruct[] getClassesByType(short type) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getClassesByType(type);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Unfiltered form of getClassesByType. It declares no DataValidationException.
     */
    public com.norrerex.idl.cmiProduct.ClassStruct[] getClasses() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getClasses();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the delegate's boolean for the symbol and productType pair without caching it.
     */
    public boolean isValidProductClass(String productClassSymbol, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.isValidProductClass(productClassSymbol, productType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Checks a whole ProductNameStruct rather than a symbol and type pair.
     */
    public boolean isValidProductName(com.norrerex.idl.cmiProduct.ProductNameStruct productName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.isValidProductName(productName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Reporting class counterpart of isValidProductClass, with the same parameter shape.
     */
    public boolean isValidReportingClass(String reportingClassSymbol, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.isValidReportingClass(reportingClassSymbol, productType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * V3 single-key lookup. Its flag order matches getProductClassByKey and
     * getProductClassByKeyV2, with the active flag last.
     */
    public com.norrerex.idl.product.ProductClassStructV3 getProductClassByKeyV3(int productClassKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassByKeyV3(productClassKey, includeReportingClasses, includeProducts, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The text parameter is named descriptionName, but it occupies the same position as
     * description in the V1 and V2 queries, followed by the same three flags.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByDescriptionV3(String descriptionName, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByDescriptionV3(descriptionName, activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same two-flag shape as getProductClassesByKeyV2, returning V3 structs.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByKeyV3(int[] productClassKeys, boolean includeReportingClasses, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByKeyV3(productClassKeys, includeReportingClasses, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same parameter shape as getProductClassesBySymbolV2: includeReportingClasses comes before
     * includeActiveOnly, and there is no includeProducts.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesBySymbolV3(String[] productClassSymbols, short productType, boolean includeReportingClasses, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesBySymbolV3(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same parameter shape as getProductClassesByTypeV2: activeOnly first, and no includeProducts.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByTypeV3(short[] productTypes, boolean activeOnly, boolean includeReportingClasses) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesByTypeV3(productTypes, activeOnly, includeReportingClasses);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Unlike getProductClassesV2, this takes includeProducts again as its third flag.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesV3(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesV3(activeOnly, includeReportingClasses, includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Batch key lookup that brings back includeProducts, using the single-key flag order. It
     * declares NotFoundException, which the V1 to V3 batch key queries do not.
     */
    public com.norrerex.idl.product.ProductClassStructV4[] getProductClassesByKeyV4(int[] productClassKeys, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.NotFoundException
    {
        try
        {
            return delegate.getProductClassesByKeyV4(productClassKeys, includeReportingClasses, includeProducts, includeActiveOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The parameters carry a p_ prefix but keep the activeOnly, includeReportingClasses,
     * includeProducts order of getProductClassesV3.
     */
    public com.norrerex.idl.product.ProductClassStructV5[] getProductClassesV5(boolean p_activeOnly, boolean p_includeReportingClasses, boolean p_includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.getProductClassesV5(p_activeOnly, p_includeReportingClasses, p_includeProducts);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
