/*
 * Static setters that hand each dependency of a DeviceSecurityBroadcastReceiver to the matching
 * field of a given instance: notification and sign-out helpers, coroutine dispatchers and scope,
 * the user repository and the patients helper. The methods share no state and each assigns one
 * field, so they can be called in any order, and a repeated call replaces the earlier value.
 */
package app.broadcast;

import com.welnemex.android.SignOutHelper;
import com.welnemex.android.push.NotificationHelper;
import com.welnemex.android.receiver.DeviceSecurityBroadcastReceiver;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceSecurityBroadcastReceiverInjector {

  public static void injectNotificationHelper(DeviceSecurityBroadcastReceiver instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectSignOutHelper(DeviceSecurityBroadcastReceiver instance,
      SignOutHelper signOutHelper) {
    instance.signOutHelper = signOutHelper;
  }

  public static void injectDispatcherProvider(DeviceSecurityBroadcastReceiver instance,
      CoroutineDispatchers dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The scope parameter lands in the externalScope field.
   */
  public static void injectScope(DeviceSecurityBroadcastReceiver instance,
      CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  public static void injectUserRepository(DeviceSecurityBroadcastReceiver instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The value is stored in the field named patientHelper.
   */
  public static void injectPatientsHelper(DeviceSecurityBroadcastReceiver instance,
      PatientsHelper patientsHelper) {
    instance.patientHelper = patientsHelper;
  }
}
