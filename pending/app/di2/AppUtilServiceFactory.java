package app.di2;

import app.core.ErrorMessageResolver;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.util.AppPreferenceStorage;

/**
 * Supplies ErrorMessageResolver from provideErrorMessageResolver, given the PropellerApplication
 * and the preference storage.
 */
public final class AppUtilServiceFactory implements nm.a_2<ErrorMessageResolver> {
  private final AppModule module;

  private final nm.a_2<PropellerApplication> applicationProvider;

  private final nm.a_2<AppPreferenceStorage> infoProvider;

  public AppUtilServiceFactory(AppModule module,
      nm.a_2<PropellerApplication> applicationProvider,
      nm.a_2<AppPreferenceStorage> infoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.infoProvider = infoProvider;
  }

  /**
   * Both providers resolve on each call, application first. infoProvider yields the
   * AppPreferenceStorage.
   */
  @Override
  public ErrorMessageResolver get() {
    return provide(module, applicationProvider.get(), infoProvider.get());
  }

  public static AppUtilServiceFactory create(AppModule module,
      nm.a_2<PropellerApplication> applicationProvider,
      nm.a_2<AppPreferenceStorage> infoProvider) {
    return new AppUtilServiceFactory(module, applicationProvider, infoProvider);
  }

  public static ErrorMessageResolver provide(AppModule instance, PropellerApplication application,
      AppPreferenceStorage preferenceUtils) {
    return vl.b_2.d(instance.provideErrorMessageResolver(application, preferenceUtils));
  }
}
