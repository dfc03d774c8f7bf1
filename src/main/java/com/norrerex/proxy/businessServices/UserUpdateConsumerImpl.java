/*
 * Receives user, firm, session-profile and quote risk management events and applies the ones that
 * affect cached user data to the UserServiceSmartCacheProxy it is given. Every accept method ends
 * by calling increment(0) on a DataIntegrityHolder, so each event is counted whether or not it
 * changes the cache. getConsumerName and getEventInstrumentation expose that holder's name and
 * counter array.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.eventInstrumentation.DataIntegrityHolder;
import com.norrerex.domain.eventInstrumentation.EventInstrumentationImpl;
import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.domain.eventInstrumentation.EventInstrumentation;
import com.norrerex.interfaces.domain.eventInstrumentation.InstrumentedConsumer;
import com.norrerex.interfaces.events.CacheUpdateConsumer;
import com.norrerex.interfaces.events.QuoteRiskManagementProfileConsumer;

public class UserUpdateConsumerImpl implements CacheUpdateConsumer ,
                                               QuoteRiskManagementProfileConsumer,
                                               InstrumentedConsumer
{

  /**
   * Cache-changing events are forwarded to this proxy, and the deletion log messages are
   * attributed to it.
   */
  private UserServiceSmartCacheProxy userServiceSmartCacheProxy;
  private DataIntegrityHolder instrumentor;
  public UserUpdateConsumerImpl(UserServiceSmartCacheProxy aUserServiceSmartCacheProxy, String name)
  {
    super();
    userServiceSmartCacheProxy = aUserServiceSmartCacheProxy;
    // The name passed in becomes the consumer name reported by getConsumerName.
    instrumentor = new DataIntegrityHolder(name);
    // Only one counter is registered, at position 0, and every handler below calls increment(0),
    // so all event kinds feed that single count whatever its label says.
    EventInstrumentation[] intrumentData = new EventInstrumentation[] {
                 new EventInstrumentationImpl("qrmProfileUpdateCount")
            };
    instrumentor.setInstrumentor(intrumentData);
  }

  /**
   * acceptFirmDeletion
   *
   * @param firm
   *
   */

  public void acceptFirmDeletion(com.norrerex.idl.firm.FirmStruct firm)
  {
    // Firm deletions and updates change nothing in the user cache; they are only counted.
    instrumentor.increment(0); 
  }

  /**
   * acceptFirmUpdate
   *
   * @param firm
   *
   */

  public void acceptFirmUpdate(com.norrerex.idl.firm.FirmStruct firm)
  {
    instrumentor.increment(0);
  }

  /**
   * acceptSessionProfileUserUpdate
   *
   * @param sessionProfile
   * @param profileUserDef
   * @param userEnablement
   *
   */

  public void acceptSessionProfileUserUpdate(com.norrerex.idl.cmiUser.SessionProfileUserStruct sessionProfile,
                                             com.norrerex.idl.user.SessionProfileUserDefinitionStruct profileUserDef,
                                             com.norrerex.idl.user.UserEnablementStruct userEnablement)
  {
    // Only the session profile and its definition reach the cache; userEnablement is not used.
    userServiceSmartCacheProxy.handleUserUpdate(sessionProfile, profileUserDef);
    instrumentor.increment(0);
  }

  /**
   * acceptUserUpdate
   *
   * @param user
   * @param userDef
   * @param userEnablement
   *
   */

  public void acceptUserUpdate(com.norrerex.idl.cmiUser.UserStruct user,
                               com.norrerex.idl.user.UserDefinitionStruct userDef,
                               com.norrerex.idl.user.UserEnablementStruct userEnablement)
  {
    // Plain user updates are counted but not applied to the cache here.
    instrumentor.increment(0);
  }

  public void acceptUserFirmAffiliationUpdate(UserFirmAffiliationStruct userFirmAffiliation)
  {
    userServiceSmartCacheProxy.acceptUserFirmAffiliationUpdate(userFirmAffiliation);
    instrumentor.increment(0);
  }
  
  public void acceptUserFirmAffiliationDelete(UserFirmAffiliationStruct userFirmAffiliation)
  {
    userServiceSmartCacheProxy.acceptUserFirmAffiliationDelete(userFirmAffiliation);
    instrumentor.increment(0);
  }
  /**
   * QRM global status and profile events, here and in the next two methods, are forwarded with the
   * user id unchanged and then counted.
   */
  public void acceptNewGlobalStatusEnabled(String aUserId, boolean aStatus)
  {
    userServiceSmartCacheProxy.acceptNewQRMGlobalStatusEnabled(aUserId, aStatus);
    instrumentor.increment(0);
  }

  public void acceptNewProfile(String aUserId, QuoteRiskManagementProfileStruct qrmProfile)
  {
    userServiceSmartCacheProxy.acceptNewQRMProfile(aUserId, qrmProfile);
    instrumentor.increment(0);
  }

  public void acceptRemoveProfile(String aUserId, int aClassKey)
  {
    userServiceSmartCacheProxy.acceptQRMRemoveProfile(aUserId, aClassKey);
    instrumentor.increment(0);
  }

  public void acceptUserDeletion(com.norrerex.idl.user.UserSummaryStruct deletedUser)
  {
    // deletedUser must be non-null: its userId is read here, outside the try, so a null argument
    // throws before the cache is touched or the event is counted.
    Log.information(userServiceSmartCacheProxy, "Received user deletion event for user '" + deletedUser.userId + "'");

    try
    {
      userServiceSmartCacheProxy.dropUserFromCache(deletedUser.userId);
      Log.information(userServiceSmartCacheProxy, "Deleted user '" + deletedUser.userId + "' from smart cache.");
    }
    catch(Exception ex)
    {
      // Any failure dropping the user is logged and swallowed, so the event is still counted below
      // and the exception does not propagate to the caller.
      Log.exception(userServiceSmartCacheProxy, "Failed to delete user '" + deletedUser.userId + "' from user smart cache.", ex);

    }
    
    instrumentor.increment(0);
  }

  public String getConsumerName()
  {
    return instrumentor.getConsumerName();
  }

  public EventInstrumentation[] getEventInstrumentation()
  {
    return instrumentor.getInstrumentor();
  }
}
