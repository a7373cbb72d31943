/*
 * Supplies a SettingsInteractor through Dagger's Factory interface. get() reads one value from
 * each of the five providers, in the order dispatchers, user repository, support email sender,
 * analytics helper and preference storage, and passes them with the held component to
 * provideSettingsInteractor. That method calls component.createSettingsInteractor and rejects a
 * null result through Preconditions.checkNotNullFromProvides. Nothing is cached, so each get()
 * builds again.
 */
package app.di.factory;

import app.core.SupportEmailSender;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.user.UserRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsInteractorProvider implements Factory<SettingsInteractor> {
  /**
   * Kept as a plain object and used as the receiver of createSettingsInteractor on every get().
   */
  private final HomeComponentFactory component;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SupportEmailSender> supportEmailProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  /**
   * Only stores the providers. The SupportEmailSender provider is kept as supportEmailProvider and its
   * value is passed on as supportEmail.
   */
  public SettingsInteractorProvider(HomeComponentFactory component,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SupportEmailSender> supportEmailProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider) {
    this.component = component;
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.supportEmailProvider = supportEmailProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  /**
   * Forwards its six arguments to the constructor unchanged, and no provider is queried yet.
   */
  public static SettingsInteractorProvider create(HomeComponentFactory component,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SupportEmailSender> supportEmailProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider) {
    return new SettingsInteractorProvider(component, dispatchersProvider, userRepositoryProvider, supportEmailProvider, analyticsHelperProvider, preferenceUtilsProvider);
  }

  public static SettingsInteractor provideSettingsInteractor(HomeComponentFactory component,
      CoroutineDispatchers dispatchers, UserRepository userRepository, SupportEmailSender supportEmail,
      AnalyticsHelper analyticsHelper, AppPreferenceStorage preferenceUtils) {
    // A null from createSettingsInteractor makes checkNotNullFromProvides throw a
    // NullPointerException here, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(component.createSettingsInteractor(dispatchers, userRepository, supportEmail, analyticsHelper, preferenceUtils));
  }

  @Override
  public SettingsInteractor get() {
    // Arguments are fetched left to right; if a provider throws, the later ones are not queried
    // and createSettingsInteractor is not called.
    return provideSettingsInteractor(component, dispatchersProvider.get(), userRepositoryProvider.get(), supportEmailProvider.get(), analyticsHelperProvider.get(), preferenceUtilsProvider.get());
  }
}
