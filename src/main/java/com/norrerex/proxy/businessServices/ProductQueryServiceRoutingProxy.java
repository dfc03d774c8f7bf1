/*
 * Presents the product query business interface by forwarding each call to a remote product query
 * service. Every public method casts the inherited serviceProvider reference to the IDL
 * ProductQueryService type and calls the method of the same name, passing its arguments unchanged,
 * returning the result as received and letting any exception from the service propagate. The class
 * declares no fields, so it keeps no state beyond that inherited reference. The protected
 * getHelperClassName gives the base class the fully qualified name of the IDL helper for that
 * service type. The queries cover strategies, pending adjustments, product classes in several
 * struct versions (plain, V2 to V5), products, reporting classes and symbol or name validation.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.idl.cmiProduct.PendingAdjustmentStruct;
import com.norrerex.idl.cmiProduct.PendingNameStruct;
import com.norrerex.idl.cmiProduct.ProductDescriptionStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiProduct.ProductNameStruct;
import com.norrerex.idl.cmiProduct.ProductStruct;
import com.norrerex.idl.cmiProduct.ProductTypeStruct;
import com.norrerex.idl.cmiProduct.ReportingClassStruct;
import com.norrerex.idl.cmiStrategy.StrategyRequestStruct;
import com.norrerex.idl.cmiStrategy.StrategyStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.idl.product.ProductClassStructV2;
import com.norrerex.idl.product.ProductStructV2;
import com.norrerex.interfaces.businessServices.ProductQueryService;

/**
 * The only link to the service is the inherited serviceProvider, so it must be set before any
 * method here runs; if it is null, each call throws NullPointerException at the method call,
 * because casting null itself succeeds.
 */
public class ProductQueryServiceRoutingProxy extends GlobalServiceRoutingProxy implements ProductQueryService
{
    /**
     * The short code is returned exactly as the service gives it; nothing here interprets or
     * caches it.
     */
    public short getSpreadNormalizationStrategyType() throws SystemException, CommunicationException,
            AuthorizationException
    {
        // If serviceProvider is some other type, this cast throws ClassCastException. Every method
        // below repeats the same cast rather than keeping a typed field, so changing the
        // provider's type affects all of them at once.
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getSpreadNormalizationStrategyType();
    }

