// Stands in for the maker's IDL operations interface OpraSummaryServiceOperations.
package com.norrerex.idl.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;

public interface OpraSummaryServiceOperations
{
    void acceptBeginSummary(String id, String sessionName, int totalClasses, char sessionIndicator) throws SystemException, CommunicationException, AuthorizationException;

    void acceptSummaryData(String id, String sessionName, OpraSummaryReportStruct[] block) throws SystemException, CommunicationException, AuthorizationException;

    void acceptEndSummary(String id, String sessionName, char sessionIndicator) throws SystemException, CommunicationException, AuthorizationException;

    void acceptEndOfReporting(String id, String sessionName, String message, char sessionIndicator) throws SystemException, CommunicationException, AuthorizationException;

    void acceptTextMessage(String id, String sessionName, String message, char sessionIndicator) throws SystemException, CommunicationException, AuthorizationException;

    void acceptSettlementData(String id, String sessionName, OpraSettlementReportStruct[] block) throws SystemException, CommunicationException, AuthorizationException;

    void acceptHalfHourlyReport(String id, String sessionName, OpraVolumeByCategoryStruct[] opraVolumeByCategories, char sessionIndicator) throws SystemException, CommunicationException, AuthorizationException;

    void acceptSummaryTotals(String id, String sessionName, int totalVolume, int totalOpenInterest) throws SystemException, CommunicationException, AuthorizationException;
}
