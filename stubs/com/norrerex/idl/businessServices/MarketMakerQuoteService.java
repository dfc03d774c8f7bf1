// Stands in for the maker's IDL interface MarketMakerQuoteService.
package com.norrerex.idl.businessServices;

public interface MarketMakerQuoteService extends MarketMakerQuoteServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    void sendc_cancelAllQuotes(AMI_MarketMakerQuoteServiceHandler ami_handler, String userId, String sessionName);

    void sendc_getRFQ(AMI_MarketMakerQuoteServiceHandler ami_handler, String sessionName, int[] classKeys);
}
