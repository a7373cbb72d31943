/*
 * Builds the DataExecutor.Helper via AppModule.provideDataExecutorHelper from three inputs: a
 * DeviceSecurityChecker, an AppPreferenceStorage and a BroadcastSender. The constructor and create
 * store the module and one provider per input without calling any of them. Each get() resolves the
 * three providers left to right and routes the values through the static provide. provide throws
 * NullPointerException instead of returning null.
 */
package app.di2;

import app.broadcast.BroadcastSender;
import app.core.DeviceSecurityChecker;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.data.DataExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataExecutorHelperFactory implements Factory<DataExecutor.Helper> {
  private final AppModule module;

  private final Provider<DeviceSecurityChecker> deviceSecurityCheckerProvider;

  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<BroadcastSender> broadcastSenderProvider;

  public DataExecutorHelperFactory(AppModule module,
      Provider<DeviceSecurityChecker> deviceSecurityCheckerProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider, Provider<BroadcastSender> broadcastSenderProvider) {
    this.module = module;
    this.deviceSecurityCheckerProvider = deviceSecurityCheckerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.broadcastSenderProvider = broadcastSenderProvider;
  }

  @Override
  public DataExecutor.Helper get() {
    // Resolution order is security checker, then preferences, then broadcast sender. A provider
    // that throws stops the later ones from being read and leaves the module uncalled.
    return provide(module, deviceSecurityCheckerProvider.get(), preferenceUtilsProvider.get(), broadcastSenderProvider.get());
  }

  public static DataExecutorHelperFactory create(AppModule module,
      Provider<DeviceSecurityChecker> deviceSecurityCheckerProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider, Provider<BroadcastSender> broadcastSenderProvider) {
    return new DataExecutorHelperFactory(module, deviceSecurityCheckerProvider, preferenceUtilsProvider, broadcastSenderProvider);
  }

  /**
   * Parameter order mirrors provideDataExecutorHelper, so reordering either one means changing
   * get() and this call together.
   */
  public static DataExecutor.Helper provide(AppModule instance,
      DeviceSecurityChecker deviceSecurityChecker, AppPreferenceStorage preferenceUtils,
      BroadcastSender broadcastSender) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataExecutorHelper(deviceSecurityChecker, preferenceUtils, broadcastSender));
  }
}
