/*
 * Static setters, in the style of Dagger member injection, that each store one dependency directly
 * in the matching field of a DebugSettingsActivity. Each method writes exactly one field and does
 * nothing else, so the caller decides when injection happens and in what order. The activity sits
 * in another package, so every field written here must be public. No value is checked, so a null
 * argument is stored as it is.
 */
package app.debug;

import android.app.NotificationManager;

import app.bluetooth.propeller.SensorScanManager;
import coroutines.CoroutineDispatchers;
import app.featureflags.FeatureFlagStore;
import com.welnemex.android.data.surveys.PartialSurveys;
import com.welnemex.android.push.NotificationHelper;
import com.welnemex.android.ui.settings.debug.DebugSettingsActivity;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.FlowPreferenceUtils;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.api.common.service.JsonHelper;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.group.GroupRepository;
import com.welnemex.repository.plan.PlanRepository;
import com.welnemex.repository.user.UserRepository;
import notifications.MissedDoseNotifier;

public final class DebugSettingsActivity_MembersInjector {
  public static void injectDataRepository(DebugSettingsActivity instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectDispatchers(DebugSettingsActivity instance, CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * The method name says toggles, but it writes the featureFlags field with a FeatureFlagStore.
   */
  public static void injectFeatureToggles(DebugSettingsActivity instance, FeatureFlagStore featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectFlowPreferenceUtils(DebugSettingsActivity instance,
      FlowPreferenceUtils flowPreferenceUtils) {
    instance.flowPreferenceUtils = flowPreferenceUtils;
  }

  public static void injectGroupRepository(DebugSettingsActivity instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectJsonHelper(DebugSettingsActivity instance, JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }

  /**
   * The field is named missedDosePushMessage but holds a MissedDoseNotifier.
   */
  public static void injectMissedDosePushMessage(DebugSettingsActivity instance,
      MissedDoseNotifier missedDosePushMessage) {
    instance.missedDosePushMessage = missedDosePushMessage;
  }

  public static void injectNotificationHelper(DebugSettingsActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectNotificationManager(DebugSettingsActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectPartialSurveys(DebugSettingsActivity instance,
      PartialSurveys partialSurveys) {
    instance.partialSurveys = partialSurveys;
  }

  public static void injectPlanRepository(DebugSettingsActivity instance,
      PlanRepository planRepository) {
    instance.planRepository = planRepository;
  }

  /**
   * The preferenceUtils field holds an AppPreferenceStorage, not a FlowPreferenceUtils; that type
   * is injected separately above.
   */
  public static void injectPreferenceUtils(DebugSettingsActivity instance,
      AppPreferenceStorage preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * The propellerBluetoothManager field holds a SensorScanManager.
   */
  public static void injectPropellerBluetoothManager(DebugSettingsActivity instance,
      SensorScanManager propellerBluetoothManager) {
    instance.propellerBluetoothManager = propellerBluetoothManager;
  }

  public static void injectSharingPermission(DebugSettingsActivity instance,
      SharingPermission sharingPermission) {
    instance.sharingPermission = sharingPermission;
  }

  public static void injectUserRepository(DebugSettingsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
