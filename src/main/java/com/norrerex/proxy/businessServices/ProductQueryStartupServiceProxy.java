/*
 * Adapts a remote CORBA product query object to the ProductQueryService interface for startup use,
 * where only two queries reach the remote side. The constructor casts the supplied object to the
 * IDL interface once and keeps it in delegate. getSpreadNormalizationStrategyType and
 * getProductClassByKey forward their arguments unchanged and return the remote result directly.
 * Around each forwarded call, CORBA failures are logged and rethrown as the application's checked
 * exceptions: COMM_FAILURE becomes a CommunicationException with code 2500, NO_PERMISSION an
 * AuthorizationException with code 0, and any other RuntimeException a SystemException with code
 * 0. Every other method ignores its arguments, never touches delegate, and throws an
 * AuthorizationException with code 2020 naming the method.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.product.ProductClassStructV3;
import com.norrerex.idl.product.ProductClassStructV5;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class ProductQueryStartupServiceProxy extends BObject implements ProductQueryService
{
    /**
     * Remote IDL-typed reference used only by the two forwarding methods; it is assigned once, in
     * the constructor, and never replaced afterwards.
     */
    private com.norrerex.idl.businessServices.ProductQueryService delegate;

    public ProductQueryStartupServiceProxy(org.omg.CORBA.Object delegate)
    {
        // The cast happens here, so an object that does not implement the IDL interface fails
        // construction with a ClassCastException rather than failing on the first query.
        setDelegate(delegate);
    }

    private void setDelegate(org.omg.CORBA.Object delegate)
    {
         // This is a plain Java cast, not a helper narrow, so the argument must already be an
         // instance of the IDL ProductQueryService interface. A null argument is stored as null;
         // every forwarded call then fails with a NullPointerException, which the RuntimeException
         // handler turns into a SystemException with code 0.
         this.delegate = (com.norrerex.idl.businessServices.ProductQueryService) delegate;
    }

    /**
     * Get the type for spread normalization
     */
    public short getSpreadNormalizationStrategyType() throws SystemException, CommunicationException, AuthorizationException
    {
          // COMM_FAILURE and NO_PERMISSION are CORBA system exceptions, which extend
          // RuntimeException, so they must be listed before the general RuntimeException clause;
          // Java rejects a catch for a subclass placed after its superclass.
          try
          {
               // The result comes straight from the remote call with nothing cached, so each call
               // is a separate round trip.
               return delegate.getSpreadNormalizationStrategyType();
          }
            catch ( COMM_FAILURE e)
          {
               // Logging the original exception first keeps its stack trace, because the rethrown
               // exception receives only e.toString() as its message and not e itself.
               Log.exception(this, e);
               // A broken connection maps to CommunicationException with code 2500, which keeps it
               // distinct from permission and generic failures.
               throw ExceptionBuilder.communicationException(e.toString(), 2500);
          }
            catch ( NO_PERMISSION e)
          {
               Log.exception(this, e);
               // A refused permission maps to AuthorizationException with code 0. The unsupported
               // methods below throw the same exception type with code 2020, so only the code
               // tells the two apart.
               throw ExceptionBuilder.authorizationException(e.toString(), 0);
          }
            catch ( RuntimeException e)
          {
               Log.exception(this, e);
               // Catch-all for every other unchecked failure, including the remaining CORBA system
               // exceptions such as TRANSIENT or OBJECT_NOT_EXIST; each is reported as a
               // SystemException with code 0.
               throw ExceptionBuilder.systemException(e.toString(), 0);
          }
    }
   /**
    * Return product class (includes associated products).
    */
    public com.norrerex.idl.product.ProductClassStruct getProductClassByKey(int productClassKey,
                        boolean includeReportingClasses,
                        boolean includeProducts,
                        boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
          // Uses the same three-way translation as getSpreadNormalizationStrategyType. The four
          // arguments are passed in the same order with no local check on the key or the flags.
          try
          {
               // Returns the plain ProductClassStruct; the V2 to V5 variants of this lookup
               // further down are not forwarded and always throw.
               return delegate.getProductClassByKey(productClassKey,includeReportingClasses,includeProducts,includeActiveOnly);
          }
            catch ( COMM_FAILURE e)
          {
               Log.exception(this, e);
               throw ExceptionBuilder.communicationException(e.toString(), 2500);
          }
            catch ( NO_PERMISSION e)
          {
               Log.exception(this, e);
               throw ExceptionBuilder.authorizationException(e.toString(), 0);
          }
            catch ( RuntimeException e)
          {
               Log.exception(this, e);
               throw ExceptionBuilder.systemException(e.toString(), 0);
          }
    }

   // The remaining queries are not supported by the startup proxy and always fail.
   public com.norrerex.idl.cmiStrategy.StrategyStruct acceptStrategy(com.norrerex.idl.cmiStrategy.StrategyRequestStruct strategyRequest)
          throws SystemException,
      CommunicationException,
      AuthorizationException,
      DataValidationException
    {
        // Throws without reading strategyRequest or touching delegate, so no remote call is made
        // and, unlike the forwarded queries, nothing is logged. The message is the method name
        // followed by NOT IMPLEMENTED!, and the code is 2020.
        throw ExceptionBuilder.authorizationException("acceptStrategy NOT IMPLEMENTED!", 2020);
    }

   /**
    * Builds no request: the strategy type, anchor product name, price increment and month
    * increment are all ignored before the authorization exception is thrown.
    */
   public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByName(short strategyType,
                     com.norrerex.idl.cmiProduct.ProductNameStruct anchorProduct,
                     com.norrerex.idl.cmiUtil.PriceStruct priceIncrement,
                     short monthIncrement) throws SystemException,
                     DataValidationException,
                     AuthorizationException,
                     CommunicationException
    {
        throw ExceptionBuilder.authorizationException("buildStrategyRequestByName NOT IMPLEMENTED!", 2020);
    }

   /**
    * Key-based twin of buildStrategyRequestByName with the same outcome; anchorProductKey is never
    * looked up.
    */
   public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByProductKey(short strategyType,
                     int anchorProductKey,
                     com.norrerex.idl.cmiUtil.PriceStruct priceIncrement,
                     short monthIncrement) throws SystemException,
                     DataValidationException,
                     AuthorizationException,
                     CommunicationException
    {
        throw ExceptionBuilder.authorizationException("buildStrategyRequestByProductKey NOT IMPLEMENTED!", 2020);
    }

   /**
    * Although the return type is an array of product class structs, the caller always gets an
    * AuthorizationException with code 2020 instead of an array, empty or otherwise.
    */
   public com.norrerex.idl.product.ProductClassStruct[] getDerivativesForProduct(int productKey,
                   boolean includeReportingClasses,
                   boolean includeProducts,
                   boolean includeActiveOnly) throws SystemException,
                 CommunicationException,
                 DataValidationException,
                 AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getDerivativesForProduct NOT IMPLEMENTED!", 2020);
    }

   /**
    * V2 struct variant of getDerivativesForProduct; the same three include flags are accepted and
    * ignored.
    */
   public com.norrerex.idl.product.ProductClassStructV2[] getDerivativesForProductV2(int productKey,
                 boolean includeReportingClasses,
                 boolean includeProducts,
                 boolean includeActiveOnly) throws SystemException,
       CommunicationException,
       DataValidationException,
       AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getDerivativesForProductV2 NOT IMPLEMENTED!", 2020);
    }

   /**
    * The productKeys array is never read, so null, empty or full input all produce the same
    * authorization exception.
    */
   public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustmentInfo(int[] productKeys) throws SystemException,
      CommunicationException,
      DataValidationException,
      AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getPendingAdjustmentInfo NOT IMPLEMENTED!", 2020);
    }

   /**
    * The exception is thrown before productClassKey is examined, so the result is the same for any
    * key.
    */
   public com.norrerex.idl.cmiProduct.PendingNameStruct[] getPendingAdjustmentNameByClass(int productClassKey) throws SystemException,
               CommunicationException,
               DataValidationException,
               AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getPendingAdjustmentNameByClass NOT IMPLEMENTED!", 2020);
    }

   /**
    * Declares NotFoundException, but for every productKey the only exception thrown is the
    * authorization one with code 2020.
    */
   public com.norrerex.idl.cmiProduct.PendingNameStruct getPendingAdjustmentNameByProduct(int productKey)
                                               throws SystemException,
                                                      CommunicationException,
                                                      DataValidationException,
                                                      AuthorizationException,
                                                      NotFoundException
   {
        throw ExceptionBuilder.authorizationException("getPendingAdjustmentNameByProduct NOT IMPLEMENTED!", 2020);
   }

    /**
     * Takes no arguments and reaches no remote object; each call throws the same authorization
     * exception.
     */
    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustments() throws SystemException,
      CommunicationException,
      AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getPendingAdjustments NOT IMPLEMENTED!", 2020);
    }

   /**
    * Listing all product classes is unavailable here; of the class lookups, only the single-key
    * getProductClassByKey above is forwarded.
    */
   public com.norrerex.idl.product.ProductClassStruct[] getProductClasses(boolean activeOnly,
                      boolean includeReportingClasses,
                      boolean includeProducts) throws SystemException,
                    CommunicationException,
                    DataValidationException,
                    AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClasses NOT IMPLEMENTED!", 2020);
    }

   /**
    * descriptionName is neither checked for null nor matched, because the exception is thrown
    * first.
    */
   public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByDescription(String descriptionName, boolean activeOnly,
                      boolean includeReportingClasses,
                      boolean includeProducts) throws SystemException,
                    CommunicationException,
                    DataValidationException,
                    AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByDescription NOT IMPLEMENTED!", 2020);
    }

   /**
    * Batch form of getProductClassByKey that does not forward, so on this proxy classes can only
    * be fetched one key at a time through getProductClassByKey.
    */
   public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByKey(int[] productClassKeys,
               boolean includeReportingClasses,
                boolean includeProducts,
                boolean includeActiveOnly) throws SystemException,
                CommunicationException,
                DataValidationException,
              AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByKey NOT IMPLEMENTED!", 2020);
    }

   /**
    * productClassKey is ignored, and the call always ends in the code-2020 authorization
    * exception.
    */
   public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByClass(int productClassKey) throws SystemException,
                 CommunicationException,
                 DataValidationException,
         AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductsByClass NOT IMPLEMENTED!", 2020);
    }

   /**
    * Symbol lookup over productClassSymbols and productType; none of its five arguments is read.
    */
   public com.norrerex.idl.product.ProductClassStruct[] getProductClassesBySymbol(String[] productClassSymbols,
                              short productType,
                              boolean activeOnly,
                    boolean includeReportingClasses,
                    boolean includeProducts) throws SystemException,
                    CommunicationException,
                    DataValidationException,
          AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesBySymbol NOT IMPLEMENTED!", 2020);
    }

   /**
    * Neither the productTypes array nor the flags are read, so a null array causes no
    * NullPointerException here.
    */
   public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByType(short[] productTypes,
            boolean activeOnly,
                       boolean includeReportingClasses,
                       boolean includeProducts) throws SystemException,
                     CommunicationException,
                     DataValidationException,
           AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByType NOT IMPLEMENTED!", 2020);
    }

   /**
    * V2 form of the forwarded getProductClassByKey; it takes the same four arguments but does not
    * pass them to delegate.
    */
   public com.norrerex.idl.product.ProductClassStructV2 getProductClassByKeyV2(int productClassKey,
            boolean includeReportingClasses,
                     boolean includeProducts,
                     boolean includeActiveOnly) throws SystemException,
                   CommunicationException,
                   NotFoundException,
                   DataValidationException,
         AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassByKeyV2 NOT IMPLEMENTED!", 2020);
    }

   /**
    * Unlike the V1 listing, it has only two flags, activeOnly and includeReportingClasses, and
    * both are ignored.
    */
   public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesV2(boolean activeOnly,
                boolean includeReportingClasses) throws SystemException,
                    CommunicationException,
                    AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesV2 NOT IMPLEMENTED!", 2020);
    }

    /**
     * V2 description search; descriptionName and the flags are ignored.
     */
    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByDescriptionV2(String descriptionName,
            boolean activeOnly,
                       boolean includeReportingClasses,
                       boolean includeProducts ) throws SystemException,
                     CommunicationException,
                     DataValidationException,
           AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByDescriptionV2 NOT IMPLEMENTED!", 2020);
    }

    /**
     * Unlike getProductClassesByKey, the parameter list has no includeProducts; the remaining
     * arguments are ignored.
     */
    public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByKeyV2(int[] productClassKeys,
            boolean includeReportingClasses,
                    boolean includeActiveOnly) throws SystemException,
                      CommunicationException,
                      DataValidationException,
            AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByKeyV2 NOT IMPLEMENTED!", 2020);
    }

   /**
    * Takes includeReportingClasses before activeOnly, the reverse of getProductClassesBySymbol;
    * the order has no effect here because neither flag is read.
    */
   public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesBySymbolV2(String[] classSymbols,
                       short productType,
                       boolean includeReportingClasses,
                       boolean activeOnly) throws SystemException,
                     CommunicationException,
                     DataValidationException,
           AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesBySymbolV2 NOT IMPLEMENTED!", 2020);
    }

   /**
    * V2 type listing with two flags, unsupported like its V1 form.
    */
   public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByTypeV2(short[] productTypes,
                       boolean activeOnly,
                       boolean includeReportingClasses) throws SystemException,
                     CommunicationException,
                     DataValidationException,
           AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByTypeV2 NOT IMPLEMENTED!", 2020);
    }

   /**
    * Lookup by a single productType; the value is neither range-checked nor used.
    */
   public com.norrerex.idl.cmiProduct.ClassStruct[] getClassesByType(short productType) throws SystemException,
                  CommunicationException,
                  DataValidationException,
          AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getClassesByType NOT IMPLEMENTED!", 2020);
    }

   /**
    * No-argument class listing that always throws with code 2020.
    */
   public com.norrerex.idl.cmiProduct.ClassStruct[] getClasses() throws SystemException,
          CommunicationException,
          AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getClasses NOT IMPLEMENTED!", 2020);
    }

   /**
    * Product descriptions are never fetched; with no input, the declared DataValidationException
    * has nothing to validate.
    */
   public com.norrerex.idl.cmiProduct.ProductDescriptionStruct[] getProductDescriptions() throws SystemException,
                      CommunicationException,
                      DataValidationException,
              AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductDescriptions NOT IMPLEMENTED!", 2020);
    }

   /**
    * productKey is ignored, and the authorization exception is thrown rather than
    * NotFoundException for any key.
    */
   public com.norrerex.idl.cmiProduct.ProductKeysStruct getProductKeys(int productKey) throws SystemException,
                                        CommunicationException,
                                        DataValidationException,
                                        NotFoundException,
                                        AuthorizationException {
        throw ExceptionBuilder.authorizationException("getProductKeys NOT IMPLEMENTED!", 2020);
   }

   /**
    * No-argument listing of product types that always throws.
    */
   public com.norrerex.idl.cmiProduct.ProductTypeStruct[] getProductTypes() throws SystemException,
            CommunicationException,
           AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductTypes NOT IMPLEMENTED!", 2020);
    }

   /**
    * productKeys is never read, so null, empty and duplicate keys all produce the same exception.
    */
   public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByKey(int[] productKeys) throws SystemException,
                    CommunicationException,
                    DataValidationException,
           AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductsByKey NOT IMPLEMENTED!", 2020);
    }

   /**
    * V2 struct form of getProductsByKey, with the same outcome.
    */
   public com.norrerex.idl.product.ProductStructV2[] getProductsByKeyV2(int[] productKeys) throws SystemException,
                  CommunicationException,
                  DataValidationException,
          AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductsByKeyV2 NOT IMPLEMENTED!", 2020);
    }

   /**
    * The array of product name structs is never inspected.
    */
   public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByName(com.norrerex.idl.cmiProduct.ProductNameStruct[] products) throws SystemException,
                   CommunicationException,
                   DataValidationException,
          AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductsByName NOT IMPLEMENTED!", 2020);
    }

   /**
    * The class symbol, product type and activeOnly flag are all ignored.
    */
   public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsForClass(String productClassSymbol, short productType, boolean activeOnly) throws SystemException,
                   CommunicationException,
                   DataValidationException,
          AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getProductsForClass NOT IMPLEMENTED!", 2020);
    }

   /**
    * Reporting-class lookup by keys; reportingClassKeys is never read.
    */
   public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByKey(int[] reportingClassKeys) throws SystemException,
                         CommunicationException,
                         DataValidationException,
                AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getReportingClassesByKey NOT IMPLEMENTED!", 2020);
    }

   /**
    * Reporting-class lookup by symbols and product type; neither argument is read.
    */
   public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesBySymbol(String[] reportingClassSymbols, short productType) throws SystemException,
                           CommunicationException,
                           DataValidationException,
                  AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getReportingClassesBySymbol NOT IMPLEMENTED!", 2020);
    }

   /**
    * Reporting-class listing by types; productTypes and activeOnly are ignored.
    */
   public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByType(short[] productTypes,
                            boolean activeOnly) throws SystemException,
                           CommunicationException,
                           DataValidationException,
                  AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("getReportingClassesByType NOT IMPLEMENTED!", 2020);
    }

   /**
    * productClassKey and includeComponentsByMaturity are ignored, and no strategies are returned.
    */
   public com.norrerex.idl.cmiStrategy.StrategyStruct[] getStrategiesByClass(int productClassKey, boolean includeComponentsByMaturity) throws SystemException,
                                 CommunicationException,
                 AuthorizationException,
                 DataValidationException
    {
        throw ExceptionBuilder.authorizationException("getStrategiesByClass NOT IMPLEMENTED!", 2020);
    }

    /**
     * productKey is never resolved to any strategy.
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct[] getStrategiesByComponent(int productKey) throws SystemException,
                                      CommunicationException,
                      AuthorizationException,
                      DataValidationException
    {
        throw ExceptionBuilder.authorizationException("getStrategiesByComponent NOT IMPLEMENTED!", 2020);
    }

    /**
     * Declares NotFoundException, yet every strategyKey leads to the authorization exception.
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct getStrategyByKey(int strategyKey) throws SystemException,
                           CommunicationException,
                           AuthorizationException,
                           DataValidationException,
                           NotFoundException {

        throw ExceptionBuilder.authorizationException("getStrategyByKey NOT IMPLEMENTED!", 2020);
    }

   /**
    * Does not return false for unknown symbols; it throws for every input, so it cannot serve as a
    * validity check on this proxy.
    */
   public boolean isValidProductClass(String productClassSymbol, short productType) throws SystemException,
                         CommunicationException,
                         DataValidationException,
                AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("isValidProductClass NOT IMPLEMENTED!", 2020);
    }

   /**
    * Like isValidProductClass, it throws rather than returning true or false, whatever productName
    * holds.
    */
   public boolean isValidProductName(com.norrerex.idl.cmiProduct.ProductNameStruct productName) throws SystemException,
                         CommunicationException,
                         DataValidationException,
                AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("isValidProductName NOT IMPLEMENTED!", 2020);
    }

   /**
    * Throws for any reportingClassSymbol and productType instead of answering.
    */
   public boolean isValidReportingClass(String reportingClassSymbol,
                        short productType) throws SystemException,
                              CommunicationException,
                              DataValidationException,
                     AuthorizationException
    {
        throw ExceptionBuilder.authorizationException("isValidReportingClass NOT IMPLEMENTED!", 2020);
    }

    /**
     * V3 form of getProductClassByKey; only the plain version is forwarded.
     */
    public ProductClassStructV3 getProductClassByKeyV3(int productClassKey,
            boolean includeReportingClasses,
            boolean includeProducts,
            boolean includeActiveOnly) throws SystemException,
            CommunicationException, DataValidationException, NotFoundException, AuthorizationException 
    {
        throw ExceptionBuilder.authorizationException("getProductClassByKeyV3 NOT IMPLEMENTED!", 2020);
    }

    /**
     * V3 description search; its arguments are ignored.
     */
    public ProductClassStructV3[] getProductClassesByDescriptionV3( String descriptionName,
            boolean activeOnly,
            boolean includeReportingClasses,
            boolean includeProducts)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException 
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByDescriptionV3 NOT IMPLEMENTED!", 2020);
    }

    /**
     * V3 batch key lookup without includeProducts; its arguments are ignored.
     */
    public ProductClassStructV3[] getProductClassesByKeyV3( int[] productClassKeys,
            boolean includeReportingClasses,
            boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException 
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByKeyV3 NOT IMPLEMENTED!", 2020);
    }

    /**
     * V3 symbol lookup; productClassSymbols, productType and both flags are ignored.
     */
    public ProductClassStructV3[] getProductClassesBySymbolV3( String[] productClassSymbols,
            short productType,
            boolean includeReportingClasses,
            boolean includeActiveOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException 
    {
        throw ExceptionBuilder.authorizationException("getProductClassesBySymbolV3 NOT IMPLEMENTED!", 2020);
    }

    /**
     * V3 type listing; productTypes and both flags are ignored.
     */
    public ProductClassStructV3[] getProductClassesByTypeV3( short[] productTypes,
            boolean activeOnly,
            boolean includeReportingClasses) throws SystemException, CommunicationException, DataValidationException, AuthorizationException 
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByTypeV3 NOT IMPLEMENTED!", 2020);
    }

    /**
     * V3 full listing; its three flags are ignored.
     */
    public ProductClassStructV3[] getProductClassesV3( boolean activeOnly,
            boolean includeReportingClasses,
            boolean includeProducts) throws SystemException, CommunicationException, DataValidationException, AuthorizationException 
    {
        throw ExceptionBuilder.authorizationException("getProductClassesV3 NOT IMPLEMENTED!", 2020);
    }
    
   /**
    * V4 batch key lookup with four arguments, one more than its V2 and V3 counterparts; none of
    * them is read.
    */
   public com.norrerex.idl.product.ProductClassStructV4[] getProductClassesByKeyV4(
                int[] productClassKeys,
                boolean includeReportingClasses,
                boolean includeProducts,
                boolean includeActiveOnly) 
               
                throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException  
    {
        throw ExceptionBuilder.authorizationException("getProductClassesByKeyV4 NOT IMPLEMENTED!", 2020);
    }

    /**
     * V5 listing, the last unsupported query; its flags are ignored and it throws the same
     * code-2020 exception as the unsupported methods above it.
     */
    public ProductClassStructV5[] getProductClassesV5(
               boolean activeOnly,
               boolean includeReportingClasses,
               boolean includeProducts) 
               throws SystemException, CommunicationException, DataValidationException, AuthorizationException 
    {
        throw ExceptionBuilder.authorizationException("getProductClassesV5 NOT IMPLEMENTED!", 2020);
    }
}
