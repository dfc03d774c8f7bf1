package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.StructBuilder;
import com.norrerex.idl.businessServices.OrderHandlingServiceHelper;
import com.norrerex.idl.businessServices.POA_OrderHandlingService_tie;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.interfaces.businessServices.OrderHandlingServiceHome;
import com.norrerex.util.ExceptionBuilder;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.StringTokenizer;

import org.omg.PortableServer.Servant;

/**
 * Home for the order handling routing proxy. find() hands out the proxy that createRoutingProxy()
 * builds, and the admin cancel commands registered below are sent through it.
 */
public class OrderHandlingServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements OrderHandlingServiceHome
{
    private static final String MAX_THREAD_POOL_SIZE = "maxThreadPoolSize";
    private static final String DEFAULT_MAX_THREAD_POOL_SIZE = "100";

    public OrderHandlingServiceRoutingProxyHomeImpl()
    {
        super();
        setSmaType("GlobalOrderHandlingServiceHome.OrderHandlingServiceRoutingProxyHomeImpl");
    }

    public OrderHandlingService create()
    {
        return find();
    }

    /**
     * The name is ignored; both create methods just return find().
     */
    public OrderHandlingService create(String name)
    {
        return find();
    }

    @Override
    public OrderHandlingService find()
    {
        return (OrderHandlingService) getProxyInstance();
    }

