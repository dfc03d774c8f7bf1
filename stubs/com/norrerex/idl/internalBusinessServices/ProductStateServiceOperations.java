// Stands in for the maker's IDL operations interface ProductStateServiceOperations.
package com.norrerex.idl.internalBusinessServices;

public interface ProductStateServiceOperations
{
    com.norrerex.idl.product.ClassSettlementStruct getSettlementPricesForClass(String sessionName, com.norrerex.idl.product.ClassSettlementStruct previousSettlementPrices) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException;

    void setAllProductStates(String sessionName, short productState) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException;

    void setProductStateByClass(String sessionName, int classKey, short productState) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException;

    com.norrerex.idl.product.ErrorCodeResultStruct setProductStateByClassV2(String sessionName, int classKey, short productState) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException;

    void setProductStateByProduct(String sessionName, int productKey, short productState) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException;

    void publishProductStatesForClasses(int[] classKeys, String sessionName, short publishTo) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException;

    void publishProductStatesForSession(String sessionName, short publishTo) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException;

    void publishProductStatesForGroupForSession(String groupName, String sessionName, short publishTo) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException;
}
