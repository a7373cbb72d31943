/*
 * Static setters that give a MissedDoseUsageBroadcastReceiver its coroutine dispatchers, scope and
 * missed-dose cache by direct field assignment on the passed instance. Each call sets one field
 * and overwrites any earlier value, in any order.
 */
package app.broadcast;

import com.welnemex.android.receiver.MissedDoseUsageBroadcastReceiver;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import notifications.MissedDoseCache;

public final class MissedDoseUsageInjector {

  public static void injectDispatcherProvider(MissedDoseUsageBroadcastReceiver instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectScope(MissedDoseUsageBroadcastReceiver instance,
      CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }

  public static void injectMissedDoseReminder(MissedDoseUsageBroadcastReceiver instance,
      MissedDoseCache missedDoseNotificationCache) {
    instance.missedDoseNotificationCache = missedDoseNotificationCache;
  }
}
