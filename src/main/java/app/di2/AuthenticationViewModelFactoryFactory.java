/*
 * Produces the AuthComponent for injection by calling the module's provideLoginRepository with
 * eight inputs, among them dispatchers, preference storage, network utilities, an analytics
 * helper, a data manager and a resource helper. One input has the AuthenticationInteractor type
 * that AuthenticationInteractorFactory supplies. The providers stay unresolved until get(), which
 * pulls one value from each in parameter order and forwards them to the static provide for the
 * module call and the null check.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthComponent from AppModule.provideLoginRepository with dispatchers, preferenceUtils, networkUtils, brazeUtils, analyticsHelper, authenticationInteractor, dataManager, stringProvider. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class AuthenticationViewModelFactoryFactory implements Factory<ui.injection.AuthComponent> {
  /**
   * Module that performs the construction; it is passed unchanged to the static provide.
   */
  private final AppModule module;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<com.welnemex.android.util.NetworkUtils> networkUtilsProvider;

  private final Provider<app.core.BrazeManager> brazeUtilsProvider;

  private final Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider;

  /**
   * The interactor is requested from this provider only when get() runs, not when the factory is
   * built.
   */
  private final Provider<com.welnemex.android.ui.authentication.AuthenticationInteractor> authenticationInteractorProvider;

  private final Provider<com.welnemex.data.DataManager> dataManagerProvider;

  /**
   * Wraps the stringProvider argument in a Provider, hence the doubled name; its element type is
   * ResourceHelper.
   */
  private final Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider;

  /**
   * Stores the providers without calling them, so constructing this factory triggers no dependency
   * creation.
   */
  public AuthenticationViewModelFactoryFactory(AppModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.util.NetworkUtils> networkUtilsProvider, Provider<app.core.BrazeManager> brazeUtilsProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.welnemex.android.ui.authentication.AuthenticationInteractor> authenticationInteractorProvider, Provider<com.welnemex.data.DataManager> dataManagerProvider, Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.brazeUtilsProvider = brazeUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authenticationInteractorProvider = authenticationInteractorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * All eight provider calls run on every get(), evaluated left to right in argument order.
   */
  @Override
  public ui.injection.AuthComponent get() {
    return provide(module, dispatchersProvider.get(), preferenceUtilsProvider.get(), networkUtilsProvider.get(), brazeUtilsProvider.get(), analyticsHelperProvider.get(), authenticationInteractorProvider.get(), dataManagerProvider.get(), stringProviderProvider.get());
  }

  /**
   * Mirrors the constructor for component code; the arguments are in the same order.
   */
  public static AuthenticationViewModelFactoryFactory create(AppModule module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.util.NetworkUtils> networkUtilsProvider, Provider<app.core.BrazeManager> brazeUtilsProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.welnemex.android.ui.authentication.AuthenticationInteractor> authenticationInteractorProvider, Provider<com.welnemex.data.DataManager> dataManagerProvider, Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider) {
    return new AuthenticationViewModelFactoryFactory(module, dispatchersProvider, preferenceUtilsProvider, networkUtilsProvider, brazeUtilsProvider, analyticsHelperProvider, authenticationInteractorProvider, dataManagerProvider, stringProviderProvider);
  }

  /**
   * Forwards the arguments unchanged. A null from provideLoginRepository becomes a
   * NullPointerException here instead of a null AuthComponent.
   */
  public static ui.injection.AuthComponent provide(AppModule instance, coroutines.CoroutineDispatchers dispatchers, com.welnemex.android.util.AppPreferenceStorage preferenceUtils, com.welnemex.android.util.NetworkUtils networkUtils, app.core.BrazeManager brazeUtils, com.welnemex.android.analytics.AnalyticsHelper analyticsHelper, com.welnemex.android.ui.authentication.AuthenticationInteractor authenticationInteractor, com.welnemex.data.DataManager dataManager, com.welnemex.android.ui.ResourceHelper stringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(dispatchers, preferenceUtils, networkUtils, brazeUtils, analyticsHelper, authenticationInteractor, dataManager, stringProvider));
  }
}
