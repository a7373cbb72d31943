/*
 * Lets Dagger obtain a SignInProgressViewModelFactory built from network utilities, preference
 * storage and the authentication interactor. get() pulls one value from each of the three
 * providers and passes them to the static method, which calls the module's
 * provideUserSessionHelper and refuses a null result. The constructor and create only keep the
 * providers, so none of the three dependencies is requested before the first get(), and each later
 * get() requests them again.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SignInProgressViewModelFactory from AppModule.provideUserSessionHelper with networkUtils, preferenceUtils, authenticationInteractor. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class SignInProgressViewModelFactoryFactory implements Factory<app.signin.SignInProgressViewModelFactory> {
  private final AppModule module;

  private final Provider<com.welnemex.android.util.NetworkUtils> networkUtilsProvider;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<com.welnemex.android.ui.authentication.AuthenticationInteractor> authenticationInteractorProvider;

  public SignInProgressViewModelFactoryFactory(AppModule module, Provider<com.welnemex.android.util.NetworkUtils> networkUtilsProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.ui.authentication.AuthenticationInteractor> authenticationInteractorProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.authenticationInteractorProvider = authenticationInteractorProvider;
  }

  @Override
  public app.signin.SignInProgressViewModelFactory get() {
    // Arguments are evaluated left to right: network utilities, then preference storage, then the
    // interactor; an exception from an earlier provider stops the later ones from being asked.
    return provideSignInProgressViewModelFactory(module, networkUtilsProvider.get(), preferenceUtilsProvider.get(), authenticationInteractorProvider.get());
  }

  public static SignInProgressViewModelFactoryFactory create(AppModule module, Provider<com.welnemex.android.util.NetworkUtils> networkUtilsProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.ui.authentication.AuthenticationInteractor> authenticationInteractorProvider) {
    return new SignInProgressViewModelFactoryFactory(module, networkUtilsProvider, preferenceUtilsProvider, authenticationInteractorProvider);
  }

  public static app.signin.SignInProgressViewModelFactory provideSignInProgressViewModelFactory(AppModule instance, com.welnemex.android.util.NetworkUtils networkUtils, com.welnemex.android.util.AppPreferenceStorage preferenceUtils, com.welnemex.android.ui.authentication.AuthenticationInteractor authenticationInteractor) {
    // The static form takes ready instances, so a caller with its own values can skip the
    // providers; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionHelper(networkUtils, preferenceUtils, authenticationInteractor));
  }
}
