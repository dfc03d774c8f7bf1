// Stands in for the maker's class TestGenerator: builds the outbound test orders named in the configuration.
package com.norrerex.server.util;

import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.systemsManagementService.ConfigurationService;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;

public class TestGenerator
{
    /**
     * The test order named testName, from the properties testOrder.<testName>.sessionName,
     * .productKey and .classKey; its branch is the test's name.
     */
    public static OrderStruct createTestOrderStruct(String testName)
    {
        ConfigurationService config = FoundationFramework.getInstance().getConfigService();
        String prefix = "testOrder." + testName + ".";
        OrderStruct order = new OrderStruct();
        try
        {
            order.sessionNames = new String[] {config.getProperty(prefix + "sessionName")};
            order.productKey = config.getInt(prefix + "productKey");
            order.classKey = config.getInt(prefix + "classKey");
        }
        catch (NoSuchPropertyException e)
        {
            throw new IllegalArgumentException("No test order " + testName + " configured: " + e.getMessage());
        }
        order.orderId = new OrderIdStruct();
        order.orderId.branch = testName;
        return order;
    }
}
