package helpsettingsinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds HelpSettingsViewModelFactory through SupportViewModelFactory.createViewModel, resolving every provider again on each get().
 */
public final class HelpSettingsViewModelFactoryFactory implements Factory<helpsettings.ui.HelpSettingsViewModelFactory> {
  private final app.di.support.SupportViewModelFactory module;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider;

  private final Provider<app.core.SupportDialer> supportPhoneProvider;

  private final Provider<app.core.SupportEmailSender> supportEmailProvider;

  private final Provider<com.welnemex.android.util.SupportChatUtils> supportChatUtilsProvider;

  public HelpSettingsViewModelFactoryFactory(app.di.support.SupportViewModelFactory module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<app.core.SupportDialer> supportPhoneProvider, Provider<app.core.SupportEmailSender> supportEmailProvider, Provider<com.welnemex.android.util.SupportChatUtils> supportChatUtilsProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.supportPhoneProvider = supportPhoneProvider;
    this.supportEmailProvider = supportEmailProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
  }

  public static HelpSettingsViewModelFactoryFactory create(app.di.support.SupportViewModelFactory module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<app.core.SupportDialer> supportPhoneProvider, Provider<app.core.SupportEmailSender> supportEmailProvider, Provider<com.welnemex.android.util.SupportChatUtils> supportChatUtilsProvider) {
    return new HelpSettingsViewModelFactoryFactory(module, dispatchersProvider, preferenceUtilsProvider, analyticsHelperProvider, supportPhoneProvider, supportEmailProvider, supportChatUtilsProvider);
  }

  public static helpsettings.ui.HelpSettingsViewModelFactory provide(app.di.support.SupportViewModelFactory module, coroutines.CoroutineDispatchers dispatchers, com.welnemex.android.util.AppPreferenceStorage preferenceUtils, com.welnemex.android.analytics.AnalyticsHelper analyticsHelper, app.core.SupportDialer supportPhone, app.core.SupportEmailSender supportEmail, com.welnemex.android.util.SupportChatUtils supportChatUtils) {
    return Preconditions.checkNotNullFromProvides(module.createViewModel(dispatchers, preferenceUtils, analyticsHelper, supportPhone, supportEmail, supportChatUtils));
  }

  @Override
  public helpsettings.ui.HelpSettingsViewModelFactory get() {
    return provide(module, dispatchersProvider.get(), preferenceUtilsProvider.get(), analyticsHelperProvider.get(), supportPhoneProvider.get(), supportEmailProvider.get(), supportChatUtilsProvider.get());
  }
}
