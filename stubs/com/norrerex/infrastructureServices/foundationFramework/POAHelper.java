// Stands in for the maker's class POAHelper: connects servants to the in-process ORB and offers them in the trader.
package com.norrerex.infrastructureServices.foundationFramework;

import com.norrerex.infrastructureServices.orbService.NoSuchPOAException;

import java.util.Properties;

import org.omg.PortableServer.Servant;

public class POAHelper
{
    public static org.omg.CORBA.Object connect(Servant servant, BOHome home) throws NoSuchPOAException
    {
        return FoundationFramework.getInstance().getOrbService().connect(home == null ? null : home.getFullName(), servant);
    }

    public static org.omg.CORBA.Object export(Servant servant, String serviceType, Properties properties, BOHome home) throws NoSuchPOAException
    {
        org.omg.CORBA.Object reference = connect(servant, home);
        FoundationFramework.getInstance().getTraderService().export(serviceType, properties, reference);
        return reference;
    }
}
