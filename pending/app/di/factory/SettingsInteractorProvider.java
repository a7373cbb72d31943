package app.di.factory;

import app.core.SupportEmailSender;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.user.UserRepository;
import coroutines.CoroutineDispatchers;

/**
 * Supplies a SettingsInteractor from component.createSettingsInteractor, asking all five providers
 * again on every get().
 */
public final class SettingsInteractorProvider implements nm.a_2<SettingsInteractor> {
  private final HomeComponentFactory component;

  private final nm.a_2<CoroutineDispatchers> dataProvider;

  private final nm.a_2<UserRepository> userRepositoryProvider;

  private final nm.a_2<SupportEmailSender> serviceProvider;

  private final nm.a_2<AnalyticsHelper> analyticsHelperProvider;

  private final nm.a_2<AppPreferenceStorage> utilProvider;

  /**
   * Only stores the providers. The SupportEmailSender provider is kept as serviceProvider and its
   * value is passed on as service.
   */
  public SettingsInteractorProvider(HomeComponentFactory component,
      nm.a_2<CoroutineDispatchers> dataProvider, nm.a_2<UserRepository> userRepositoryProvider,
      nm.a_2<SupportEmailSender> serviceProvider,
      nm.a_2<AnalyticsHelper> analyticsHelperProvider,
      nm.a_2<AppPreferenceStorage> utilProvider) {
    this.component = component;
    this.dataProvider = dataProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  public static SettingsInteractorProvider create(HomeComponentFactory component,
      nm.a_2<CoroutineDispatchers> dataProvider,
      nm.a_2<UserRepository> userRepositoryProvider,
      nm.a_2<SupportEmailSender> serviceProvider,
      nm.a_2<AnalyticsHelper> analyticsHelperProvider,
      nm.a_2<AppPreferenceStorage> utilProvider) {
    return new SettingsInteractorProvider(component, dataProvider, userRepositoryProvider, serviceProvider, analyticsHelperProvider, utilProvider);
  }

  public static SettingsInteractor provideSettingsInteractor(HomeComponentFactory component,
      CoroutineDispatchers data, UserRepository userRepository, SupportEmailSender service,
      AnalyticsHelper analyticsHelper, AppPreferenceStorage util) {
    return vl.b_2.d(component.createSettingsInteractor(data, userRepository, service, analyticsHelper, util));
  }

  @Override
  public SettingsInteractor get() {
    // Arguments are evaluated left to right, so the dispatchers provider is called first and the
    // preference storage provider last. Nothing is cached between calls.
    return provideSettingsInteractor(component, dataProvider.get(), userRepositoryProvider.get(), serviceProvider.get(), analyticsHelperProvider.get(), utilProvider.get());
  }
}