    @Override
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        // The pool size is read once, when the proxy is built. A missing property falls back to
        // 100.
        return new OrderHandlingServiceRoutingProxy(getMaxThreadPoolSize());
    }

    @Override
    protected Servant createServant()
    {
        // The CORBA servant wraps the routing proxy, so remote calls on this service go through
        // the same routing path as local ones.
        return new POA_OrderHandlingService_tie(find());
    }

    @Override
    protected String getServiceName()
    {
        return OrderHandlingServiceHelper.id();
    }

    @Override
    public void initialize()
    {
        // super.initialize() must run before the commands are registered. A registration failure
        // only raises an alarm; the home stays initialized without its admin commands.
        try {
            super.initialize();
            registerCallbacks();
        } catch (CBOELoggableException ex) {
            Log.alarm(this, "Failed to register callbacks");
        }
    }

    protected void registerCallbacks() throws CBOELoggableException
    {
        // The type and description arrays line up by position with the parameters of the method of
        // the same name. Keep all three in step when a signature changes.
        registerCommand(this,"adminCancelOrdersV2","adminCancelOrdersV2", "Cancel orders for users on all BCs for given request combinations of orderType, coresspondentFirm and currentDate",
                new String[]{"java.lang.String","java.lang.String","java.lang.String","java.lang.String","java.lang.String","java.lang.String"},
                new String[]{"User Id Requesting Cancel","User list", "orderType(G,T or D)","currentDate","classKeys","corresondentFirm"});
        registerCommand(this,"adminCancelOrdersForRoutingGroups","adminCancelOrdersForRoutingGroups", "Cancel orders for all users given BCs for given request combinations of orderType and currentDate",
                new String[]{"java.lang.String","java.lang.String","java.lang.String","java.lang.String"},
                new String[]{"User Id Requesting Cancel", "orderType(G,T or D)","currentDate","serverRouteNames"});
        registerCommand(this,"adminCancelOrdersForUser","adminCancelOrdersForUser", "cancel orders for a user by using information from spreadsheet",
                new String[]{"java.lang.String","java.lang.String","java.lang.String","java.lang.String","java.lang.String"},
                new String[]{"user id requesting cancel", "user id", "branch","branch sequence number","currentDate"});

    }

    /**
     * Sends a cancel request built from fixed values; only userIdRequestingCancel is taken from the arguments.
     */
    public void adminCancelOrders(String userIdRequestingCancel,  String userIds,String transactionId,String time,String properties,String operationType) {

        int[] groupKeys = {1000}; //hard coded to 1000

        RoutingParameterStruct routingParams  = new RoutingParameterStruct(groupKeys,"W_MAIN",69206019,(short)7);
        KeyValueStruct prop[] = new KeyValueStruct[1];
        prop[0] = new KeyValueStruct("workstationID","203.0.113.10");
        String[] userIdArray = {"USER1"};
        transactionId = "203.0.113.10 29:1:2008:4:23:39";
        DateTimeStruct timestamp = StructBuilder.buildDateTimeStruct();
        try
        {
          find().cancelOrderForUsers(routingParams,userIdRequestingCancel,userIdArray,transactionId,timestamp,prop,(short)1);
        }catch(Exception e)
        {
          Log.exception("Failed admin request adminCancelOrders",e);
        }
    }
    /**
     *
     * @param userIdRequestingCancel - the user id who sends the cancel message
     * @param userId - the user  ids (delimited by :) we are affecting
     * @param orderTypes - the order types (G,T,D) that are affected delimited by :
     * @param currentDate - Boolean value (true,false), true if only the cancels for the given current date should be processed.
     * @param classKey - the class keys (delimited by :) that are affected
     * @param correspondentFirmValue - the correspondent firms (delimited by :) that are affected
     */
    public void adminCancelOrdersV2(String userIdRequestingCancel,  String userId,String orderTypes,String currentDate, String classKey,String correspondentFirmValue) {
        // All parsing and validation happens before the try block. Bad input therefore reaches the
        // command caller as a RuntimeException instead of only being logged.
        String[] userIds = parseString(userId);
        String[] classKeysArray =  parseString(classKey);
        // Each class key must parse as an int, or a NumberFormatException is thrown.
        int[] classKeys = getIntArray(classKeysArray);

        String [] correspondentFirmValues = parseString(correspondentFirmValue);
        String[] orderTypeArray = parseString(orderTypes);
        char[] orderType = getOrderTypes(orderTypeArray);
        int operationTypeValue = 1;
        DateTimeStruct timestamp = StructBuilder.buildDateTimeStruct();
        String workstationId = getWorkStationInfo();
        // The transaction id is "<host address> <timestamp>". If the host address cannot be found,
        // it starts with a space.
        String transactionId = getWorkStationInfo() + " " + createTimeStamp();
        KeyValueStruct prop[] = new KeyValueStruct[1];
        prop[0] = new KeyValueStruct("workstationID",workstationId);
        boolean todaysDate = validateDate(currentDate);
        try
        {
          find().cancelOrderForUsersV2(userIdRequestingCancel,userIds,transactionId,timestamp,prop, (short)operationTypeValue, orderType, correspondentFirmValues, classKeys, todaysDate);
        }catch(Exception e)
        {
          Log.exception("Failed admin request adminCancelOrdersV2 : "+e.getMessage(),e);
        }
    }

    /**
     *
     * @param userIdRequestingCancel | - the user id who sends the cancel message
     * @param orderTypes | - the order types (G,T,D) that are affected delimited by :
     * @param currentDate | - Boolean value (true,false), true if only the cancels for the given current date should be processed.
     * @param serverRouteNames - the routing groups (delimited by :) that are affected
     */
    public void adminCancelOrdersForRoutingGroups(String userIdRequestingCancel,String orderTypes,String currentDate, String serverRouteNames){
        // As in adminCancelOrdersV2, input errors are thrown here, outside the try, and are not
        // logged by this method.
        String[] orderTypeArray = parseString(orderTypes);
        char[] orderType = getOrderTypes(orderTypeArray);

        String[] routeNames = parseString(serverRouteNames);
        int operationTypeValue = 1;
        DateTimeStruct timestamp = StructBuilder.buildDateTimeStruct();
        String workstationId = getWorkStationInfo();
        String transactionId = getWorkStationInfo() + " " + createTimeStamp();
        KeyValueStruct prop[] = new KeyValueStruct[1];
        prop[0] = new KeyValueStruct("workstationID",workstationId);
        boolean todaysDate = validateDate(currentDate);
        try
        {

          find().cancelOrdersForRoutingGroups(userIdRequestingCancel, transactionId, timestamp, prop, (short)operationTypeValue, orderType, routeNames, todaysDate);
        }catch(Exception e)
        {
          Log.exception("Failed admin request adminCancelOrdersForRoutingGroups : "+e.getMessage(),e);
        }
    }

    /**
     *
     * @param userIdRequestingCancel - the user id who sends the cancel message
     * @param userId - the  user id we are cancelling orders for
     * @param branch - the branches of the orders we are cancelling (delimited by :)
     * @param branchSequenceNumber - the branch sequence numbers of the orders to cancel (delimited by :)
     * @param currentDate | - Boolean value (true,false), true if only the cancels for the given current date should be processed.
     */
    public void adminCancelOrdersForUser(String userIdRequestingCancel,String userId,String branch,String branchSequenceNumber,String currentDate){
      short operationType = 1;
      boolean todaysDate = validateDate(currentDate);
      DateTimeStruct timestamp = StructBuilder.buildDateTimeStruct();
      String workstationId = getWorkStationInfo();
      String transactionId = getWorkStationInfo() + " " + createTimeStamp();
      KeyValueStruct prop[] = new KeyValueStruct[1];
      prop[0] = new KeyValueStruct("workstationID",workstationId);
      // Input is validated after the timestamp and transaction id are built, but still before
      // anything is sent.
      String[] branches = parseString(branch);
      if (branches.length == 0)
      {
          throw new IllegalArgumentException("Branch cannot be blank");
      }
      String branchSeqNos[] = parseString(branchSequenceNumber);
      if(branchSeqNos.length == 0){
        throw new IllegalArgumentException("BranchSequencenumbers cannot be blank");
      }
      // Branches and sequence numbers pair up by position. The loop runs over the branches, so
      // there must be at least as many sequence numbers as branches. Any extra sequence numbers
      // are ignored.
      int[] branchSequenceNumbers = getIntArray(branchSeqNos);
      String exchange = "CBOE";
      String firmNumber = "671";
      int highCboeId = 1;
      int lowCboeId = 2;
      // Every order id gets the same exchange, firm and high/low ids. Only branch and sequence
      // number come from the arguments.
      OrderIdStruct[] orderIdStructs = new OrderIdStruct[branches.length];
      for(int i=0;i < branches.length;i++){
        OrderIdStruct orderIdStruct = new OrderIdStruct();
        orderIdStruct.branch = branches[i];
        orderIdStruct.branchSequenceNumber = branchSequenceNumbers[i];
        orderIdStruct.highCboeId = highCboeId;
        orderIdStruct.lowCboeId = lowCboeId;
        orderIdStruct.executingOrGiveUpFirm = new ExchangeFirmStruct(exchange,firmNumber);
        orderIdStructs[i] = orderIdStruct;
      }
        try
        {
            find().cancelOrdersForUser(userIdRequestingCancel, userId, transactionId, timestamp, prop, operationType, orderIdStructs, todaysDate);
        }
        catch(Exception e)
        {
          Log.exception("Failed admin request adminCancelOrdersForUser : "+e.getMessage(),e);
        }

    }


    /**
      * Gets the workstation IP address.
      *
      */
     private String getWorkStationInfo(){
        InetAddress addr;
        // Returns an empty string when the local host cannot be resolved. The failure is logged at
        // information level only.
        String workStationInfo = "";
        try {
           addr = InetAddress.getLocalHost();
           workStationInfo = addr.getHostAddress();
        } catch (UnknownHostException  uhe) {
           Log.information("Host IP not found");
        }
        return workStationInfo;
     }

     /**
      * Fields are not zero-padded. Calendar.MONTH counts from 0 and Calendar.HOUR uses the 12-hour
      * clock. So the 5th day of the third month at 3:07:09 pm gives "5:2:<year>:3:7:9".
      */
     private String createTimeStamp(){
       StringBuilder timeStamp = new StringBuilder(35);
       Calendar cal = new GregorianCalendar();
       timeStamp.append(cal.get(Calendar.DAY_OF_MONTH)).append(':');
       timeStamp.append(cal.get(Calendar.MONTH)).append(':');
       timeStamp.append(cal.get(Calendar.YEAR)).append(':');
       timeStamp.append(cal.get(Calendar.HOUR)).append(':');
       timeStamp.append(cal.get(Calendar.MINUTE)).append(':');
       timeStamp.append(cal.get(Calendar.SECOND));
       return timeStamp.toString();
     }
    /**
     * @param stringToParse - the string to parse seperated by ':'
     * @return a String[] version of the string
     */
    private String[] parseString(String stringToParse) {
      List<String> listOfParsedString = new ArrayList<String>();
      // StringTokenizer skips empty tokens between delimiters, so "A::B" gives [A, B]. A token of
      // only spaces, as in "A: :B", passes the tokenizer and is rejected below. An empty input
      // string yields an empty array.
      StringTokenizer stringTokenizer = new StringTokenizer(stringToParse,":");
      String trimmedString;
      while(stringTokenizer.hasMoreTokens()){
          trimmedString = stringTokenizer.nextToken().trim();
          if(trimmedString.length() <= 0){
            Log.information(this,"Empty string has been detected.");
            throw new RuntimeException(ExceptionBuilder.dataValidationException("Empty string has been detected",0));
          }
          listOfParsedString.add(trimmedString);
      }
      return listOfParsedString.toArray(new String[0]);
    }

    /**
     * Converts the String type to integer type
     * @param values - a String[] of values to be converted to an int[]
     * @return int[] that was converted from String[]
     */
    private int[] getIntArray(String[] values) {
      int[] intValues = new int[values.length];
      for(int i=0;i<values.length;i++){
        intValues[i] = Integer.parseInt(values[i]);
      }
      return intValues;
    }

    /**
     * Converts String[] to a char[] data type
     * @param orderTypes - order types as a String[]
     * @return char[] orderTypes
     */
    private char[] getOrderTypes(String[] orderTypes) {
      char[] orderTypeArray = new char[orderTypes.length];
      for(int i=0; i<orderTypes.length;i++){
        // Tokens from parseString are already trimmed, so the length check and charAt(0) see the
        // same character.
        if(orderTypes[i] == null || orderTypes[i].trim().length() != 1){
          throw new RuntimeException(ExceptionBuilder.dataValidationException("Invalid order type, order type must be of one character.",1230));
        }
        orderTypeArray[i] = orderTypes[i].charAt(0);
        // The check is case-sensitive: "g" is rejected.
        if(orderTypeArray[i] != 'D' && orderTypeArray[i] != 'G' && orderTypeArray[i] != 'T'){
          throw new RuntimeException(ExceptionBuilder.dataValidationException("Invalid order type, can be either D, G or T.",1230));
        }

      }
      return orderTypeArray;
    }

    /**
     * Converts the Boolean value passed in as a String argument and converts it to the primitive boolean type.
     * @param currentDate a String true or false
     * @return boolean type true if currentDate is true otherwise false
     */
    private boolean validateDate(String currentDate){
      boolean todaysDate = false;
      // The match ignores case, so "TRUE" and "False" are accepted. Any other text throws, so
      // there is no default.
      if(currentDate.equalsIgnoreCase("true")){
        todaysDate = true;
      }
      else if(currentDate.equalsIgnoreCase("false")){
        todaysDate = false;
      }
      else{
        throw new RuntimeException(ExceptionBuilder.dataValidationException("Invalid date argument, must be either true or false.",0));
      }
      return todaysDate;
    }

    /**
     * Gets the MaxThreadPoolSize property from the configuration.  If there isn't a property by that name,
     * it will use DEFAULT_MAX_THREAD_POOL_SIZE(100)
     * @return the configured maximum thread pool size, or the default
     */
    private int getMaxThreadPoolSize() {
        try {
            String propertyValue = getProperty(MAX_THREAD_POOL_SIZE);
            // Only a missing property falls back to the default. A value that is present but not
            // numeric throws NumberFormatException to the caller.
            return Integer.parseInt(propertyValue);
        } catch (NoSuchPropertyException nspe) {
            Log.exception(this, nspe);
            return Integer.parseInt(DEFAULT_MAX_THREAD_POOL_SIZE);
        }
    }
}
