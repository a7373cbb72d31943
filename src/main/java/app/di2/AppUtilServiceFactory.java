/*
 * Wraps AppModule.provideAuthHelper as a Dagger Factory of ErrorMessageResolver. The factory keeps
 * the module plus two providers, one for PropellerApplication and one for AppPreferenceStorage.
 * get() pulls one value from each and hands both to the static provide, which calls the module and
 * throws if the result is null.
 */
package app.di2;

import app.core.ErrorMessageResolver;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.util.AppPreferenceStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppUtilServiceFactory implements Factory<ErrorMessageResolver> {
  private final AppModule module;

  private final Provider<PropellerApplication> applicationProvider;

  private final Provider<AppPreferenceStorage> infoProvider;

  public AppUtilServiceFactory(AppModule module,
      Provider<PropellerApplication> applicationProvider,
      Provider<AppPreferenceStorage> infoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public ErrorMessageResolver get() {
    // Java evaluates arguments left to right, so the application is fetched before the preference
    // storage. If the application provider throws, infoProvider is never read and the module is
    // never called.
    return provide(module, applicationProvider.get(), infoProvider.get());
  }

  public static AppUtilServiceFactory create(AppModule module,
      Provider<PropellerApplication> applicationProvider,
      Provider<AppPreferenceStorage> infoProvider) {
    return new AppUtilServiceFactory(module, applicationProvider, infoProvider);
  }

  public static ErrorMessageResolver provide(AppModule instance, PropellerApplication application,
      AppPreferenceStorage preferenceUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHelper(application, preferenceUtils));
  }
}
