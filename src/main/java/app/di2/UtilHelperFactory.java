/*
 * Produces the AppPreferenceStorage that DataSettingsStorageFactory, EventSyncFactory and several
 * other factories here consume. It builds the storage via AppModule.providePreferenceUtils from an
 * Application, a CrashReporter and a JsonHelper. The constructor and create only store the module
 * and three providers. get() resolves them and delegates to the static provide, which throws
 * NullPointerException on a null result.
 */
package app.di2;

import android.app.Application;
import app.core.CrashReporter;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.api.common.service.JsonHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilHelperFactory implements Factory<AppPreferenceStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the CrashReporter passed as provide's second argument.
   */
  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Supplies the JsonHelper passed as provide's last argument.
   */
  private final Provider<JsonHelper> jsonHelperProvider;

  public UtilHelperFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<JsonHelper> jsonHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  /**
   * All three providers are resolved on every call, in
   * argument order.
   */
  @Override
  public AppPreferenceStorage get() {
    return provide(module, applicationProvider.get(), crashReporterProvider.get(), jsonHelperProvider.get());
  }

  public static UtilHelperFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    return new UtilHelperFactory(module, applicationProvider, crashReporterProvider, jsonHelperProvider);
  }

  /**
   * Parameter order follows providePreferenceUtils; changing it requires the matching edit in
   * get().
   */
  public static AppPreferenceStorage provide(AppModule instance, Application application,
      CrashReporter crashReporter, JsonHelper jsonHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceUtils(application, crashReporter, jsonHelper));
  }
}
