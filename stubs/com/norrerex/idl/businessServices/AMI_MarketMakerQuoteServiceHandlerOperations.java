// Stands in for the maker's IDL operations interface AMI_MarketMakerQuoteServiceHandlerOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.idl.cmiQuote.ClassQuoteResultStruct;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStructV3;
import com.norrerex.idl.cmiQuote.RFQStruct;
import com.norrerex.idl.quote.InternalQuoteStruct;
import com.norrerex.idl.util.ServerResponseStruct;

public interface AMI_MarketMakerQuoteServiceHandlerOperations
{
    void getQuoteForProduct(InternalQuoteStruct ami_return_val);

    void getQuoteForProduct_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void acceptQuotesForClass(ClassQuoteResultStruct[] ami_return_val);

    void acceptQuotesForClass_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void acceptQuotesForClassV3(ClassQuoteResultStructV3[] ami_return_val);

    void acceptQuotesForClassV3_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void acceptQuotesForClassV4(ClassQuoteResultStructV3[] ami_return_val);

    void acceptQuotesForClassV4_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void acceptQuote();

    void acceptQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void acceptQuoteV4();

    void acceptQuoteV4_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void acceptManualQuote();

    void acceptManualQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void cancelManualQuote();

    void cancelManualQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void cancelManualQuoteWithReason();

    void cancelManualQuoteWithReason_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void cancelAllQuotes();

    void cancelAllQuotes_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void cancelQuote();

    void cancelQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void systemCancelQuotesByClass();

    void systemCancelQuotesByClass_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void cancelQuotesByClass();

    void cancelQuotesByClass_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void getRFQ(RFQStruct[] ami_return_val);

    void getRFQ_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void requestForQuote();

    void requestForQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void cancelQuotesForUsers(ServerResponseStruct[] ami_return_val);

    void cancelQuotesForUsers_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);

    void getQuoteCountForUsers(ServerResponseStruct[] ami_return_val);

    void getQuoteCountForUsers_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder);
}
