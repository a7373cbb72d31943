package app.di2;

import app.core.BrazeManager;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.util.AppPreferenceStorage;

/**
 * Supplies a BrazeManager from AppModule.provideBrazeUtils, given the PropellerApplication and the
 * preference storage.
 */
public final class ApplicationHelperFactory implements nm.a_2<BrazeManager> {
  private final AppModule module;

  private final nm.a_2<PropellerApplication> applicationProvider;

  private final nm.a_2<AppPreferenceStorage> helperProvider;

  public ApplicationHelperFactory(AppModule module,
      nm.a_2<PropellerApplication> applicationProvider,
      nm.a_2<AppPreferenceStorage> helperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Both providers are resolved on every call, application first; nothing here caches the result
   * between calls.
   */
  @Override
  public BrazeManager get() {
    return provide(module, applicationProvider.get(), helperProvider.get());
  }

  public static ApplicationHelperFactory create(AppModule module,
      nm.a_2<PropellerApplication> applicationProvider,
      nm.a_2<AppPreferenceStorage> helperProvider) {
    return new ApplicationHelperFactory(module, applicationProvider, helperProvider);
  }

  public static BrazeManager provide(AppModule instance, PropellerApplication application,
      AppPreferenceStorage preferenceUtils) {
    return vl.b_2.d(instance.provideBrazeUtils(application, preferenceUtils));
  }
}
