/*
 * Supplies InAppEnrollmentViewModelFactory instances to Dagger. The instance holds the module and
 * fourteen providers, among them one for InAppEnrollmentInteractor, which ties this factory to
 * that binding. get() resolves every provider in turn and passes the values to the module's
 * providesInAppEnrollmentViewModelFactory method through the static helper. Since nothing is
 * stored, each get() call resolves all fourteen dependencies again and invokes the module method
 * again. A null result is rejected instead of being handed out.
 */
package com.welnemex.android.ui.enrollment.inapp.injection;

import com.welnemex.android.SignOutHelper;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.ResourceHelper;
import com.welnemex.android.ui.authentication.AuthenticationInteractor;
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor;
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentViewModelFactory;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.repository.user.UserRepository;

import app.core.AnalyticsTracker;
import app.core.BrazeManager;
import app.core.SupportEmailSender;
import app.core.SupportDialer;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



public final class InAppEnrollmentModule_ProvidesInAppEnrollmentViewModelFactoryFactory implements Factory<InAppEnrollmentViewModelFactory> {
  /**
   * Module instance whose providesInAppEnrollmentViewModelFactory method builds the result. The
   * static helper uses it as the receiver.
   */
  private final InAppEnrollmentModule module;

  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<BrazeManager> brazeUtilsProvider;

  /**
   * Despite its name, this holds a Provider of ResourceHelper. Its value reaches the module method
   * as the stringProvider argument.
   */
  private final Provider<ResourceHelper> stringProvider;

  private final Provider<SupportDialer> supportPhoneProvider;

  private final Provider<SupportEmailSender> supportEmailProvider;

  private final Provider<SupportChatUtils> supportChatUtilsProvider;

  private final Provider<SignOutHelper> signOutHelperProvider;

  private final Provider<AuthenticationInteractor> authenticationInteractorProvider;

  /**
   * Each get() draws an interactor from this provider, so how many interactor instances exist
   * depends on how that provider is bound.
   */
  private final Provider<InAppEnrollmentInteractor> inAppEnrollmentInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Despite its name, this holds a Provider of AnalyticsTracker. Its value becomes the module
   * method's segmentSetupUtils argument.
   */
  private final Provider<AnalyticsTracker> segmentSetupUtilsProvider;

  private final Provider<CoroutineDispatchers> dispatcherProvider;

  /**
   * Stores each provider without calling it, so building this object never resolves a dependency.
   * All fourteen provider types have distinct type arguments, so a provider passed in the wrong
   * position is caught by the compiler.
   */
  public InAppEnrollmentModule_ProvidesInAppEnrollmentViewModelFactoryFactory(
      InAppEnrollmentModule module, Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<BrazeManager> brazeUtilsProvider,
      Provider<ResourceHelper> stringProvider, Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportEmailSender> supportEmailProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SignOutHelper> signOutHelperProvider,
      Provider<AuthenticationInteractor> authenticationInteractorProvider,
      Provider<InAppEnrollmentInteractor> inAppEnrollmentInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsTracker> segmentSetupUtilsProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    this.module = module;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.brazeUtilsProvider = brazeUtilsProvider;
    this.stringProvider = stringProvider;
    this.supportPhoneProvider = supportPhoneProvider;
    this.supportEmailProvider = supportEmailProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
    this.signOutHelperProvider = signOutHelperProvider;
    this.authenticationInteractorProvider = authenticationInteractorProvider;
    this.inAppEnrollmentInteractorProvider = inAppEnrollmentInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.segmentSetupUtilsProvider = segmentSetupUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InAppEnrollmentViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in the order they are
    // listed, from preferences through dispatchers. If any provider throws, the providers after it
    // are not queried and the module method never runs. No result is kept, so two get() calls give
    // whatever two separate module calls return.
    return providesInAppEnrollmentViewModelFactory(module, preferenceUtilsProvider.get(), networkUtilsProvider.get(), brazeUtilsProvider.get(), stringProvider.get(), supportPhoneProvider.get(), supportEmailProvider.get(), supportChatUtilsProvider.get(), signOutHelperProvider.get(), authenticationInteractorProvider.get(), inAppEnrollmentInteractorProvider.get(), userRepositoryProvider.get(), analyticsHelperProvider.get(), segmentSetupUtilsProvider.get(), dispatcherProvider.get());
  }

  public static InAppEnrollmentModule_ProvidesInAppEnrollmentViewModelFactoryFactory create(
      InAppEnrollmentModule module, Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<BrazeManager> brazeUtilsProvider,
      Provider<ResourceHelper> stringProvider, Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportEmailSender> supportEmailProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SignOutHelper> signOutHelperProvider,
      Provider<AuthenticationInteractor> authenticationInteractorProvider,
      Provider<InAppEnrollmentInteractor> inAppEnrollmentInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsTracker> segmentSetupUtilsProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    // Gives the same result as the constructor with the same arguments. No argument is checked
    // here, so a null provider only surfaces as an exception when get() dereferences it.
    return new InAppEnrollmentModule_ProvidesInAppEnrollmentViewModelFactoryFactory(module, preferenceUtilsProvider, networkUtilsProvider, brazeUtilsProvider, stringProvider, supportPhoneProvider, supportEmailProvider, supportChatUtilsProvider, signOutHelperProvider, authenticationInteractorProvider, inAppEnrollmentInteractorProvider, userRepositoryProvider, analyticsHelperProvider, segmentSetupUtilsProvider, dispatcherProvider);
  }

  /**
   * Static path to the module method for callers that already hold the instances. The result
   * passes through Preconditions.checkNotNullFromProvides, as in get().
   */
  public static InAppEnrollmentViewModelFactory providesInAppEnrollmentViewModelFactory(
      InAppEnrollmentModule instance, AppPreferenceStorage preferenceUtils,
      NetworkUtils networkUtils, BrazeManager brazeUtils, ResourceHelper stringProvider,
      SupportDialer supportPhone, SupportEmailSender supportEmail,
      SupportChatUtils supportChatUtils, SignOutHelper signOutHelper,
      AuthenticationInteractor authenticationInteractor,
      InAppEnrollmentInteractor inAppEnrollmentInteractor, UserRepository userRepository,
      AnalyticsHelper analyticsHelper, AnalyticsTracker segmentSetupUtils,
      CoroutineDispatchers dispatcher) {
    // Hands the values to the module method in parameter order. Because every parameter type
    // differs, reordering them here or in get() would not compile.
    return Preconditions.checkNotNullFromProvides(instance.providesInAppEnrollmentViewModelFactory(preferenceUtils, networkUtils, brazeUtils, stringProvider, supportPhone, supportEmail, supportChatUtils, signOutHelper, authenticationInteractor, inAppEnrollmentInteractor, userRepository, analyticsHelper, segmentSetupUtils, dispatcher));
  }
}
