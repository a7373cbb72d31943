/*
 * Static setters that give a SensorParameterBroadcastReceiver its plan repository, scope,
 * notification helper and preference storage by direct field assignment. Each call touches only
 * its own field, so any order works, and a later call overwrites an earlier one.
 */
package app.broadcast;

import com.welnemex.android.push.NotificationHelper;
import com.welnemex.android.receiver.SensorParameterBroadcastReceiver;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.plan.PlanRepository;

import kotlinx.coroutines.CoroutineScope;

public final class SensorParameterInjector {

  public static void injectPlanRepository(SensorParameterBroadcastReceiver instance,
      PlanRepository planRepository) {
    instance.planRepository = planRepository;
  }

  /**
   * The scope lands in the externalScope field.
   */
  public static void injectScope(SensorParameterBroadcastReceiver instance,
      CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  public static void injectNotificationHelper(SensorParameterBroadcastReceiver instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectPreferenceHelper(SensorParameterBroadcastReceiver instance,
      AppPreferenceStorage preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
