/*
 * Builds the authentication interactor for injection from the application plus eight
 * collaborators, among them preference storage, an analytics tracker, the authentication
 * repository, a device security checker, data and user managers, and coroutine dispatchers. The
 * constructor only stores one Provider per collaborator. get() asks each provider for a value,
 * left to right in parameter order, then passes the nine values and the module to the static
 * method. That method is the single place where the module is called and its result null-checked,
 * so get() and callers that already hold the values follow the same rule.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthenticationInteractor from AppModule.provideAuthenticationInteractor with application, preferenceUtils, segmentSetupUtils, authenticationRepo, deviceSecurityHelper, dataManager, userDataManager, brazeUtils, dispatchers. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class AuthenticationInteractorFactory implements Factory<com.welnemex.android.ui.authentication.AuthenticationInteractor> {
  /**
   * The module whose method does the construction; get() passes it to the static method as
   * instance.
   */
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<app.core.AnalyticsTracker> segmentSetupUtilsProvider;

  private final Provider<com.welnemex.data.authentication.AuthenticationRepo> authenticationRepoProvider;

  private final Provider<app.core.DeviceSecurityChecker> deviceSecurityHelperProvider;

  private final Provider<com.welnemex.data.DataManager> dataManagerProvider;

  private final Provider<com.welnemex.data.user.UserDataManager> userDataManagerProvider;

  private final Provider<app.core.BrazeManager> brazeUtilsProvider;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  /**
   * No provider is invoked here, so creating this factory builds no collaborator. A null provider
   * would fail only later, when get() dereferences it.
   */
  public AuthenticationInteractorFactory(AppModule module, Provider<android.app.Application> applicationProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<app.core.AnalyticsTracker> segmentSetupUtilsProvider, Provider<com.welnemex.data.authentication.AuthenticationRepo> authenticationRepoProvider, Provider<app.core.DeviceSecurityChecker> deviceSecurityHelperProvider, Provider<com.welnemex.data.DataManager> dataManagerProvider, Provider<com.welnemex.data.user.UserDataManager> userDataManagerProvider, Provider<app.core.BrazeManager> brazeUtilsProvider, Provider<coroutines.CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.segmentSetupUtilsProvider = segmentSetupUtilsProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.brazeUtilsProvider = brazeUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves all nine providers again. Whether they return shared or new instances
   * depends on how they are bound, not on this class.
   */
  @Override
  public com.welnemex.android.ui.authentication.AuthenticationInteractor get() {
    return provideAuthenticationInteractor(module, applicationProvider.get(), preferenceUtilsProvider.get(), segmentSetupUtilsProvider.get(), authenticationRepoProvider.get(), deviceSecurityHelperProvider.get(), dataManagerProvider.get(), userDataManagerProvider.get(), brazeUtilsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point for component code; it is equivalent to the constructor with the same
   * arguments in the same order.
   */
  public static AuthenticationInteractorFactory create(AppModule module, Provider<android.app.Application> applicationProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<app.core.AnalyticsTracker> segmentSetupUtilsProvider, Provider<com.welnemex.data.authentication.AuthenticationRepo> authenticationRepoProvider, Provider<app.core.DeviceSecurityChecker> deviceSecurityHelperProvider, Provider<com.welnemex.data.DataManager> dataManagerProvider, Provider<com.welnemex.data.user.UserDataManager> userDataManagerProvider, Provider<app.core.BrazeManager> brazeUtilsProvider, Provider<coroutines.CoroutineDispatchers> dispatchersProvider) {
    return new AuthenticationInteractorFactory(module, applicationProvider, preferenceUtilsProvider, segmentSetupUtilsProvider, authenticationRepoProvider, deviceSecurityHelperProvider, dataManagerProvider, userDataManagerProvider, brazeUtilsProvider, dispatchersProvider);
  }

  public static com.welnemex.android.ui.authentication.AuthenticationInteractor provideAuthenticationInteractor(AppModule instance, android.app.Application application, com.welnemex.android.util.AppPreferenceStorage preferenceUtils, app.core.AnalyticsTracker segmentSetupUtils, com.welnemex.data.authentication.AuthenticationRepo authenticationRepo, app.core.DeviceSecurityChecker deviceSecurityHelper, com.welnemex.data.DataManager dataManager, com.welnemex.data.user.UserDataManager userDataManager, app.core.BrazeManager brazeUtils, coroutines.CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationInteractor(application, preferenceUtils, segmentSetupUtils, authenticationRepo, deviceSecurityHelper, dataManager, userDataManager, brazeUtils, dispatchers));
  }
}
