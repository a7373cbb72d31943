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

/**
 * Supplies a SettingsInteractor from component.createSettingsInteractor, asking all five providers
 * again on every get().
 */
public final class SettingsInteractorProvider implements Factory<SettingsInteractor> {
  private final HomeComponentFactory component;

  private final Provider<CoroutineDispatchers> dataProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SupportEmailSender> serviceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppPreferenceStorage> utilProvider;

  /**
   * Only stores the providers. The SupportEmailSender provider is kept as serviceProvider and its
   * value is passed on as service.
   */
  public SettingsInteractorProvider(HomeComponentFactory component,
      Provider<CoroutineDispatchers> dataProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SupportEmailSender> serviceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferenceStorage> utilProvider) {
    this.component = component;
    this.dataProvider = dataProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  public static SettingsInteractorProvider create(HomeComponentFactory component,
      Provider<CoroutineDispatchers> dataProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SupportEmailSender> serviceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferenceStorage> utilProvider) {
    return new SettingsInteractorProvider(component, dataProvider, userRepositoryProvider, serviceProvider, analyticsHelperProvider, utilProvider);
  }

  public static SettingsInteractor provideSettingsInteractor(HomeComponentFactory component,
      CoroutineDispatchers data, UserRepository userRepository, SupportEmailSender service,
      AnalyticsHelper analyticsHelper, AppPreferenceStorage util) {
    return Preconditions.checkNotNullFromProvides(component.createSettingsInteractor(data, userRepository, service, analyticsHelper, util));
  }

  @Override
  public SettingsInteractor get() {
    // Arguments are evaluated left to right, so the dispatchers provider is called first and the
    // preference storage provider last. Nothing is cached between calls.
    return provideSettingsInteractor(component, dataProvider.get(), userRepositoryProvider.get(), serviceProvider.get(), analyticsHelperProvider.get(), utilProvider.get());
  }
}
