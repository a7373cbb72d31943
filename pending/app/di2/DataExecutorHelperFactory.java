package app.di2;

import app.broadcast.BroadcastSender;
import app.core.DeviceSecurityChecker;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.data.DataExecutor;

/**
 * Supplies DataExecutor.Helper from provideDataExecutorHelper.
 */
public final class DataExecutorHelperFactory implements nm.a_2<DataExecutor.Helper> {
  private final AppModule module;

  /**
   * Field names do not follow the types. executorProvider yields the DeviceSecurityChecker,
   * infoProvider the preference storage, and settingsProvider the BroadcastSender.
   */
  private final nm.a_2<DeviceSecurityChecker> executorProvider;

  private final nm.a_2<AppPreferenceStorage> infoProvider;

  private final nm.a_2<BroadcastSender> settingsProvider;

  public DataExecutorHelperFactory(AppModule module,
      nm.a_2<DeviceSecurityChecker> executorProvider,
      nm.a_2<AppPreferenceStorage> infoProvider, nm.a_2<BroadcastSender> settingsProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.infoProvider = infoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DataExecutor.Helper get() {
    return provide(module, executorProvider.get(), infoProvider.get(), settingsProvider.get());
  }

  public static DataExecutorHelperFactory create(AppModule module,
      nm.a_2<DeviceSecurityChecker> executorProvider,
      nm.a_2<AppPreferenceStorage> infoProvider, nm.a_2<BroadcastSender> settingsProvider) {
    return new DataExecutorHelperFactory(module, executorProvider, infoProvider, settingsProvider);
  }

  public static DataExecutor.Helper provide(AppModule instance,
      DeviceSecurityChecker deviceSecurityChecker, AppPreferenceStorage preferenceUtils,
      BroadcastSender broadcastSender) {
    return vl.b_2.d(instance.provideDataExecutorHelper(deviceSecurityChecker, preferenceUtils, broadcastSender));
  }
}
