/*
 * Static setters that give a PackageReplacedBroadcastReceiver its scope, preference storage, FCM
 * token worker enqueuer and user repository by assigning each straight to the instance's field.
 * The calls share no state, so their order is free, and repeating one replaces the earlier value.
 */
package app.broadcast;

import com.welnemex.android.receiver.PackageReplacedBroadcastReceiver;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.workers.RegisterFcmTokenWorker;
import com.welnemex.repository.user.UserRepository;

import kotlinx.coroutines.CoroutineScope;

public final class PackageReplacedInjector {

  public static void injectScope(PackageReplacedBroadcastReceiver instance,
      CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  public static void injectPreferenceHelper(PackageReplacedBroadcastReceiver instance,
      AppPreferenceStorage preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * Stores the RegisterFcmTokenWorker.Enqueuer in registerFcmTokenScheduler.
   */
  public static void injectRegisterFcmTokenWorkerFactory(PackageReplacedBroadcastReceiver instance,
      RegisterFcmTokenWorker.Enqueuer registerFcmTokenScheduler) {
    instance.registerFcmTokenScheduler = registerFcmTokenScheduler;
  }

  public static void injectUserRepository(PackageReplacedBroadcastReceiver instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