    /**
     * The request struct goes to the service unchanged, and the accepted StrategyStruct comes back
     * unchanged; a DataValidationException raised by the service reaches the caller directly.
     */
    public StrategyStruct acceptStrategy(StrategyRequestStruct aStruct) throws SystemException, CommunicationException,
            AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).acceptStrategy(aStruct);
    }

    /**
     * This differs from buildStrategyRequestByProductKey only in how the anchor product is named:
     * a ProductNameStruct here, an int key there. The other three arguments go through in the same
     * order.
     */
    public StrategyRequestStruct buildStrategyRequestByName(short strategyType, ProductNameStruct anchorProduct, PriceStruct priceIncrement, short monthIncrement) throws SystemException, DataValidationException, AuthorizationException, CommunicationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).buildStrategyRequestByName(strategyType, anchorProduct, priceIncrement, monthIncrement);
    }

    /**
     * The anchor is given by its int product key. Keep strategyType first and monthIncrement last
     * when forwarding, because both are shorts and a swap would still compile.
     */
    public StrategyRequestStruct buildStrategyRequestByProductKey(short strategyType, int anchorProductKey, PriceStruct priceIncrement, short monthIncrement) throws SystemException, DataValidationException, AuthorizationException, CommunicationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).buildStrategyRequestByProductKey(strategyType, anchorProductKey, priceIncrement, monthIncrement);
    }


    /**
     * The flag order here is activeOnly, includeReportingClasses, includeProducts. The by-key
     * lookups put the active flag last, and since all of these are booleans, a mix-up compiles
     * silently.
     */
    public ProductClassStruct[] getProductClassesByDescription(String description, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByDescription(description, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * The parameters and their order match the non-V2 description lookup; only the element type of
     * the returned array differs.
     */
    public ProductClassStructV2[] getProductClassesByDescriptionV2(String description, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByDescriptionV2(description, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * This takes no arguments, so the full description list comes from the service in one call.
     */
    public ProductDescriptionStruct[] getProductDescriptions() throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductDescriptions();
    }

    /**
     * The includeComponentsByMaturity flag is forwarded untouched; nothing here filters or sorts
     * the returned strategies.
     */
    public StrategyStruct[]  getStrategiesByClass  (int classKey, boolean includeComponentsByMaturity) throws CommunicationException, SystemException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getStrategiesByClass(classKey, includeComponentsByMaturity);
    }

    /**
     * Lookup by component key returns an array, and its throws clause has no NotFoundException,
     * unlike the single-strategy lookup by key.
     */
    public StrategyStruct[]  getStrategiesByComponent(int componentKey) throws CommunicationException, SystemException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getStrategiesByComponent(componentKey);
    }

    /**
     * A single-struct lookup, so its throws clause adds NotFoundException.
     */
    public StrategyStruct getStrategyByKey(int strategyKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getStrategyByKey(strategyKey);
    }

    /**
     * The underlying product is given as an int key, and the three flags follow in the same order
     * as the description lookup (activeOnly first).
     */
    public ProductClassStruct[] getDerivativesForProduct(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getDerivativesForProduct(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * Same arguments as getDerivativesForProduct; only the result element type is V2.
     */
    public ProductClassStructV2[] getDerivativesForProductV2(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getDerivativesForProductV2(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * The classKeys array reference is passed on as is; no null or empty check is made here.
     */
    public PendingAdjustmentStruct[] getPendingAdjustmentInfo(int[] classKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getPendingAdjustmentInfo(classKeys);
    }

    /**
     * Per-class lookup returns an array and does not declare NotFoundException.
     */
    public PendingNameStruct[] getPendingAdjustmentNameByClass(int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getPendingAdjustmentNameByClass(classKey);
    }

    /**
     * The per-product variant returns one struct and adds NotFoundException to its throws clause.
     */
    public PendingNameStruct getPendingAdjustmentNameByProduct(int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getPendingAdjustmentNameByProduct(productKey);
    }

    /**
     * Takes no key or filter; the throws clause has no DataValidationException.
     */
    public PendingAdjustmentStruct[] getPendingAdjustments() throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getPendingAdjustments();
    }



    /**
     * Argument order here is classKey, includeReportingClasses, includeProducts,
     * includeActiveOnly, with the active flag last, unlike getProductClasses, where it comes
     * first.
     */
    public ProductClassStruct getProductClassByKey(int classKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException,NotFoundException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassByKey(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    /**
     * The three flags go through in the same positions they were received, activeOnly first.
     */
    public ProductClassStruct[] getProductClasses(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClasses(activeOnly,includeReportingClasses ,includeProducts );
    }

    /**
     * Uses the same flag order as getProductClassByKey, with the active flag last, for an array of
     * keys.
     */
    public ProductClassStruct[] getProductClassesByKey(int[] classKeys, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByKey(classKeys, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    /**
     * The symbols array and a single productType short come before the flags, and here activeOnly
     * is the first flag.
     */
    public ProductClassStruct[] getProductClassesBySymbol(String[] productClassSymbols, short productType, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesBySymbol(productClassSymbols, productType, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * Takes an array of product types, in contrast to the single short taken by the symbol lookup.
     */
    public ProductClassStruct[] getProductClassesByType(short[] productTypes, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByType(productTypes, activeOnly, includeReportingClasses, includeProducts);
    }





    /**
     * Same four arguments and order as getProductClassByKey; only the result type is V2.
     */
    public ProductClassStructV2 getProductClassByKeyV2(int classKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws SystemException, CommunicationException,NotFoundException ,DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassByKeyV2(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    /**
     * The V2 list takes only two flags (no includeProducts), and its throws clause has no
     * DataValidationException.
     */
    public ProductClassStructV2[] getProductClassesV2(boolean activeOnly, boolean includeReportingClasses) throws SystemException, CommunicationException, AuthorizationException{
        return  ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesV2( activeOnly,   includeReportingClasses);
    }

    /**
     * Also drops includeProducts: the keys are followed by includeReportingClasses and then
     * includeActiveOnly.
     */
    public ProductClassStructV2[] getProductClassesByKeyV2(int[] classKeys, boolean includeReportingClasses, boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByKeyV2(classKeys, includeReportingClasses, includeActiveOnly);
    }

    /**
     * The active flag moves to the end here (includeReportingClasses, includeActiveOnly), while
     * the non-V2 symbol lookup puts activeOnly first.
     */
    public ProductClassStructV2[] getProductClassesBySymbolV2(String[] productClassSymbols, short productType, boolean includeReportingClasses, boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesBySymbolV2(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
    }

    /**
     * Keeps activeOnly first, then includeReportingClasses; there is no includeProducts flag in
     * this version.
     */
    public ProductClassStructV2[] getProductClassesByTypeV2(short[] productTypes, boolean activeOnly, boolean includeReportingClasses) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByTypeV2(productTypes, activeOnly, includeReportingClasses);
    }





    /**
     * Returns the key struct for a single product key; NotFoundException from the service passes
     * through.
     */
    public ProductKeysStruct getProductKeys(int productKey) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductKeys(productKey);
    }

    /**
     * The class key is forwarded with no flags, so the service alone decides which products are
     * returned.
     */
    public ProductStruct[] getProductsByClass(int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsByClass(classKey);
    }

    /**
     * The productKeys array is passed as is, for the service to handle any null, empty or repeated
     * keys.
     */
    public ProductStruct[] getProductsByKey(int[] productKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsByKey(productKeys);
    }

    /**
     * Same keys array as getProductsByKey; only the result element type is V2.
     */
    public ProductStructV2[] getProductsByKeyV2(int[] productKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsByKeyV2(productKeys);
    }

    /**
     * Each ProductNameStruct in the array is forwarded inside the array reference without
     * inspection.
     */
    public ProductStruct[] getProductsByName(ProductNameStruct[] productNames) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsByName(productNames);
    }

    /**
     * The class is named by symbol plus product type, and only the activeOnly flag applies.
     */
    public ProductStruct[] getProductsForClass(String classSymbol, short productType, boolean activeOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsForClass(classSymbol, productType, activeOnly);
    }

    /**
     * No arguments; the product type list comes straight from the service.
     */
    public ProductTypeStruct[] getProductTypes() throws SystemException, CommunicationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductTypes();
    }

    /**
     * The reporting class keys array is forwarded unchanged.
     */
    public ReportingClassStruct[] getReportingClassesByKey(int[] classKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getReportingClassesByKey(classKeys);
    }

    /**
     * Symbols plus a single product type, mirroring the product class symbol lookup but without
     * flags.
     */
    public ReportingClassStruct[] getReportingClassesBySymbol(String[] symbols, short productType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getReportingClassesBySymbol(symbols, productType);
    }

    /**
     * Takes an array of types plus one activeOnly flag.
     */
    public ReportingClassStruct[] getReportingClassesByType(short[] productTypes, boolean activeOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getReportingClassesByType(productTypes, activeOnly);
    }

    /**
     * A single type short selects the classes; this returns ClassStruct rather than a product
     * class struct.
     */
    public ClassStruct[] getClassesByType(short type) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getClassesByType(type);
    }

    /**
     * Unfiltered class list; the throws clause has no DataValidationException.
     */
    public ClassStruct[] getClasses() throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getClasses();
    }

    /**
     * The boolean answer comes from the service; no check of the symbol or type is made here.
     */
    public boolean isValidProductClass(String productClassSymbol, short productType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).isValidProductClass(productClassSymbol, productType);
    }

    /**
     * Validity of the name struct is decided by the service, and the boolean is returned
     * unchanged.
     */
    public boolean isValidProductName(ProductNameStruct productName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).isValidProductName(productName);
    }

    /**
     * Same shape as isValidProductClass, but it asks about a reporting class symbol.
     */
    public boolean isValidReportingClass(String reportingClassSymbol, short productType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException{
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).isValidReportingClass(reportingClassSymbol, productType);
    }

    /**
     * Because the helper is named by a string and not by a class reference, the compiler does not
     * check it; renaming or moving the helper class needs this text changed to match.
     */
    protected String getHelperClassName()
    {
       return "com.norrerex.idl.businessServices.ProductQueryServiceHelper";
    }

    /**
     * The V3 to V5 struct types are written fully qualified instead of imported; the argument
     * order matches the V2 single-key lookup.
     */
    public com.norrerex.idl.product.ProductClassStructV3 getProductClassByKeyV3(int productClassKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassByKeyV3(productClassKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    /**
     * Same flag order as the other description lookups (activeOnly first), with a V3 result.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByDescriptionV3(String descriptionName, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByDescriptionV3(descriptionName, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * Like the V2 by-key lookup, this has no includeProducts flag.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByKeyV3(int[] productClassKeys, boolean includeReportingClasses, boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByKeyV3(productClassKeys, includeReportingClasses, includeActiveOnly);
    }

    /**
     * Flag order matches the V2 symbol lookup: includeReportingClasses, then includeActiveOnly.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesBySymbolV3(String[] productClassSymbols, short productType, boolean includeReportingClasses, boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesBySymbolV3(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
    }

    /**
     * Matches getProductClassesByTypeV2: activeOnly, then includeReportingClasses.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByTypeV3(short[] productTypes, boolean activeOnly, boolean includeReportingClasses) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByTypeV3(productTypes, activeOnly, includeReportingClasses);
    }

    /**
     * Unlike getProductClassesV2, this version takes includeProducts as well, and it declares
     * DataValidationException.
     */
    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesV3(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesV3(activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     * The V4 by-key lookup brings back includeProducts in third place and declares
     * NotFoundException, which the V2 and V3 array lookups do not.
     */
    public com.norrerex.idl.product.ProductClassStructV4[] getProductClassesByKeyV4(int[] productClassKeys, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByKeyV4(productClassKeys, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    /**
     * The three p_-prefixed flags are forwarded in the order received: active, reporting classes,
     * products.
     */
    public com.norrerex.idl.product.ProductClassStructV5[] getProductClassesV5(boolean p_activeOnly, boolean p_includeReportingClasses, boolean p_includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesV5(p_activeOnly, p_includeReportingClasses, p_includeProducts);
    }
}
