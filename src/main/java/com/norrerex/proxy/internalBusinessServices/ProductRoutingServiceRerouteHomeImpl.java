/*
 * Home for the rerouting variant of the product routing service. It creates
 * ProductRoutingServiceRerouteImpl instances and holds the switch and the group-name list those
 * instances consult, through allowToRerouteToBuddyGroups and getAllowedReroutedGroups, when
 * deciding whether to defer a class to a buddy route. The switch starts from a system property and
 * the list starts empty. An admin command registered during initialize can show both or change
 * them at run time.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 *
 * Construct the Impl class that allow the reroute to Buddy Trade Server.
 *
 */
public class ProductRoutingServiceRerouteHomeImpl extends ProductRoutingServiceHomeImpl
{
    private boolean rerouteEnabledFlag; //to tell if rerouting is enabled in the first place
    private ArrayList<String> reroutedGroups; //to allow the rerouting only for given group

    @Override
    protected ProductRoutingServiceImpl createInstance()
    {
        return new ProductRoutingServiceRerouteImpl();
    }

    @Override
    public void initialize()
    {
        // Created before super.initialize() runs, so a call to getAllowedReroutedGroups made
        // during it sees an empty list rather than null.
        reroutedGroups = new ArrayList<String>(4); //tune up the initial size to 4
        super.initialize();
        // Inverse of the property: an absent property or false gives true, and true in any letter
        // case gives false.
        rerouteEnabledFlag = !Boolean.parseBoolean(System.getProperty("prefixSpreadServerModeEnabled", "false"));
        Log.information("rerouteEnabledFlag is set to be: "+rerouteEnabledFlag);
        try
        {
            // The command takes three string arguments: -display or -change, the flag value, and a
            // comma-separated group list. A registration failure is only logged, and
            // initialization still completes.
            registerCommand(this, "allowReroutingToBuddyGroups", "adminAllowReroutingToBuddyGroups", "Display Current Value or Enable/Disable allowReroutingToBuddyGroups",
                  new String[] {String.class.getName(), String.class.getName(), String.class.getName()}, new String[]{"-display or -change", "true or false (default false)", "Comma Separated Groups to be rerouted(empty if unspecificed"});
        }
        catch(Exception ex)
        {
           Log.exception("Failed to register all callbacks", ex);
        }
    }

    @Override
    public boolean allowToRerouteToBuddyGroups()
    {
        return rerouteEnabledFlag;
    }

    public ArrayList<String> getAllowedReroutedGroups()
    {
        return reroutedGroups;
    }

    /**
     * Each entry is followed by a comma, so [A, B] prints as A,B, and an empty list prints as an
     * empty string.
     */
    private  String printStringList(ArrayList<String> listOfStrings)
    {
        StringBuffer buf = new StringBuffer();
        for(String oneStr : listOfStrings)
        {
            buf.append(oneStr);
            buf.append(",");
        }
        return buf.toString();
    }

    public String adminAllowReroutingToBuddyGroups(String displayChange, String flagValue, String reroutedValue)
    {
        String returnCode = "";

        // -display and -change match in any letter case; any other first argument only returns the
        // usage text.
        if (displayChange.equalsIgnoreCase("-display"))
        {
            if (rerouteEnabledFlag)
            {
                returnCode = "RerouteEnabledFlag is currently Enabled, RerouteEnabledFlag = true for group: " + printStringList(reroutedGroups);
            }
            else
            {
                returnCode = "RerouteEnabledFlag is currently Disabled, RerouteEnabledFlag = false";
            }
        }
        else
        if (displayChange.equalsIgnoreCase("-change"))
        {
            Log.information(this, "Received admin request to CHANGE RerouteEnabledFlag flag to " + flagValue);
            if (flagValue.equalsIgnoreCase("true") || flagValue.equalsIgnoreCase("false"))
            {
                if (flagValue.equalsIgnoreCase("true"))
                {
                    // Enabling always replaces the whole group list. Disabling leaves the list as
                    // it is, though -display does not show it while the flag is false.
                    reroutedGroups.clear();
                    if(reroutedValue == null || reroutedValue.length() == 0)
                    {
                        //when rerouteEnable, the rerouted group names Not specificed, will default to my route
                        rerouteEnabledFlag = true;
                        // With no groups given, the list holds only this server's own route name.
                        reroutedGroups.add(RouteNameHelper.getRouteName());
                        returnCode = "When enable reroute, the rerouted group names Not specificed, will default to my route";
                    }
                    else //non-empty group names
                    {
                        //Check on the comma separated string format TBD
                        StringTokenizer tokenizer = new StringTokenizer(reroutedValue, ",");
                        String currentToken = "";
                        while (tokenizer.hasMoreTokens())
                        {
                            currentToken = tokenizer.nextToken();
                            reroutedGroups.add(currentToken);
                        }
                        rerouteEnabledFlag = true;
                        returnCode = "Received admin request to CHANGE rerouteEnabledFlag flag to true, flag changed to true for groups to be rerouted: "+printStringList(reroutedGroups);
                    }
                }
                else
                if (flagValue.equalsIgnoreCase("false"))
                {
                    rerouteEnabledFlag = false;
                    returnCode = "Received admin request to CHANGE rerouteEnabledFlag flag to false, flag changed to false";
                }
                else
                {
                    returnCode = "Received admin request to CHANGE rerouteEnabledFlag flag that is neither true/false, nothing is updated";
                }
            }
            else
            {
                returnCode = "flagValue flag can be either of [true or false]";
            }
        }
        else
        {
            returnCode = "Accepted arguments are : [-display or -change] and [true/false] ";
        }
        return returnCode;
    }

}
