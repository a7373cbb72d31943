/*
 * Supplies a BluetoothTroubleshootingViewModelFactory on demand by handing the work to a module
 * object. The constructor or the static create stores that module and twelve dependency providers.
 * Each get() asks every provider for one value and passes them, together with the module, to
 * newInstance. newInstance calls the module's createViewModel and rejects a null return, so the
 * module, not this class, decides how the result is built. Nothing is cached between calls: every
 * get() repeats the provider lookups and the module call.
 */
package bluetooth2;

import android.bluetooth.BluetoothAdapter;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.ui.ResourceHelper;
import com.welnemex.repository.plan.PlanRepository;
import com.welnemex.repository.user.UserRepository;

import app.bluetooth.BluetoothController;
import app.bluetooth.propeller.SensorScanManager;
import app.bluetooth.troubleshooting.BluetoothTroubleshootingViewModelFactory;
import app.core.LocationHelper;
import app.core.SupportEmailSender;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BluetoothFactory implements Provider<BluetoothTroubleshootingViewModelFactory> {
  /**
   * The module is held directly rather than through a Provider, so the same module object serves
   * every get() call, while the other dependencies are resolved again each time.
   */
  private final BluetoothTroubleshootingFactory module;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<BluetoothAdapter> adapterProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<PermissionHelper> permissionProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<SensorScanManager> sensorScanManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<SupportEmailSender> supportEmailSenderProvider;

  private final Provider<ResourceHelper> stringProviderProvider;

  /**
   * Stores the arguments without calling any provider, so no dependency is resolved until get()
   * runs. Null arguments are not checked here: a null provider fails only when get() calls it, and
   * a null module fails only when newInstance calls createViewModel on it.
   */
  public BluetoothFactory(BluetoothTroubleshootingFactory module,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<BluetoothAdapter> adapterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<BluetoothController> bluetoothControllerProvider,
      Provider<PermissionHelper> permissionProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<SensorScanManager> sensorScanManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider, Provider<SupportEmailSender> supportEmailSenderProvider,
      Provider<ResourceHelper> stringProviderProvider) {
    this.module = module;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.adapterProvider = adapterProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.permissionProvider = permissionProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.sensorScanManagerProvider = sensorScanManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.supportEmailSenderProvider = supportEmailSenderProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Resolves dependencies at call time. Java evaluates the arguments left to right, so each
   * provider's get() runs once per call in that order. Whatever those providers return, whether a
   * fresh or a shared object, goes straight into newInstance.
   */
  @Override
  public BluetoothTroubleshootingViewModelFactory get() {
    return newInstance(module, localBroadcastManagerProvider.get(), adapterProvider.get(), coroutineDispatchersProvider.get(), bluetoothControllerProvider.get(), permissionProvider.get(), locationHelperProvider.get(), analyticsProvider.get(), sensorScanManagerProvider.get(), userRepositoryProvider.get(), planRepositoryProvider.get(), supportEmailSenderProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor. It forwards the same thirteen arguments in the same
   * order and adds no caching or validation, so each call returns a separate factory.
   */
  public static BluetoothFactory create(BluetoothTroubleshootingFactory module,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<BluetoothAdapter> adapterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<BluetoothController> bluetoothControllerProvider,
      Provider<PermissionHelper> permissionProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<SensorScanManager> sensorScanManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider, Provider<SupportEmailSender> supportEmailSenderProvider,
      Provider<ResourceHelper> stringProviderProvider) {
    return new BluetoothFactory(module, localBroadcastManagerProvider, adapterProvider, coroutineDispatchersProvider, bluetoothControllerProvider, permissionProvider, locationHelperProvider, analyticsProvider, sensorScanManagerProvider, userRepositoryProvider, planRepositoryProvider, supportEmailSenderProvider, stringProviderProvider);
  }

  /**
   * Usable without any providers when all dependencies are already at hand. The module's
   * createViewModel builds the result, and checkNotNullFromProvides throws a NullPointerException
   * if that method returns null, so callers never receive null from here.
   */
  public static BluetoothTroubleshootingViewModelFactory newInstance(
      BluetoothTroubleshootingFactory instance, LocalBroadcastManager localBroadcastManager,
      BluetoothAdapter adapter, CoroutineDispatchers dispatchers, BluetoothController bluetoothController,
      PermissionHelper permission, LocationHelper locationHelper, AnalyticsHelper analytics,
      SensorScanManager sensorScanManager, UserRepository userRepository, PlanRepository planRepository,
      SupportEmailSender supportEmailSender, ResourceHelper stringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createViewModel(localBroadcastManager, adapter, dispatchers, bluetoothController, permission, locationHelper, analytics, sensorScanManager, userRepository, planRepository, supportEmailSender, stringProvider));
  }
}
