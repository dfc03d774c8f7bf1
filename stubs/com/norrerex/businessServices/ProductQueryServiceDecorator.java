// Stands in for the maker's class ProductQueryServiceDecorator: a business object forwarding every call to the product query service.
package com.norrerex.businessServices;

import com.norrerex.idl.businessServices.ProductQueryServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

public class ProductQueryServiceDecorator extends BObject implements ProductQueryServiceOperations
{
    private final ProductQueryServiceOperations delegate;

    public ProductQueryServiceDecorator(ProductQueryServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    public short getSpreadNormalizationStrategyType() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getSpreadNormalizationStrategyType();
    }

    public com.norrerex.idl.cmiStrategy.StrategyStruct acceptStrategy(com.norrerex.idl.cmiStrategy.StrategyRequestStruct aStruct) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        return delegate.acceptStrategy(aStruct);
    }

    public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByName(short strategyType, com.norrerex.idl.cmiProduct.ProductNameStruct anchorProduct, com.norrerex.idl.cmiUtil.PriceStruct priceIncrement, short monthIncrement) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        return delegate.buildStrategyRequestByName(strategyType, anchorProduct, priceIncrement, monthIncrement);
    }

    public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByProductKey(short strategyType, int anchorProductKey, com.norrerex.idl.cmiUtil.PriceStruct priceIncrement, short monthIncrement) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        return delegate.buildStrategyRequestByProductKey(strategyType, anchorProductKey, priceIncrement, monthIncrement);
    }

    public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByDescription(String description, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByDescription(description, activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByDescriptionV2(String description, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByDescriptionV2(description, activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.cmiProduct.ProductDescriptionStruct[] getProductDescriptions() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductDescriptions();
    }

    public com.norrerex.idl.cmiStrategy.StrategyStruct[] getStrategiesByClass(int classKey, boolean includeComponentsByMaturity) throws com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getStrategiesByClass(classKey, includeComponentsByMaturity);
    }

    public com.norrerex.idl.cmiStrategy.StrategyStruct[] getStrategiesByComponent(int componentKey) throws com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getStrategiesByComponent(componentKey);
    }

    public com.norrerex.idl.cmiStrategy.StrategyStruct getStrategyByKey(int strategyKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException
    {
        return delegate.getStrategyByKey(strategyKey);
    }

    public com.norrerex.idl.product.ProductClassStruct[] getDerivativesForProduct(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getDerivativesForProduct(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.product.ProductClassStructV2[] getDerivativesForProductV2(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getDerivativesForProductV2(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustmentInfo(int[] classKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getPendingAdjustmentInfo(classKeys);
    }

    public com.norrerex.idl.cmiProduct.PendingNameStruct[] getPendingAdjustmentNameByClass(int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getPendingAdjustmentNameByClass(classKey);
    }

    public com.norrerex.idl.cmiProduct.PendingNameStruct getPendingAdjustmentNameByProduct(int productKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.NotFoundException
    {
        return delegate.getPendingAdjustmentNameByProduct(productKey);
    }

    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustments() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getPendingAdjustments();
    }

    public com.norrerex.idl.product.ProductClassStruct getProductClassByKey(int classKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassByKey(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStruct[] getProductClasses(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClasses(activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByKey(int[] classKeys, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByKey(classKeys, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStruct[] getProductClassesBySymbol(String[] productClassSymbols, short productType, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesBySymbol(productClassSymbols, productType, activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByType(short[] productTypes, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByType(productTypes, activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.product.ProductClassStructV2 getProductClassByKeyV2(int classKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassByKeyV2(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesV2(boolean activeOnly, boolean includeReportingClasses) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesV2(activeOnly, includeReportingClasses);
    }

    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByKeyV2(int[] classKeys, boolean includeReportingClasses, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByKeyV2(classKeys, includeReportingClasses, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesBySymbolV2(String[] productClassSymbols, short productType, boolean includeReportingClasses, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesBySymbolV2(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByTypeV2(short[] productTypes, boolean activeOnly, boolean includeReportingClasses) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByTypeV2(productTypes, activeOnly, includeReportingClasses);
    }

    public com.norrerex.idl.cmiProduct.ProductKeysStruct getProductKeys(int productKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductKeys(productKey);
    }

    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByClass(int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductsByClass(classKey);
    }

    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByKey(int[] productKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductsByKey(productKeys);
    }

    public com.norrerex.idl.product.ProductStructV2[] getProductsByKeyV2(int[] productKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductsByKeyV2(productKeys);
    }

    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByName(com.norrerex.idl.cmiProduct.ProductNameStruct[] productNames) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductsByName(productNames);
    }

    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsForClass(String classSymbol, short productType, boolean activeOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductsForClass(classSymbol, productType, activeOnly);
    }

    public com.norrerex.idl.cmiProduct.ProductTypeStruct[] getProductTypes() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductTypes();
    }

    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByKey(int[] classKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getReportingClassesByKey(classKeys);
    }

    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesBySymbol(String[] symbols, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getReportingClassesBySymbol(symbols, productType);
    }

    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByType(short[] productTypes, boolean activeOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getReportingClassesByType(productTypes, activeOnly);
    }

    public com.norrerex.idl.cmiProduct.ClassStruct[] getClassesByType(short type) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getClassesByType(type);
    }

    public com.norrerex.idl.cmiProduct.ClassStruct[] getClasses() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getClasses();
    }

    public boolean isValidProductClass(String productClassSymbol, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.isValidProductClass(productClassSymbol, productType);
    }

    public boolean isValidProductName(com.norrerex.idl.cmiProduct.ProductNameStruct productName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.isValidProductName(productName);
    }

    public boolean isValidReportingClass(String reportingClassSymbol, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.isValidReportingClass(reportingClassSymbol, productType);
    }

    public com.norrerex.idl.product.ProductClassStructV3 getProductClassByKeyV3(int productClassKey, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassByKeyV3(productClassKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByDescriptionV3(String descriptionName, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByDescriptionV3(descriptionName, activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByKeyV3(int[] productClassKeys, boolean includeReportingClasses, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByKeyV3(productClassKeys, includeReportingClasses, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesBySymbolV3(String[] productClassSymbols, short productType, boolean includeReportingClasses, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesBySymbolV3(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByTypeV3(short[] productTypes, boolean activeOnly, boolean includeReportingClasses) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesByTypeV3(productTypes, activeOnly, includeReportingClasses);
    }

    public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesV3(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesV3(activeOnly, includeReportingClasses, includeProducts);
    }

    public com.norrerex.idl.product.ProductClassStructV4[] getProductClassesByKeyV4(int[] productClassKeys, boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.NotFoundException
    {
        return delegate.getProductClassesByKeyV4(productClassKeys, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    public com.norrerex.idl.product.ProductClassStructV5[] getProductClassesV5(boolean p_activeOnly, boolean p_includeReportingClasses, boolean p_includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return delegate.getProductClassesV5(p_activeOnly, p_includeReportingClasses, p_includeProducts);
    }
}
