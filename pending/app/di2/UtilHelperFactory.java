package app.di2;

import android.app.Application;
import app.core.CrashReporter;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.api.common.service.JsonHelper;

/**
 * Several factories here take an AppPreferenceStorage provider. This class supplies that type from
 * providePreferenceUtils.
 */
public final class UtilHelperFactory implements nm.a_2<AppPreferenceStorage> {
  private final AppModule module;

  private final nm.a_2<Application> applicationProvider;

  private final nm.a_2<CrashReporter> infoProvider;

  private final nm.a_2<JsonHelper> jsonHelperProvider;

  public UtilHelperFactory(AppModule module, nm.a_2<Application> applicationProvider,
      nm.a_2<CrashReporter> infoProvider, nm.a_2<JsonHelper> jsonHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.infoProvider = infoProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  /**
   * The CrashReporter comes from infoProvider. All three providers are resolved on every call, in
   * argument order.
   */
  @Override
  public AppPreferenceStorage get() {
    return provide(module, applicationProvider.get(), infoProvider.get(), jsonHelperProvider.get());
  }

  public static UtilHelperFactory create(AppModule module,
      nm.a_2<Application> applicationProvider, nm.a_2<CrashReporter> infoProvider,
      nm.a_2<JsonHelper> jsonHelperProvider) {
    return new UtilHelperFactory(module, applicationProvider, infoProvider, jsonHelperProvider);
  }

  public static AppPreferenceStorage provide(AppModule instance, Application application,
      CrashReporter crashReporter, JsonHelper jsonHelper) {
    return vl.b_2.d(instance.providePreferenceUtils(application, crashReporter, jsonHelper));
  }
}
