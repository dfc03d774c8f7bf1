package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiProduct.ProductStruct;
import com.norrerex.idl.cmiProduct.ReportingClassStruct;
import com.norrerex.idl.cmiStrategy.StrategyStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.idl.product.ProductClassStructV2;
import com.norrerex.idl.product.ProductClassStructV3;
import com.norrerex.idl.product.ProductClassStructV4;
import com.norrerex.idl.product.ProductClassStructV5;
import com.norrerex.idl.product.ProductStructV2;
import com.norrerex.interfaces.businessServices.ProductQueryService;

/**
 * Routing proxy for the product query service; every call is delegated to the CORBA service.
 *
 * @see com.norrerex.interfaces.businessServices.ProductQueryService
 * @see com.norrerex.proxy.businessServices.ProductQueryServiceHomeRepCacheProxyImpl
 */
public class ProductQueryServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy implements ProductQueryService
{
    /**
     * The IDL stub type is written out in full because the imported ProductQueryService is the
     * local interface with the same simple name. It stays null until initialize runs, so any
     * forwarding method called earlier throws NullPointerException.
     */
    private com.norrerex.idl.businessServices.ProductQueryService pqsDelegate;

    /**
        Create the proxy to a CORBA service.
        @param name CORBA reference to the service
     */
    @Override
    public void create(String name)
    {
        // This adds nothing to the base create; the name is passed on unchanged.
        super.create(name);
    }

    @Override
    protected String getHelperClassName()
    {
        // The helper is given as a string, so a mistyped or moved class fails only at runtime. It
        // names the same helper whose id() the home reports as its service name.
        return "com.norrerex.idl.businessServices.ProductQueryServiceHelper";
    }

    /**
     * Only this method is synchronized; the forwarding methods below read pqsDelegate without
     * taking the lock.
     */
    @Override
    public synchronized void initialize()
    {
        super.initialize();
        // The order matters: serviceProvider is read only after the base initialization, so the
        // delegate is whatever that step leaves in it. Calling initialize again replaces the
        // delegate.
        setDelegate(serviceProvider);
    }

    private void setDelegate(org.omg.CORBA.Object delegate)
    {
        // This is a plain cast, not a helper narrow. It succeeds only if serviceProvider already
        // is an instance of the IDL stub type and throws ClassCastException otherwise. A null
        // serviceProvider casts to null and leaves every forwarding method failing.
        pqsDelegate = (com.norrerex.idl.businessServices.ProductQueryService) delegate;
    }

