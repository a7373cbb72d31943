package app.broadcast;

import com.welnemex.android.receiver.PackageReplacedBroadcastReceiver;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.workers.RegisterFcmTokenWorker;
import com.welnemex.repository.user.UserRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static setters that write directly into PackageReplacedBroadcastReceiver fields. Values are not
 * null-checked, and each call replaces the earlier value.
 */
public final class PackageReplacedInjector {

  public static void injectCoroutineScope(PackageReplacedBroadcastReceiver instance,
      CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  /**
   * Despite the name, this sets preferenceUtils.
   */
  public static void injectAppUtil(PackageReplacedBroadcastReceiver instance,
      AppPreferenceStorage preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  public static void injectRegisterFcmTokenScheduler(PackageReplacedBroadcastReceiver instance,
      RegisterFcmTokenWorker.Scheduler registerFcmTokenScheduler) {
    instance.registerFcmTokenScheduler = registerFcmTokenScheduler;
  }

  public static void injectUserRepository(PackageReplacedBroadcastReceiver instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
