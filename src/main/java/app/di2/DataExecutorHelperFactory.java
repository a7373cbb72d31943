package app.di2;

import app.broadcast.BroadcastSender;
import app.core.DeviceSecurityChecker;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.data.DataExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DataExecutor.Helper from provideDataExecutorHelper.
 */
public final class DataExecutorHelperFactory implements Factory<DataExecutor.Helper> {
  private final AppModule module;

  /**
   * Field names do not follow the types. executorProvider yields the DeviceSecurityChecker,
   * infoProvider the preference storage, and settingsProvider the BroadcastSender.
   */
  private final Provider<DeviceSecurityChecker> executorProvider;

  private final Provider<AppPreferenceStorage> infoProvider;

  private final Provider<BroadcastSender> settingsProvider;

  public DataExecutorHelperFactory(AppModule module,
      Provider<DeviceSecurityChecker> executorProvider,
      Provider<AppPreferenceStorage> infoProvider, Provider<BroadcastSender> settingsProvider) {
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
      Provider<DeviceSecurityChecker> executorProvider,
      Provider<AppPreferenceStorage> infoProvider, Provider<BroadcastSender> settingsProvider) {
    return new DataExecutorHelperFactory(module, executorProvider, infoProvider, settingsProvider);
  }

  public static DataExecutor.Helper provide(AppModule instance,
      DeviceSecurityChecker deviceSecurityChecker, AppPreferenceStorage preferenceUtils,
      BroadcastSender broadcastSender) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataExecutorHelper(deviceSecurityChecker, preferenceUtils, broadcastSender));
  }
}
