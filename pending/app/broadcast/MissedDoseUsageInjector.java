package app.broadcast;

import com.welnemex.android.receiver.MissedDoseUsageBroadcastReceiver;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import notifications.MissedDoseCache;

/**
 * Static setters that assign MissedDoseUsageBroadcastReceiver fields directly, with no null
 * checks.
 */
public final class MissedDoseUsageInjector {

  /**
   * Despite its name, this sets dispatchers.
   */
  public static void injectAppPreferences(MissedDoseUsageBroadcastReceiver instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectCoroutineScope(MissedDoseUsageBroadcastReceiver instance,
      CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }

  public static void injectDoseRepository(MissedDoseUsageBroadcastReceiver instance,
      MissedDoseCache missedDoseNotificationCache) {
    instance.missedDoseNotificationCache = missedDoseNotificationCache;
  }
}