    /**
     * Accept a NewStrategyAcceptRequest.
     *
     * @return StrategyStruct
     * @param aStruct the submitted StrategyRequestStruct
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     */
    @Override
    public com.norrerex.idl.cmiStrategy.StrategyStruct acceptStrategy(com.norrerex.idl.cmiStrategy.StrategyRequestStruct aStruct)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException,
            com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        // Like every method below, this one forwards its arguments unchanged. Declared exceptions
        // and CORBA runtime exceptions from the delegate propagate as thrown, and this class adds
        // no checks, caching or retries.
        return pqsDelegate.acceptStrategy(aStruct);
    }

    /**
     * Use key data to build a StrategyRequestStruct.
     * @return StrategyRequestStruct
     * @param strategyType the strategy type
     * @param anchorProduct the strategy anchor product name
     * @param priceIncrement the strategy price increment
     * @param monthIncrement the strategy component increment
     * @exception SystemException
     * @exception DataValidationException
     * @exception AuthorizationException
     * @exception CommunicationException
     */
    @Override
    public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByName(short strategyType, com.norrerex.idl.cmiProduct.ProductNameStruct anchorProduct, com.norrerex.idl.cmiUtil.PriceStruct priceIncrement, short monthIncrement) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException,
                                                                                                                        com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        // This differs from buildStrategyRequestByProductKey only in how the anchor is passed: a
        // ProductNameStruct here, an int key there. The type, price increment and month increment
        // keep the same positions.
        return pqsDelegate.buildStrategyRequestByName(strategyType, anchorProduct, priceIncrement, monthIncrement);
    }

    /**
     * Retrieve the spread normalization strategy type.
     * @return short
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     */
    @Override
    public short getSpreadNormalizationStrategyType() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException,
                                                                                                        com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getSpreadNormalizationStrategyType();
    }

    /**
     * Use key data to build a StrategyRequestByKey.
     *
     * @return StrategyRequestStruct
     * @param strategyType the strategy type
     * @param anchorProductKey the strategy anchor product key
     * @param priceIncrement the strategy price increment
     * @param monthIncrement the strategy component increment
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     */
    @Override
    public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByProductKey(short strategyType, int anchorProductKey, com.norrerex.idl.cmiUtil.PriceStruct priceIncrement, short monthIncrement)
                                                                                                             throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        return pqsDelegate.buildStrategyRequestByProductKey(strategyType, anchorProductKey, priceIncrement, monthIncrement);
    }

    /**
     * The active flag comes first here, before the two include flags, while the single-key lookups
     * put it last. Because all of them are booleans, swapping them still compiles.
     */
    @Override
    public ProductClassStruct[] getProductClassesByDescription(String description, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts)
                throws SystemException, CommunicationException,
                               DataValidationException, AuthorizationException
    {
        return pqsDelegate.getProductClassesByDescription(description, activeOnly, includeReportingClasses, includeProducts);
    }

    @Override
    public ProductClassStructV2[] getProductClassesByDescriptionV2(String description, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts)
                throws SystemException, CommunicationException,
                               DataValidationException, AuthorizationException
    {
        // V2 keeps the V1 argument order and changes only the element type of the result.
        return pqsDelegate.getProductClassesByDescriptionV2(description, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * Retrieve the available product descriptions.
     * @return ProductDescriptionStruct[]
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public com.norrerex.idl.cmiProduct.ProductDescriptionStruct[] getProductDescriptions() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getProductDescriptions();
    }

    @Override
    public StrategyStruct[] getStrategiesByClass(int classKey, boolean includeComponentsByMaturity)
            throws CommunicationException, SystemException, DataValidationException, AuthorizationException
    {
        return pqsDelegate.getStrategiesByClass(classKey, includeComponentsByMaturity);
    }

    @Override
    public StrategyStruct[] getStrategiesByComponent(int componentKey)
            throws CommunicationException, SystemException, DataValidationException, AuthorizationException
    {
        return pqsDelegate.getStrategiesByComponent(componentKey);
    }

    @Override
    public StrategyStruct getStrategyByKey(int strategyKey)
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // Only this strategy lookup declares NotFoundException. The by-class and by-component
        // lookups return arrays and do not declare it.
        return pqsDelegate.getStrategyByKey(strategyKey);
    }

    /**
     * Retrieve derivative classes.
     *
     * @param underlyingProduct the underlying of the derivatives being sought
     * @param activeOnly flag to indicate if retrieved classes must be active
     * @param includeReportingClasses flag to indicate if reporting classes should be built
     * @param includeProducts flag to indicate if products should be built
     * @return ProductClassStruct[] of derivatives
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public ProductClassStruct[] getDerivativesForProduct(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts)
                throws SystemException, CommunicationException,
                               DataValidationException, AuthorizationException
    {
        return pqsDelegate.getDerivativesForProduct(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
    }
    
    @Override
    public ProductClassStructV2[] getDerivativesForProductV2(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts)
                throws SystemException, CommunicationException,
                               DataValidationException, AuthorizationException
    {
        // V2 keeps the V1 argument order, with the active flag directly after the underlying
        // product key.
        return pqsDelegate.getDerivativesForProductV2(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * Retrieve pending adjustment info for the submitted product classes.
     * @return PendingAdjustmentStruct[]
     * @param classKeys product class keys
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustmentInfo(int[] classKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Array arguments, here and in the other by-key, by-type and by-symbol methods, are handed
        // over exactly as given. Null or empty arrays are not checked in this class.
        return pqsDelegate.getPendingAdjustmentInfo(classKeys);
    }

    /**
     * Retrieve pending adjustment names for the submitted class key.
     * @return PendingNameStruct[]
     * @param classKey the class key to use when retrieving pending adjustment names
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public com.norrerex.idl.cmiProduct.PendingNameStruct[] getPendingAdjustmentNameByClass(int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getPendingAdjustmentNameByClass(classKey);
    }

    /**
     * Retrieve the pending adjustment name for the submitted product key.
     * @return PendingNameStruct
     * @param productKey the subject product key
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     * @exception NotFoundException there is no pending name
     */
    @Override
    public com.norrerex.idl.cmiProduct.PendingNameStruct getPendingAdjustmentNameByProduct(int productKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, NotFoundException
    {
        // The single-product lookup declares NotFoundException for a missing pending name. The
        // by-class variant returns an array and does not declare it.
        return pqsDelegate.getPendingAdjustmentNameByProduct( productKey );
    }

    /**
     * Retrieve the pending adjustments on the platform.
     * @return PendingAdjustmentStruct[]
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     */
    @Override
    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustments() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getPendingAdjustments();
    }

    /**
     * Returns the productClassStruct for a given classKey
     *
     * @param classKey   int identifying the ProductClass
     * @param includeReportingClasses flag to indicate if reporting classes should be built
     * @param includeProducts flag to indicate if products should be built
     * @param includeActiveOnly        boolean identifies whether or not to return only active products
     * @return ProductClassStruct
     *
     * @exception SystemException   Thrown in the case of a fatal internal error.
     * @exception AuthorizationException Thrown in the case of invalid credentials.
     * @exception DataValidationException  Thrown in case of invalid input data.
     * @exception CommunicationException   Thrown in the case of a runtime exception.
     * @exception NotFoundException Thrown if the requested data could not be found.
     */
    @Override
    public ProductClassStruct getProductClassByKey(int classKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly)
                throws SystemException, CommunicationException,
                               DataValidationException, NotFoundException, AuthorizationException
    {
        // The flag order here is reporting classes, then products, then active-only last. In
        // getProductClasses, active-only comes first.
        return pqsDelegate.getProductClassByKey(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    /**
     * Retrieve all product classes.
     *
     * @return ProductClassStruct[] containing all ProductClassStructs
     * @param activeOnly flag to indicate if retrieved classes must be active
     * @param includeReportingClasses flag to indicate if reporting classes should be built
     * @param includeProducts flag to indicate if products should be built
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public ProductClassStruct[] getProductClasses(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException,
                                                                                                                                        com.norrerex.exceptions.DataValidationException,
                                                                                                                                        com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getProductClasses(activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * Retrieve product classes by a list of keys.
     *
     * @param classKeys a list of classKeys to query
     * @param includeReportingClasses flag to indicate if reporting classes should be built
     * @param includeProducts flag to indicate if products should be built
     * @param includeActiveOnly flag to indicate if retrieved classes must be active
     * @return ProductClassStruct[] containing the appropriate ProductClassStructs
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public ProductClassStruct[] getProductClassesByKey(int[] classKeys, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException,
                                                                                                                                        com.norrerex.exceptions.DataValidationException,
                                                                                                                                        com.norrerex.exceptions.AuthorizationException
    {
        // This uses the same flag order as getProductClassByKey, with active-only last.
        return pqsDelegate.getProductClassesByKey(classKeys, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    /**
        Returns the product classes matching the given class symbols and type.
        
        @param productClasses Array of class symbols to match
        @param type the product type
        @param activeOnly boolean indicating whether only active classes should be returned
        @param includeReportingClasses boolean indicating whether or not to include
               reporting classes in the response 
        @param includeProducts  boolean indicating whether or not to include 
               products in the response 
        
        @return  ProductClassStruct[] containing the matching product classes
        @exception SystemException   Thrown in the case of a fatal internal error.
        @exception CommunicationException   Thrown in the case of a runtime exception.
        @exception DataValidationException  Thrown in case of invalid input data.
        @exception AuthorizationException Thrown in the case of invalid credentials.
     */
    @Override
    public ProductClassStruct[] getProductClassesBySymbol(String[] productClasses, short type, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The active flag sits third, right after the product type. getProductClassesBySymbolV2
        // drops includeProducts and moves its active flag to the end.
        return pqsDelegate.getProductClassesBySymbol(productClasses, type, activeOnly, includeReportingClasses, includeProducts);
    }


    /**
     * Retrieve product classes by product types.
     * @return ProductClassStruct[]
     * @param productTypes list of product types to filter on
     * @param includeReportingClasses flag to indicate if reporting classes should be returned
     * @param includeProducts flag to indicate if products should be returned
     * @param activeOnly flag to indicate if retrieved classes must be active
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public ProductClassStruct[] getProductClassesByType(short[] productTypes, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException,
                                                                                                                                        com.norrerex.exceptions.DataValidationException,
                                                                                                                                        com.norrerex.exceptions.AuthorizationException
    {
        // Going by the signature, the active flag follows productTypes and comes before the two
        // include flags, whatever order the parameter list above gives.
        return pqsDelegate.getProductClassesByType(productTypes, activeOnly, includeReportingClasses, includeProducts);
    }

    @Override
    public ProductClassStructV2 getProductClassByKeyV2(int classKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly)
            throws SystemException, CommunicationException, NotFoundException, DataValidationException, AuthorizationException
    {
        // This uses the same flag order as getProductClassByKey; only the result type differs.
        return pqsDelegate.getProductClassByKeyV2(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    @Override
    public ProductClassStructV2[] getProductClassesV2(boolean activeOnly, boolean includeReportingClasses)
            throws SystemException, CommunicationException, AuthorizationException
    {
        // V2 takes no includeProducts flag, unlike getProductClasses, getProductClassesV3 and
        // getProductClassesV5.
        return pqsDelegate.getProductClassesV2(activeOnly, includeReportingClasses);
    }

    @Override
    public ProductClassStructV2[] getProductClassesByKeyV2(int[] classKeys, boolean includeReportingClasses, boolean includeActiveOnly)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // There is no includeProducts flag here, and active-only stays last.
        // getProductClassesByKeyV4 brings includeProducts back as the third argument.
        return pqsDelegate.getProductClassesByKeyV2(classKeys, includeReportingClasses, includeActiveOnly);
    }

    @Override
    public ProductClassStructV2[] getProductClassesBySymbolV2(String[] productClassSymbols, short productType, boolean includeReportingClasses, boolean includeActiveOnly)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // This takes only two flags, reporting classes then active-only. getProductClassesBySymbol
        // takes active-only before its include flags, so the positions do not line up between
        // versions.
        return pqsDelegate.getProductClassesBySymbolV2(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
    }

    @Override
    public ProductClassStructV2[] getProductClassesByTypeV2(short[] productTypes, boolean activeOnly, boolean includeReportingClasses)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // There is no includeProducts flag. Active-only still comes first, as in the V1 by-type
        // call.
        return pqsDelegate.getProductClassesByTypeV2(productTypes, activeOnly, includeReportingClasses);
    }

    /**
     * Retrieve the product keys for the submitted product.
     * @return ProductKeysStruct
     * @param productKey the product key
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception NotFoundException the product could not be found
     * @exception AuthorizationException
     */
    @Override
    public com.norrerex.idl.cmiProduct.ProductKeysStruct getProductKeys(int productKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getProductKeys( productKey );
    }

    /**
     * Returns all the products for a given classKey
     *
     * @param classKey   int identifying the ProductClass
     * @return ProductStruct[] containing all products of the ProductClass supplied
     *
     * @exception SystemException   Thrown in the case of a fatal internal error.
     * @exception CommunicationException   Thrown in the case of a runtime exception.
     * @exception DataValidationException  Thrown in case of invalid input data.
     * @exception AuthorizationException Thrown in the case of invalid credentials.
     */
    @Override
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByClass(int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getProductsByClass(classKey);
    }

    /**
        Returns all the products for the given product keys
        @param productKeys The keys of the products to return
        @return ProductStruct[] containing the products
        @exception SystemException   Thrown in the case of a fatal internal error.
        @exception CommunicationException   Thrown in the case of a runtime exception.
        @exception DataValidationException  Thrown in case of invalid input data.
        @exception AuthorizationException Thrown in the case of invalid credentials.
     */
    @Override
    public ProductStruct[] getProductsByKey(int[] productKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return pqsDelegate.getProductsByKey(productKeys);
    }

    @Override
    public ProductStructV2[] getProductsByKeyV2(int[] productKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // This takes the same key array as getProductsByKey; only the element type of the result
        // changes to ProductStructV2.
        return pqsDelegate.getProductsByKeyV2(productKeys);
    }

    /**
     * Returns all the products for the given ProductNameStructs
     *
     * @param productNames structs containing information to identify specific products
     * @return ProductStruct[] matching productNames
     *
     * @exception SystemException   Thrown in the case of a fatal internal error.
     * @exception CommunicationException   Thrown in the case of a runtime exception.
     * @exception DataValidationException  Thrown in case of invalid input data.
     * @exception AuthorizationException Thrown in the case of invalid credentials.
     */
    @Override
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByName(com.norrerex.idl.cmiProduct.ProductNameStruct[] productNames) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getProductsByName( productNames );
    }

    /**
     * Retrieve products for product class and type.
     * @return ProductStruct[]
     * @param productClassString the (string) product class
     * @param productType the product type
     * @param activeOnly flag to indicate if retrieved products must be active
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsForClass(String productClassString, short productType, boolean activeOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getProductsForClass( productClassString, productType, activeOnly );
    }

    /**
     * Retrieve all product types.
     * @return ProductTypeStruct[]
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     */
    @Override
    public com.norrerex.idl.cmiProduct.ProductTypeStruct[] getProductTypes() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getProductTypes();
    }

    @Override
    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByKey(int[] reportingClassKeys)
                throws SystemException, CommunicationException,
                               DataValidationException, AuthorizationException
    {
        return pqsDelegate.getReportingClassesByKey(reportingClassKeys);
    }

    @Override
    public ReportingClassStruct[] getReportingClassesBySymbol(String[] symbols, short productType)
                throws SystemException, CommunicationException,
                               DataValidationException, AuthorizationException
    {
        // Symbols are paired with a productType here, while getReportingClassesByKey needs none.
        return pqsDelegate.getReportingClassesBySymbol(symbols, productType);
    }

    /**
     * Return the active reporting classes by type.
     *
     * @return ReportingClassStruct[]
     * @param productTypes list of product types to filter
     * @param activeOnly flag to indicate if only active classes should be returned
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     */
    @Override
    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByType(short[] productTypes, boolean activeOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // The active flag here follows the type list, as in getProductClassesByType.
        return pqsDelegate.getReportingClassesByType(productTypes, activeOnly);
    }

    
    @Override
    public com.norrerex.idl.cmiProduct.ClassStruct[] getClassesByType(short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.getClassesByType(productType);
    }

    
    @Override
    public com.norrerex.idl.cmiProduct.ClassStruct[] getClasses() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        // This declares no DataValidationException because there is no input to pass on.
        // getClassesByType, which takes a type, does declare it.
        return pqsDelegate.getClasses();
    }


    /**
     * Check if the submitted product class is valid.
     *
     * @param productClassSymbol the product class symbol
     * @param productType   the product type
     * @return boolean
     * @exception SystemException   Thrown in the case of a fatal internal error
     * @exception CommunicationException   Thrown in the case of a runtime exception
     * @exception DataValidationException  Thrown in case of invalid input data
     * @exception AuthorizationException Thrown in the case of invalid credentials.
     */
    @Override
    public boolean isValidProductClass(String productClassSymbol, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // A false result and a thrown exception are separate outcomes. Callers must handle both,
        // because the declared exceptions can still be raised.
        return pqsDelegate.isValidProductClass( productClassSymbol, productType );
    }

    /**
     * Checks to see if a ProductNameStruct sent in is valid.
     *
     * @param productName ProductNameStruct to validate
     * @return boolean
     *
     * @exception SystemException   Thrown in the case of a fatal internal error.
     * @exception CommunicationException   Thrown in the case of a runtime exception.
     * @exception AuthorizationException Thrown in the case of invalid credentials.
     * @exception DataValidationException
     */
    @Override
    public boolean isValidProductName(com.norrerex.idl.cmiProduct.ProductNameStruct productName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.isValidProductName( productName );
    }

    /**
     * Checks whether a submitted Reporting class is valid.
     *
     * @param reportingClass    the reporting class
     * @param productType   the product type
     * @return boolean
     * @exception SystemException   Thrown in the case of a fatal internal error
     * @exception CommunicationException   Thrown in the case of a runtime exception
     * @exception DataValidationException  Thrown in case of invalid input data
     * @exception AuthorizationException Thrown in the case of invalid credentials.
     */
    @Override
    public boolean isValidReportingClass(String reportingClass, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return pqsDelegate.isValidReportingClass( reportingClass, productType );
    }

    @Override
    public ProductClassStructV3 getProductClassByKeyV3(int productClassKey,
            boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly)
            throws SystemException, CommunicationException,
            DataValidationException, NotFoundException, AuthorizationException
    {
        // V3 by key keeps the V1 and V2 flag order, with active-only last.
        return pqsDelegate.getProductClassByKeyV3(productClassKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    @Override
    public ProductClassStructV3[] getProductClassesByDescriptionV3(String descriptionName,
            boolean activeOnly, boolean includeReportingClasses, boolean includeProducts)
            throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException
    {
        return pqsDelegate.getProductClassesByDescriptionV3(descriptionName, activeOnly, includeReportingClasses, includeProducts);
    }

    @Override
    public ProductClassStructV3[] getProductClassesByKeyV3(int[] productClassKeys,
            boolean includeReportingClasses, boolean includeActiveOnly)
            throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException
    {
        // This matches getProductClassesByKeyV2: there is no includeProducts flag, and active-only
        // is last.
        return pqsDelegate.getProductClassesByKeyV3(productClassKeys, includeReportingClasses, includeActiveOnly);
    }

    @Override
    public ProductClassStructV3[] getProductClassesBySymbolV3(String[] productClassSymbols,
            short productType, boolean includeReportingClasses, boolean includeActiveOnly)
            throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException
    {
        // This matches getProductClassesBySymbolV2: reporting classes first, then active-only.
        return pqsDelegate.getProductClassesBySymbolV3(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
    }

    @Override
    public ProductClassStructV3[] getProductClassesByTypeV3(short[] productTypes,
            boolean activeOnly, boolean includeReportingClasses)
            throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException
    {
        // This matches getProductClassesByTypeV2: active-only first, then reporting classes, with
        // no includeProducts flag.
        return pqsDelegate.getProductClassesByTypeV3(productTypes, activeOnly, includeReportingClasses);
    }

    @Override
    public ProductClassStructV3[] getProductClassesV3(boolean activeOnly,
            boolean includeReportingClasses, boolean includeProducts)
            throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException
    {
        // V3 brings back includeProducts, which V2 lacks. Unlike getProductClassesV2, it also
        // declares DataValidationException.
        return pqsDelegate.getProductClassesV3(activeOnly, includeReportingClasses, includeProducts);
    }

    @Override
    public ProductClassStructV4[] getProductClassesByKeyV4(int[] productClassKeys,
            boolean includeReportingClasses, boolean includeProducts,
            boolean includeActiveOnly)
            throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException, NotFoundException
    {
        // V4 brings back includeProducts as the third argument. It is the only array-by-key class
        // lookup that declares NotFoundException; earlier versions declare it only on single-key
        // lookups.
        return pqsDelegate.getProductClassesByKeyV4(productClassKeys, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    @Override
    public ProductClassStructV5[] getProductClassesV5(boolean activeOnly,
            boolean includeReportingClasses, boolean includeProducts)
            throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException
    {
        // V5 keeps the V3 argument list and exceptions; only the element type of the result
        // changes.
        return pqsDelegate.getProductClassesV5(activeOnly, includeReportingClasses, includeProducts);
    }
}
