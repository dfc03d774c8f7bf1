// Stands in for the maker's IDL operations interface TradingPropertyServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiProduct.EPWStruct;
import com.norrerex.idl.tradingProperty.AllocationStrategyStruct;
import com.norrerex.idl.tradingProperty.SpreadClassStruct;
import com.norrerex.idl.tradingProperty.TimeRangeStruct;

import org.omg.CORBA.IntHolder;

public interface TradingPropertyServiceOperations
{
    AllocationStrategyStruct getAllocationStrategy(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getBookDepthSize(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getContingencyTimeToLive(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getContinuousQuotePeriodForCredit(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    double getDPMParticipationPercentage(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    EPWStruct[] getExchangePrescribedWidth(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    SpreadClassStruct[] getExchangePrescribedWidthForAllClasses(String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    double getFastMarketSpreadMultiplier(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getMinSizeForBlockTrade(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getMinQuoteCreditDefaultSize(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    TimeRangeStruct getOpeningPeriodTimeRange(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getOpeningPriceDelay(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getOpeningPriceRate(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    TimeRangeStruct getPreClosingTimePeriod(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    double getPrescribedWidthRatio(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    double getRFQResponseRatio(String sessionName, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    int getRFQTimeout(String sessionName, int productClassKey, IntHolder seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    void setAllocationStrategy(String sessionName, int productClassKey, AllocationStrategyStruct allocationStrategy, int seq) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;

    void setBookDepthSize(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setContingencyTimeToLive(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setMinSizeForBlockTrade(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setContinuousQuotePeriodForCredit(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setDPMParticipationPercentage(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setExchangePrescribedWidth(String sessionName, int productClassKey, EPWStruct[] value, int seq) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void setFastMarketSpreadMultiplier(String sessionName, int productClassKey, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setMinQuoteCreditDefaultSize(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setOpeningPeriodTimeRange(String sessionName, TimeRangeStruct value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setOpeningPriceDelay(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setOpeningPriceRate(String sessionName, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setPreClosingTimePeriod(String sessionName, TimeRangeStruct value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setPrescribedWidthRatio(String sessionName, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setRFQResponseRatio(String sessionName, double value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void setRFQTimeout(String sessionName, int productClassKey, int value, int seq) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;
}
